/*
 * Stand-in for the native game engine behind its JNI bridge, which is not part of this project:
 * each method logs what the engine gets.
 */
package com.valroren.android.util;

import android.util.Log;

import com.valroren.android.game.net.SFSGameMessage;
import com.valroren.android.game.vo.TourGameRoom;

public class NativeUtil {
	private static final String TAG = "NativeUtil";

	public static void onGameMessage(SFSGameMessage message) {
		TourGameRoom room = message.getGameRoom();
		Log.i(TAG, "onGameMessage type=" + message.getType() + " seat=" + message.getTargetSeatIndex()
				+ " action=" + message.getActionID()
				+ (room == null ? " room=null" : " round=" + room.getRoundId() + " dealer="
						+ room.getDealerSeatIndex() + " hand=" + room.getHandNo()));
	}

	public static void hidePlayer(int userId) {
		Log.i(TAG, "hidePlayer " + userId);
	}

	public static void showCountDownSeconds(int seconds) {
		Log.i(TAG, "showCountDownSeconds " + seconds);
	}

	public static void refreshWaitingPlayers() {
		Log.i(TAG, "refreshWaitingPlayers");
	}
}

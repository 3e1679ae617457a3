package com.valroren.android.game.net;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.seltevel.android.game.util.ResourceHelper;
import com.smartfoxserver.v2.entities.data.ISFSArray;

import java.util.ArrayList;

/**
 * The app's one connection to the tournament server, with the players waiting for a seat.
 */
public class ServerAgent extends SmartFoxServerAgent {
	/**
	 * The broadcast that carries a forwarded message and its signature.
	 */
	public static final String ACTION_FORWARD = "com.valroren.android.game.tournaments.sp21.FORWARD";
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_SIGNATURE = "signature";

	private static ServerAgent instance;

	public static synchronized ServerAgent getInstance() {
		if (instance == null)
			instance = new ServerAgent(new SmartFoxServerEventListener());
		return instance;
	}

	private final SmartFoxServerEventListener eventListener;

	/**
	 * User ids of the waiting players, in the server's order.
	 */
	private final ArrayList<Integer> waitingPlayerIds = new ArrayList<Integer>();

	private ServerAgent(SmartFoxServerEventListener eventListener) {
		super(eventListener);
		this.eventListener = eventListener;
	}

	public SmartFoxServerEventListener getEventListener() {
		return eventListener;
	}

	public synchronized void refreshWaitingPlayers(ISFSArray playerObjs) {
		waitingPlayerIds.clear();
		for (int i = 0; i < playerObjs.size(); i++)
			waitingPlayerIds.add(SFSObjectUtil.getInt(playerObjs.getSFSObject(i), SFSGameMessage.KEY_USER));
	}

	/**
	 * The player's index in the waiting list, or -1.
	 */
	public synchronized int getWaitingPlayerIndex(int id) {
		return waitingPlayerIds.indexOf(id);
	}

	public synchronized void clearWaitingPlayers() {
		waitingPlayerIds.clear();
	}

	/**
	 * Keeps the main activity's screen on while a game runs.
	 */
	public static void keepConnected() {
		final Activity activity = ResourceHelper.getMainActivity();
		activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	public static void forwardMessage(String message, String signature) {
		Intent intent = new Intent(ACTION_FORWARD);
		intent.putExtra(EXTRA_MESSAGE, message);
		intent.putExtra(EXTRA_SIGNATURE, signature);
		ResourceHelper.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * Disconnects, shows the message when there is one, and closes the main activity.
	 */
	public static void exitTourRoomWithErrorMessage(String msg) {
		getInstance().disconnect();
		if (msg != null)
			ResourceHelper.showToast(null, msg, Toast.LENGTH_LONG);
		ResourceHelper.getMainActivity().finish();
	}
}

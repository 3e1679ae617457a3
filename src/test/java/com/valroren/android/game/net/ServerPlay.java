package com.valroren.android.game.net;

import android.content.Intent;
import android.util.Log;

import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.valroren.android.game.tournaments.sp21.MainActivity;
import com.valroren.android.game.vo.OnlineGameUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.SmartFox;
import sfs2x.client.core.SFSEvent;

/**
 * Plays the hosts' part for the tests and the example: the lobby that starts the app with a
 * session, and the tournament server, whose events go out through the SmartFox stand-in.
 */
public class ServerPlay {
	/**
	 * Starts MainActivity with a fresh session and a fresh connection.
	 */
	public static MainActivity start(String gameId, String userPointId, String signature) throws Exception {
		clear(ServerAgent.class, "instance");
		clear(OnlineGameUser.class, "globalGameUser");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra(MainActivity.EXTRA_GAME_ID, gameId)
				.putExtra(MainActivity.EXTRA_USER_POINT_ID, userPointId)
				.putExtra(MainActivity.EXTRA_USER_POINT_ID_SIGNATURE, signature);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private static void clear(Class<?> type, String staticField) throws Exception {
		Field field = type.getDeclaredField(staticField);
		field.setAccessible(true);
		field.set(null, null);
	}

	public static SmartFox smartFox() {
		return ServerAgent.getInstance().getSmartFox();
	}

	/**
	 * Dispatches a server event with its arguments given as name, value, name, value...
	 */
	public static void event(String type, Object... namesAndValues) {
		Map<String, Object> args = new HashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2)
			args.put((String) namesAndValues[i], namesAndValues[i + 1]);
		smartFox().dispatchEvent(new SFSEvent(type, args));
	}

	public static void extension(String cmd, ISFSObject params) {
		event(SFSEvent.EXTENSION_RESPONSE, "cmd", cmd, "params", params);
	}

	/**
	 * An SFSObject of keys and values given as key, value, key, value...
	 */
	public static ISFSObject params(Object... keysAndValues) {
		ISFSObject obj = new SFSObject();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			String key = (String) keysAndValues[i];
			Object value = keysAndValues[i + 1];
			if (value instanceof Integer)
				obj.putInt(key, (Integer) value);
			else if (value instanceof Boolean)
				obj.putBool(key, (Boolean) value);
			else if (value instanceof ISFSArray)
				obj.putSFSArray(key, (ISFSArray) value);
			else
				obj.putUtfString(key, (String) value);
		}
		return obj;
	}

	public static SFSArray array(ISFSObject... objs) {
		SFSArray array = new SFSArray();
		for (ISFSObject obj : objs)
			array.addSFSObject(obj);
		return array;
	}

	/**
	 * What the engine stand-in got so far.
	 */
	public static List<String> engine() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NativeUtil"))
			calls.add(item.msg);
		return calls;
	}
}

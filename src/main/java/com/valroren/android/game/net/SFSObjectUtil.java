package com.valroren.android.game.net;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class SFSObjectUtil {
	/**
	 * The int at that key, 0 when absent.
	 */
	public static int getInt(ISFSObject obj, String key) {
		Integer value = obj.getInt(key);
		return (value == null) ? 0 : value;
	}
}

/*
 * Stand-in for SmartFoxServer 2X's SFSObject, which no served package provides: a map of keyed
 * values.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.HashMap;
import java.util.Map;

public class SFSObject implements ISFSObject {
	/**
	 * Puts keep a null key or value here; SmartFoxServer's SFSObject throws for either.
	 */
	private final Map<String, Object> values = new HashMap<>();

	@Override
	public Integer getInt(String key) {
		return (Integer) values.get(key);
	}

	@Override
	public void putInt(String key, int value) {
		values.put(key, value);
	}

	@Override
	public Boolean getBool(String key) {
		return (Boolean) values.get(key);
	}

	@Override
	public void putBool(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public String getUtfString(String key) {
		return (String) values.get(key);
	}

	@Override
	public void putUtfString(String key, String value) {
		values.put(key, value);
	}

	@Override
	public ISFSArray getSFSArray(String key) {
		return (ISFSArray) values.get(key);
	}

	@Override
	public void putSFSArray(String key, ISFSArray value) {
		values.put(key, value);
	}
}

/*
 * Stand-in for SmartFoxServer 2X's ISFSObject, which no served package provides: the keyed
 * values that the project reads and the server side puts. An absent key reads as null.
 */
package com.smartfoxserver.v2.entities.data;

public interface ISFSObject {
	Integer getInt(String key);

	void putInt(String key, int value);

	Boolean getBool(String key);

	void putBool(String key, boolean value);

	String getUtfString(String key);

	void putUtfString(String key, String value);

	ISFSArray getSFSArray(String key);

	void putSFSArray(String key, ISFSArray value);
}

/*
 * Stand-in for SmartFoxServer 2X's SFSArray, which no served package provides: a list of objects.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.List;

public class SFSArray implements ISFSArray {
	private final List<ISFSObject> values = new ArrayList<>();

	@Override
	public int size() {
		return values.size();
	}

	@Override
	public ISFSObject getSFSObject(int index) {
		return values.get(index);
	}

	@Override
	public void addSFSObject(ISFSObject value) {
		values.add(value);
	}
}

/*
 * Stand-in for SmartFoxServer 2X's client Room, which no served package provides: a named room and
 * the users in it.
 */
package sfs2x.client.entities;

import java.util.Arrays;
import java.util.List;

public class Room {
	private final String name;
	private final List<User> users;

	public Room(String name, User... users) {
		this.name = name;
		this.users = Arrays.asList(users);
	}

	public String getName() {
		return name;
	}

	/**
	 * The user in this room with that id, or null.
	 */
	public User getUserById(int id) {
		for (User user : users) {
			if (user.getId() == id)
				return user;
		}
		return null;
	}
}

/*
 * Stand-in for SmartFoxServer 2X's client User, which no served package provides: a user of the
 * server, with its id and name.
 */
package sfs2x.client.entities;

public class User {
	private final int id;
	private final String name;

	public User(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

/*
 * Stand-in for SmartFoxServer 2X's client User, which no served package provides: a user of the
 * server, with its id.
 */
package sfs2x.client.entities;

public class User {
	private final int id;

	public User(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}

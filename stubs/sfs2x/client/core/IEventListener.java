/*
 * Stand-in for SmartFoxServer 2X's client IEventListener, which no served package provides: what
 * receives the server's events.
 */
package sfs2x.client.core;

public interface IEventListener {
	void dispatch(SFSEvent event);
}

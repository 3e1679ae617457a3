/*
 * Stand-in for SmartFoxServer 2X's client SFSEvent, which no served package provides: an event of
 * the server, its type and its named arguments.
 */
package sfs2x.client.core;

import java.util.Map;

public class SFSEvent {
	public static final String CONNECTION = "connection";
	public static final String CONNECTION_LOST = "connectionLost";
	public static final String LOGIN = "login";
	public static final String LOGIN_ERROR = "loginError";
	public static final String ROOM_JOIN = "roomJoin";
	public static final String USER_EXIT_ROOM = "userExitRoom";
	public static final String PLAYER_TO_SPECTATOR = "playerToSpectator";
	public static final String EXTENSION_RESPONSE = "extensionResponse";

	private final String type;
	private final Map<String, Object> arguments;

	public SFSEvent(String type, Map<String, Object> arguments) {
		this.type = type;
		this.arguments = arguments;
	}

	public String getType() {
		return type;
	}

	public Map<String, Object> getArguments() {
		return arguments;
	}
}

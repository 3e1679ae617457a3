/*
 * Owns one SmartFox client, registers itself for eight event types at construction, and turns each
 * dispatched event into a listener call. Connecting takes two steps: connect stores the zone and
 * opens the connection, and only a successful CONNECTION event sends the login with the session's
 * user id and that zone. Between events it keeps the code of the last LOGIN_ERROR and the room of
 * the last ROOM_JOIN, which getUserByID searches. onExtensionResponse gives three utility commands
 * their own callbacks and wraps all others in SFSGameMessage.
 */
package com.valroren.android.game.net;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.valroren.android.game.vo.OnlineGameUser;

import java.util.Map;

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;

/**
 * Wraps the SmartFox client and turns its events into calls of an ISFSAgentEventListener.
 */
public class SmartFoxServerAgent implements IEventListener {
	public enum ConnectionStatus {
		LOGIN_SUCCESS, LOGIN_FAIL, CONNECTION_FAIL, CONNECTION_LOST
	}

	public enum PlayerStatus {
		PLAYER_EXIT_ROOM, PLAYER_TO_SPECTATOR
	}

	// extension commands sent to the server
	static final String CMD_JOIN_GAME = "C_JOIN_GAME";
	static final String CMD_LEAVE_ROOM = "C_LEAVE_ROOM";
	// extension responses handled here rather than as game messages
	static final String CMD_COUNTDOWN = "S_UTIL_COUNTDOWN";
	static final String CMD_WAITING_PLAYERS = "S_UTIL_WAITING_PLAYERS";
	static final String CMD_LEAVE_RESULT = "S_UTIL_LEAVE_RESULT";

	static final String KEY_SECONDS = "c";
	static final String KEY_SUCCESS = "r";

	private final SmartFox smartFox = new SmartFox();
	private final ISFSAgentEventListener listener;
	private String zone;
	/**
	 * Code of the most recent LOGIN_ERROR; 0 until one arrives, and a later successful login does
	 * not reset it.
	 */
	private int loginErrorCode;
	private Room currentRoom;

	protected SmartFoxServerAgent(ISFSAgentEventListener listener) {
		this.listener = listener;
		for (String type : new String[] { SFSEvent.CONNECTION, SFSEvent.CONNECTION_LOST, SFSEvent.LOGIN,
				SFSEvent.LOGIN_ERROR, SFSEvent.ROOM_JOIN, SFSEvent.USER_EXIT_ROOM, SFSEvent.PLAYER_TO_SPECTATOR,
				SFSEvent.EXTENSION_RESPONSE })
			smartFox.addEventListener(type, this);
	}

	public SmartFox getSmartFox() {
		return smartFox;
	}

	public void connect(String host, int port, String zone) {
		// Kept because the zone is needed later, when the CONNECTION event sends the LoginRequest.
		this.zone = zone;
		smartFox.connect(host, port);
	}

	public void disconnect() {
		smartFox.disconnect();
	}

	public int getLoginErrorCode() {
		return loginErrorCode;
	}

	public Room getCurrentRoom() {
		return currentRoom;
	}

	/**
	 * Null before any ROOM_JOIN has been seen.
	 */
	public User getUserByID(int id) {
		return (currentRoom == null) ? null : currentRoom.getUserById(id);
	}

	public void joinGame() {
		smartFox.send(new ExtensionRequest(CMD_JOIN_GAME, new SFSObject()));
	}

	public void leaveRoom() {
		smartFox.send(new ExtensionRequest(CMD_LEAVE_ROOM, new SFSObject()));
	}

	@Override
	public void dispatch(SFSEvent event) {
		Map<String, Object> args = event.getArguments();
		switch (event.getType()) {
		case SFSEvent.CONNECTION:
			// A missing or non-boolean success argument counts as failure.
			if (Boolean.TRUE.equals(args.get("success")))
				smartFox.send(new LoginRequest(OnlineGameUser.getInstance().getUserId(), zone));
			else
				listener.onConnectChange(ConnectionStatus.CONNECTION_FAIL);
			break;
		case SFSEvent.CONNECTION_LOST:
			listener.onConnectChange(ConnectionStatus.CONNECTION_LOST);
			break;
		case SFSEvent.LOGIN:
			listener.onConnectChange(ConnectionStatus.LOGIN_SUCCESS);
			break;
		case SFSEvent.LOGIN_ERROR:
			// Read as Number so any boxed numeric type works; a missing errorCode throws here
			// before the listener is told.
			loginErrorCode = ((Number) args.get("errorCode")).intValue();
			listener.onConnectChange(ConnectionStatus.LOGIN_FAIL);
			break;
		case SFSEvent.ROOM_JOIN:
			// Only recorded; no listener call is made for a room join.
			currentRoom = (Room) args.get("room");
			break;
		case SFSEvent.USER_EXIT_ROOM:
			listener.onPlayerChange((User) args.get("user"), PlayerStatus.PLAYER_EXIT_ROOM);
			break;
		case SFSEvent.PLAYER_TO_SPECTATOR:
			listener.onPlayerChange((User) args.get("user"), PlayerStatus.PLAYER_TO_SPECTATOR);
			break;
		case SFSEvent.EXTENSION_RESPONSE:
			onExtensionResponse((String) args.get("cmd"), (ISFSObject) args.get("params"));
			break;
		default:
			break;
		}
	}

	private void onExtensionResponse(String cmd, ISFSObject params) {
		switch (cmd) {
		case CMD_COUNTDOWN:
			listener.onCountDownSecondsChange(SFSObjectUtil.getInt(params, KEY_SECONDS));
			break;
		case CMD_WAITING_PLAYERS:
			listener.onRefreshWaitingPlayers(params.getSFSArray(SFSGameMessage.KEY_PLAYERS));
			break;
		case CMD_LEAVE_RESULT:
			listener.onLeaveRoomResult(Boolean.TRUE.equals(params.getBool(KEY_SUCCESS)));
			break;
		default:
			// Every unlisted command, S_GAME_START and S_UTIL_FORWARD included, reaches the
			// listener as a game message whose Type decides how it is handled.
			listener.onGameMessage(new SFSGameMessage(cmd, params));
			break;
		}
	}
}

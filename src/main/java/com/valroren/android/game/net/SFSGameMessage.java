/*
 * Wraps one extension response that SmartFoxServerAgent did not handle itself. The constructor
 * maps the command name to a Type, and the getters read typed values out of the server parameters
 * by their short keys. The target seat index and the game room are not in the parameters. They
 * start as -1 and null and are set later by whoever handles the message.
 */
package com.valroren.android.game.net;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.valroren.android.game.vo.TourGameRoom;

/**
 * A game command of the tournament server's extension, with its parameters.
 */
public class SFSGameMessage {
	/**
	 * The commands handled on their own; every other game command is OTHER.
	 */
	public enum Type {
		S_GAME_START, S_GAME_UTIL_FINAL_RANK, S_UTIL_FORWARD, OTHER
	}

	static final String KEY_USER = "u";
	static final String KEY_FOR_ME_ONLY = "m";
	static final String KEY_ACTION = "a";
	static final String KEY_DEALER = "d";
	static final String KEY_HAND = "h";
	static final String KEY_RESET_DECK = "r";
	static final String KEY_PLAYERS = "p";
	static final String KEY_FORWARD_MESSAGE = "f";
	static final String KEY_FORWARD_SIGNATURE = "g";

	private final Type type;
	private final ISFSObject params;
	private int targetSeatIndex = -1;
	private TourGameRoom gameRoom;

	/**
	 * Compares the command with every Type name, exactly and case-sensitively, so an unknown
	 * command such as "S_GAME_BET" falls back to OTHER, and so does a command named "OTHER".
	 */
	public SFSGameMessage(String command, ISFSObject params) {
		Type type = Type.OTHER;
		for (Type t : Type.values()) {
			if (t.name().equals(command))
				type = t;
		}
		this.type = type;
		this.params = params;
	}

	public Type getType() {
		return type;
	}

	public int getTargetUserId() {
		return SFSObjectUtil.getInt(params, KEY_USER);
	}

	/**
	 * True only when the key holds a boolean true; an absent key gives false instead of failing on
	 * a null unboxing.
	 */
	public boolean isForMeOnly() {
		return Boolean.TRUE.equals(params.getBool(KEY_FOR_ME_ONLY));
	}

	public int getActionID() {
		return SFSObjectUtil.getInt(params, KEY_ACTION);
	}

	public int getDealerSeatIndex() {
		return SFSObjectUtil.getInt(params, KEY_DEALER);
	}

	public int getHandNo() {
		return SFSObjectUtil.getInt(params, KEY_HAND);
	}

	public boolean isResetDeck() {
		return Boolean.TRUE.equals(params.getBool(KEY_RESET_DECK));
	}

	/**
	 * Casts to the concrete SFSArray, so the array stored at that key must be of that class.
	 */
	public SFSArray getPlayerInfoObjects() {
		return (SFSArray) params.getSFSArray(KEY_PLAYERS);
	}

	public String getForwardMessage() {
		return params.getUtfString(KEY_FORWARD_MESSAGE);
	}

	public String getForwardSignature() {
		return params.getUtfString(KEY_FORWARD_SIGNATURE);
	}

	public int getTargetSeatIndex() {
		return targetSeatIndex;
	}

	public void setTargetSeatIndex(int targetSeatIndex) {
		this.targetSeatIndex = targetSeatIndex;
	}

	public TourGameRoom getGameRoom() {
		return gameRoom;
	}

	public void setGameRoom(TourGameRoom gameRoom) {
		this.gameRoom = gameRoom;
	}
}

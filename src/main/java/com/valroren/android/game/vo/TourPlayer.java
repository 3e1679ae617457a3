/*
 * A player in the current hand, built from a room User; its seat and nickname come from a server
 * player object, and the caller sets its waiting index.
 */
package com.valroren.android.game.vo;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.valroren.android.game.net.SFSObjectUtil;

import sfs2x.client.entities.User;

/**
 * A player of the current hand.
 */
public class TourPlayer {
	private static final String KEY_SEAT = "s";
	private static final String KEY_NICKNAME = "n";

	private final boolean waiting;
	private final User user;
	private int seatIndex;
	private String nickname;
	/**
	 * 0 until set; GameMessageTest shows -1 set for a player who is not in the waiting list.
	 */
	private int waitingIndex;

	public TourPlayer(boolean waiting, User user) {
		this.waiting = waiting;
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Overwrites both fields: an absent seat key gives seat 0, and an absent nickname gives null.
	 */
	public void updateInfoWithServerObject(ISFSObject playerObj) {
		seatIndex = SFSObjectUtil.getInt(playerObj, KEY_SEAT);
		nickname = playerObj.getUtfString(KEY_NICKNAME);
	}

	public int getSeatIndex() {
		return seatIndex;
	}

	public String getNickname() {
		return nickname;
	}

	public int getWaitingIndex() {
		return waitingIndex;
	}

	public void setWaitingIndex(int waitingIndex) {
		this.waitingIndex = waitingIndex;
	}
}

package com.valroren.android.game.vo;

import sfs2x.client.entities.Room;

/**
 * The room of the current hand: its round id is the room's name.
 */
public class TourGameRoom {
	private final String roundId;
	private int dealerSeatIndex;
	private int handNo;

	public TourGameRoom(Room room) {
		this.roundId = room.getName();
	}

	public String getRoundId() {
		return roundId;
	}

	public int getDealerSeatIndex() {
		return dealerSeatIndex;
	}

	public void setDealerSeatIndex(int dealerSeatIndex) {
		this.dealerSeatIndex = dealerSeatIndex;
	}

	public int getHandNo() {
		return handNo;
	}

	public void setHandNo(int handNo) {
		this.handNo = handNo;
	}
}

/*
 * Callbacks that SmartFoxServerAgent makes for the server's events: connection and login outcomes,
 * players leaving or turning spectator, countdown seconds, waiting lists, leave results, and every
 * other extension command as a game message.
 */
package com.valroren.android.game.net;

import com.smartfoxserver.v2.entities.data.ISFSArray;

import sfs2x.client.entities.User;

/**
 * What SmartFoxServerAgent tells of the tournament server's events.
 */
public interface ISFSAgentEventListener {
	void onGameMessage(SFSGameMessage message);

	void onConnectChange(SmartFoxServerAgent.ConnectionStatus status);

	void onPlayerChange(User user, SmartFoxServerAgent.PlayerStatus status);

	void onCountDownSecondsChange(int seconds);

	void onRefreshWaitingPlayers(ISFSArray playerObjs);

	void onLeaveRoomResult(boolean success);
}

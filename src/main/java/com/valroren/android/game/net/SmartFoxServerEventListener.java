/*
 * Receives SmartFoxServer agent callbacks for a tournament table and turns them into UI and
 * native-side actions. Game messages are matched against the currently seated players, given the
 * target seat and the current room, and passed to NativeUtil. Forwarded utility messages are the
 * exception: they go back out through ServerAgent instead. The player list and room are rebuilt on
 * each game-start message. The finished flag, set by the final-rank message, silences later
 * connection-loss and player-change notices. Every callback is synchronized on the instance, so
 * message handling and roster rebuilding never interleave.
 */
package com.valroren.android.game.net;

import android.widget.Toast;

import com.seltevel.android.game.util.ResourceHelper;
import com.seltevel.util.Util;
import com.valroren.android.game.tournaments.sp21.R;
import com.valroren.android.game.vo.OnlineGameUser;
import com.valroren.android.game.vo.TourGameRoom;
import com.valroren.android.game.vo.TourPlayer;
import com.valroren.android.util.NativeUtil;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;

import java.util.ArrayList;

import sfs2x.client.entities.User;

public class SmartFoxServerEventListener implements ISFSAgentEventListener {
	// for log/debug
	static int logCounter = 1;
	// for log/debug
	private int logID = 0;
	
	/**
	 * Seated players from the latest game-start message, in server order, minus any whose user id
	 * the agent could not resolve; getPlayerByIndex indexes into this list.
	 */
	private ArrayList<TourPlayer> players = new ArrayList<TourPlayer>();
	TourGameRoom gameRoom;
	boolean resetDeck;
	
	SFSGameMessage lastMessage;
	public SFSGameMessage getLastMessage() {
		return lastMessage;
	}
	/**
	 * Updated only by messages addressed to the local user alone, so it keeps the last such action
	 * id while other messages pass through.
	 */
	int actionID;
	public int getActionID() {
		return actionID;
	}
	
	TourPlayer actionPlayer;
	
	/**
	 * Set once by the final-rank message and never reset here; afterwards a lost connection no
	 * longer forces an exit and player changes are ignored.
	 */
	boolean isGameFinished = false;
	
	public SmartFoxServerEventListener() {
		logID = logCounter++;
	}
	
	/**
	 * Returns null rather than throwing when the index is negative or past the end, for example
	 * index 4 with three seated players.
	 */
	public TourPlayer getPlayerByIndex(int index) {
		TourPlayer player = null;
		try {
			player = this.players.get(index);
		} catch (Exception e) {
		}
		return player;
	}
	
	/**
	 * Linear search by user id; null when no seated player matches.
	 */
	private TourPlayer getPlayer(int id) {
		try {
			for (TourPlayer player:players) {
				if (player.getUser().getId() == id)
					return player;
			}
		} catch (Exception e) {
			Util.loge(e);
		}
		return null;
	}
	
	private void refreshPlayersInGame(SFSArray playerObjs) {
		this.players.clear();
		for(int i=0;i<playerObjs.size();i++) {
			ISFSObject playerObj = playerObjs.getSFSObject(i);
			int userId = SFSObjectUtil.getInt(playerObj, "u");
			User user = ServerAgent.getInstance().getUserByID(userId);
			if (user != null) {
				TourPlayer player = new TourPlayer(false, user);
				player.updateInfoWithServerObject(playerObj);
				// Reads the agent's waiting list, which is why the game-start handler rebuilds the
				// roster before clearing that list on hand 1.
				player.setWaitingIndex(ServerAgent.getInstance().getWaitingPlayerIndex(player.getUser().getId()));
				this.players.add(player);
			}
		}
	}
	
	@Override
	public synchronized void onGameMessage(SFSGameMessage message) {
		try {
			this.lastMessage = message;
			
			// A non-positive target id skips the lookup, while a positive id that matches no
			// seated player drops the message before it reaches native code.
			if (message.getTargetUserId() > 0) {
				TourPlayer player = this.getPlayer(message.getTargetUserId());
				// unknown target player: ignore the message
				if (player == null) return;
				
				message.setTargetSeatIndex(player.getSeatIndex());
				
				this.actionPlayer = player;
				if (message.isForMeOnly()) {
					this.actionID = message.getActionID();
				}
			}
			
			switch (message.getType()) {
			case S_GAME_START:
				ServerAgent.keepConnected();
				
				this.gameRoom = new TourGameRoom(ServerAgent.getInstance().getCurrentRoom());
				this.gameRoom.setDealerSeatIndex(message.getDealerSeatIndex());
				this.gameRoom.setHandNo(message.getHandNo());
				
				this.resetDeck = message.isResetDeck();
				
				try {
					OnlineGameUser.getInstance().setGameRoundId(this.gameRoom.getRoundId());
				} catch (Exception e) {
					Util.loge(e);
				}
				
				refreshPlayersInGame(message.getPlayerInfoObjects());
				
				// Only the first hand clears the waiting players; later hands keep them.
				if (message.getHandNo() == 1) {
					ServerAgent.getInstance().clearWaitingPlayers();
				}
				break;
			case S_GAME_UTIL_FINAL_RANK:
				this.isGameFinished = true;
				break;
			case S_UTIL_FORWARD:
				ServerAgent.forwardMessage(message.getForwardMessage(), message.getForwardSignature());
				return; // don't forward to native
			default:
				break;
			}
			
			// gameRoom stays null until the first game-start message, so any earlier message
			// reaches native code with a null room.
			message.setGameRoom(this.gameRoom);
			
			
			NativeUtil.onGameMessage(message);
		} catch (Exception e) {
			Util.loge(e);
		}
	}

	@Override
	public synchronized void onConnectChange(SmartFoxServerAgent.ConnectionStatus status) {
		try {
			switch (status) {
			case LOGIN_SUCCESS:
				ResourceHelper.hideProgressDialog(null);
				ServerAgent.getInstance().joinGame();
				break;
			case LOGIN_FAIL:
				String errStr = null;
				// Error code 5 selects its own message; every other code shares the generic
				// login-failure text.
				switch(ServerAgent.getInstance().getLoginErrorCode()) {
				case 5:
					errStr = ResourceHelper.getString(R.string.Join_Error_8);
					break;
				default:
					errStr = ResourceHelper.getString(R.string.Join_Error_7);
					break;
				}
				ServerAgent.exitTourRoomWithErrorMessage(errStr);
				break;
			case CONNECTION_FAIL:
				ServerAgent.exitTourRoomWithErrorMessage(ResourceHelper.getString(R.string.Join_Error_6));
				break;
			case CONNECTION_LOST:
				if (!this.isGameFinished)
					ServerAgent.exitTourRoomWithErrorMessage(ResourceHelper.getString(R.string.Join_Error_9));
				break;
			default:/*do nothing*/
				break;
			}
		} catch (Exception e) {
			Util.loge(e);
		}
	}

	@Override
	public synchronized void onPlayerChange(User user, SmartFoxServerAgent.PlayerStatus status) {
		try {
			TourPlayer player = getPlayer(user.getId());
			// Changes for users outside the current roster, or arriving after the game finished,
			// produce no hint.
			if (player == null || this.isGameFinished) return;
			
			String playerHint = null;
			switch (status) {
			case PLAYER_EXIT_ROOM:
				playerHint = ResourceHelper.getString(R.string.Player_Leaving);
				break;
			case PLAYER_TO_SPECTATOR:
				playerHint = ResourceHelper.getString(R.string.Player_Lost_All);
				break;
			default:/*do nothing*/
				break;
			}
			if (playerHint != null) {
				// The localized string is a format pattern that receives the player's nickname.
				playerHint = String.format(playerHint, player.getNickname());
				ResourceHelper.showToast(null, playerHint, Toast.LENGTH_LONG);
				NativeUtil.hidePlayer(user.getId());
			}
		} catch (Exception e) {
			Util.loge(e);
		}
	}

	@Override
	public synchronized void onCountDownSecondsChange(int seconds) {
		// Negative counts are dropped before reaching native code; zero is still shown.
		if (seconds < 0) return;
		
		try {
            NativeUtil.showCountDownSeconds(seconds);
		} catch (Exception e) {
			Util.loge(e);
		}
	}

	@Override
	public synchronized void onRefreshWaitingPlayers(ISFSArray playerObjs) {
		try {
			ServerAgent.getInstance().refreshWaitingPlayers(playerObjs);
			NativeUtil.refreshWaitingPlayers();
		} catch (Exception e) {
			Util.loge(e);
		}
	}

	@Override
	public synchronized void onLeaveRoomResult(boolean success) {
		try {
			if (success)
				ServerAgent.exitTourRoomWithErrorMessage(null);
			else {
				ResourceHelper.showToast(ResourceHelper.getMainActivity(), ResourceHelper.getString(R.string.Join_Error_10), Toast.LENGTH_LONG);
			}
		} catch (Exception e) {
			Util.loge(e);
		}
	}

}

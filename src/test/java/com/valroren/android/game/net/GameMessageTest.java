/*
 * Tests how SmartFoxServerEventListener turns game messages and room events into the calls that
 * ServerPlay.engine returns, in order, from the NativeUtil log tag. Each test starts a fresh
 * activity and joins room round-7 with users 1, 2 (Bob) and 3, so user lookups by id succeed only
 * for these three. The cases cover S_GAME_START, messages aimed at one user, forwarding, players
 * leaving, countdowns and waiting lists.
 */
package com.valroren.android.game.net;

import static com.valroren.android.game.net.ServerPlay.array;
import static com.valroren.android.game.net.ServerPlay.engine;
import static com.valroren.android.game.net.ServerPlay.extension;
import static com.valroren.android.game.net.ServerPlay.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.valroren.android.game.tournaments.sp21.MainActivity;
import com.valroren.android.game.vo.OnlineGameUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

@RunWith(RobolectricTestRunner.class)
public class GameMessageTest {
	private final User bob = new User(2);
	private MainActivity activity;
	private SmartFoxServerEventListener listener;

	@Before
	public void joinRoom() throws Exception {
		activity = ServerPlay.start("g1", "p2", "sig");
		listener = ServerAgent.getInstance().getEventListener();
		ServerPlay.event(SFSEvent.ROOM_JOIN, "room", new Room("round-7", new User(1), bob, new User(3)));
	}

	private static ISFSObject player(int userId, int seat, String nickname) {
		return params("u", userId, "s", seat, "n", nickname);
	}

	private static void waiting(int... userIds) {
		ISFSObject[] players = new ISFSObject[userIds.length];
		for (int i = 0; i < userIds.length; i++)
			players[i] = params("u", userIds[i]);
		extension(SmartFoxServerAgent.CMD_WAITING_PLAYERS, params(SFSGameMessage.KEY_PLAYERS, array(players)));
	}

	private static void gameStart(int handNo) {
		// Dealer 1, the given hand number, and three players; user 9 is not in the room.
		extension("S_GAME_START", params("d", 1, "h", handNo,
				"p", array(player(1, 0, "Me"), player(9, 1, "Gone"), player(2, 2, "Bob"))));
	}

	@Test
	public void gameStartBuildsTheRoomAndPlayers() {
		waiting(5, 2);
		gameStart(2);
		// Index 1 because the refreshWaitingPlayers call from waiting(5, 2) is recorded first;
		// seat stays -1 because S_GAME_START names no target user.
		assertEquals("onGameMessage type=S_GAME_START seat=-1 action=0 round=round-7 dealer=1 hand=2",
				engine().get(1));
		// The room name becomes the session's round id, and the main window gets
		// FLAG_KEEP_SCREEN_ON.
		assertEquals("round-7", OnlineGameUser.getInstance().getGameRoundId());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// the unknown user 9 is skipped, so Bob comes second
		assertEquals(1, listener.getPlayerByIndex(0).getUser().getId());
		// User 1 is not in the waiting list [5, 2], so its index is -1.
		assertEquals(-1, listener.getPlayerByIndex(0).getWaitingIndex());
		assertEquals(2, listener.getPlayerByIndex(1).getUser().getId());
		assertEquals(2, listener.getPlayerByIndex(1).getSeatIndex());
		assertNull(listener.getPlayerByIndex(2));
		assertEquals(1, ServerAgent.getInstance().getWaitingPlayerIndex(2));

		// hand 1 clears the waiting list, after the players have read their index from it
		gameStart(1);
		assertEquals(1, listener.getPlayerByIndex(1).getWaitingIndex());
		assertEquals(-1, ServerAgent.getInstance().getWaitingPlayerIndex(2));
	}

	@Test
	public void targetedMessagesGetTheSeatAndOnlyTheirOwnActionId() {
		gameStart(1);
		extension("S_GAME_BET", params("u", 2, "a", 7, "m", true));
		// User 2 sits in seat 2, so the message gets that seat; with the for-me-only flag the
		// listener keeps its action id 7.
		assertEquals(2, listener.getLastMessage().getTargetSeatIndex());
		assertEquals(7, listener.getActionID());

		extension("S_GAME_BET", params("u", 2, "a", 9));
		// Without the flag the action id is not kept, but the message still reaches the engine
		// with action 9.
		assertEquals(7, listener.getActionID());
		assertEquals("onGameMessage type=OTHER seat=2 action=9 round=round-7 dealer=1 hand=1", engine().get(2));

		extension("S_GAME_BET", params("u", 42, "a", 11, "m", true));
		// User 42 is not in the room, so nothing is kept or recorded; the three entries are the
		// start and the first two bets.
		assertEquals(7, listener.getActionID());
		assertEquals(3, engine().size());
	}

	@Test
	public void forwardIsBroadcastAndNotPassedToTheEngine() {
		extension("S_UTIL_FORWARD", params("f", "hello", "g", "signed"));
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent forward = broadcasts.get(broadcasts.size() - 1);
		assertEquals(ServerAgent.ACTION_FORWARD, forward.getAction());
		assertEquals("hello", forward.getStringExtra(ServerAgent.EXTRA_MESSAGE));
		assertEquals("signed", forward.getStringExtra(ServerAgent.EXTRA_SIGNATURE));
		// The forward leaves as an ACTION_FORWARD broadcast carrying its message and signature,
		// and nothing is recorded.
		assertTrue(engine().isEmpty());
	}

	@Test
	public void aPlayerLeavingOrLosingAllIsShownAndHiddenUntilTheFinalRanking() {
		gameStart(1);
		ServerPlay.event(SFSEvent.USER_EXIT_ROOM, "user", bob);
		// An exit shows the nickname from S_GAME_START in a toast and records hidePlayer 2;
		// turning spectator shows a different text.
		assertEquals("Bob left the table", ShadowToast.getTextOfLatestToast());
		assertEquals("hidePlayer 2", engine().get(1));
		ServerPlay.event(SFSEvent.PLAYER_TO_SPECTATOR, "user", bob);
		assertEquals("Bob lost all chips", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		ServerPlay.event(SFSEvent.USER_EXIT_ROOM, "user", new User(3));
		extension("S_GAME_UTIL_FINAL_RANK", params());
		ServerPlay.event(SFSEvent.USER_EXIT_ROOM, "user", bob);
		// After S_GAME_UTIL_FINAL_RANK, a further exit makes no toast, and the recorded calls
		// total four.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(4, engine().size());
	}

	@Test
	public void countdownSecondsReachTheEngineButNegativesDoNot() {
		extension(SmartFoxServerAgent.CMD_COUNTDOWN, params(SmartFoxServerAgent.KEY_SECONDS, 15));
		extension(SmartFoxServerAgent.CMD_COUNTDOWN, params(SmartFoxServerAgent.KEY_SECONDS, -1));
		// Negative seconds never reach the engine, so only 15 is recorded.
		assertEquals(List.of("showCountDownSeconds 15"), engine());
	}

	@Test
	public void waitingListIsReplacedInOrderAndTheEngineTold() {
		waiting(5, 2);
		waiting(2, 8);
		assertEquals(List.of("refreshWaitingPlayers", "refreshWaitingPlayers"), engine());
		// Each refresh replaces the whole list in server order: after [2, 8], user 2 is at index 0
		// and user 5 is gone.
		assertEquals(0, ServerAgent.getInstance().getWaitingPlayerIndex(2));
		assertEquals(1, ServerAgent.getInstance().getWaitingPlayerIndex(8));
		assertNotEquals(0, ServerAgent.getInstance().getWaitingPlayerIndex(5));
	}
}

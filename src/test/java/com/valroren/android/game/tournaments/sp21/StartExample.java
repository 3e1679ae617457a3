/*
 * Plays one tournament round with no network. ServerPlay.start launches MainActivity from a game,
 * point and signature session, and the statically imported helpers then play the server's side,
 * sending events and extension responses in the order a session meets them. Between steps the test
 * prints what Robolectric's shadows show on screen, and at the end it prints the requests the
 * client sent and each call the engine received. Nothing is asserted; the printed lines are the
 * result.
 */
package com.valroren.android.game.tournaments.sp21;

import static com.valroren.android.game.net.ServerPlay.array;
import static com.valroren.android.game.net.ServerPlay.event;
import static com.valroren.android.game.net.ServerPlay.extension;
import static com.valroren.android.game.net.ServerPlay.params;

import com.valroren.android.game.net.ServerPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

/**
 * The README's start: the lobby starts the app with a session, then the tournament server's part
 * is played through the SmartFox stand-in, and what the engine stand-in and the screen got is
 * printed. Run it with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void playATournament() throws Exception {
		MainActivity activity = ServerPlay.start("21", "1001", "lobby-signature");
		System.out.println("Screen: progress dialog showing " + ShadowDialog.getLatestDialog().isShowing());
		// The same User object goes into the room and later leaves it, so its id 2 matches the
		// player that the game start names Bob.
		User bob = new User(2);

		event(SFSEvent.CONNECTION, "success", true);
		event(SFSEvent.LOGIN);
		System.out.println("Screen: progress dialog showing " + ShadowDialog.getLatestDialog().isShowing());
		event(SFSEvent.ROOM_JOIN, "room", new Room("round-42", new User(1), bob, new User(3)));
		extension("S_GAME_START", params("d", 0, "h", 1, "p", array(params("u", 1, "s", 0, "n", "Me"),
				params("u", 2, "s", 1, "n", "Bob"), params("u", 3, "s", 2, "n", "Ann"))));
		extension("S_UTIL_COUNTDOWN", params("c", 10));
		extension("S_GAME_DEAL", params("u", 1, "a", 3, "m", true));
		event(SFSEvent.USER_EXIT_ROOM, "user", bob);
		System.out.println("Screen: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		extension("S_GAME_UTIL_FINAL_RANK", params());
		event(SFSEvent.CONNECTION_LOST);
		// Printed after the final rank and the lost connection, to show how many toasts appeared
		// in all and whether the activity is closing.
		System.out.println("Screen: toasts " + ShadowToast.shownToastCount() + ", closing " + activity.isFinishing());

		System.out.println("Server got " + ServerPlay.smartFox().getSentRequests().size() + " requests; the engine got:");
		for (String call : ServerPlay.engine())
			System.out.println("  " + call);
	}
}

/*
 * Checks OnlineGameUser against sessions started through ServerPlay: how the user id and ticket
 * are built, what logout clears and keeps, and how the daily bonus countdown is formatted.
 */
package com.valroren.android.game.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valroren.android.game.net.ServerPlay;
import com.valroren.android.game.tournaments.sp21.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OnlineGameUserTest {
	@Test
	public void theSessionThatStartedTheAppGivesTheUserIdAndTicket() throws Exception {
		MainActivity activity = ServerPlay.start("g1", "p2", "sig");
		OnlineGameUser user = OnlineGameUser.getInstance();
		String userId = user.getUserId();
		// The footprint is the text the app wrote to its INSTALLATION file, read back so the
		// expected id and ticket can include it.
		String footprint = new String(Files.readAllBytes(new File(activity.getFilesDir(), "INSTALLATION").toPath()));
		// With game g1, point p2 and signature sig, the id joins them with "=", then adds the
		// footprint and a fixed tail.
		assertEquals("g1=p2=sig=" + footprint + "=XX", userId);
		assertEquals(userId, user.getUserId());
		assertTrue(user.isValid());

		user.setPointamt(300);
		String ticket = user.getTicketNo();
		// With point id p2 and 300 points the ticket starts p2-300, then the footprint, then 36
		// hex digits or dashes; the ticket is passed as the failure message.
		assertTrue(ticket, ticket.matches("p2-300;" + footprint + ";[-0-9a-f]{36}"));
		user.setGameRoundId("round-7");
		// Setting a round id appends it after one more semicolon and leaves the earlier part
		// unchanged.
		assertEquals(ticket + ";round-7", user.getTicketNo());
	}

	@Test
	public void withoutASignatureThereIsNoUserNorTicket() throws Exception {
		ServerPlay.start(null, "p2", null);
		OnlineGameUser user = OnlineGameUser.getInstance();
		assertNull(user.getUserId());
		assertFalse(user.isValid());
		assertEquals("", user.getTicketNo());

		user.setUserPointIdSignature("sig");
		// Setting the signature later is enough for an id, and the null game is written as the
		// word null.
		assertTrue(user.getUserId().startsWith("null=p2=sig="));
	}

	@Test
	public void logoutEndsTheSessionAndKeepsTheProfile() throws Exception {
		ServerPlay.start("g1", "p2", "sig");
		OnlineGameUser user = OnlineGameUser.getInstance();
		user.setNickname("Bob");
		user.setWinChip(40);
		user.setGameRoundId("round-7");
		user.onLogout();
		assertFalse(user.isValid());
		assertNull(user.getGameRoundId());
		assertEquals("Bob", user.getNickname());
		assertEquals(40, user.getWinChip());
	}

	@Test
	public void dailyBonusTimeIsRoundedUpAndClearedByANegativeValue() throws Exception {
		OnlineGameUser user = new OnlineGameUser();
		assertNull(user.getNextDailyBonusTimeStr());

		// 90 minutes formats as 01:30 and the bonus is not yet available; 6000 minutes gives
		// 100:00, so hours go past two digits.
		user.setNextDailyBonusMinutes(90);
		assertEquals("01:30", user.getNextDailyBonusTimeStr());
		assertFalse(user.isNextDailyBonusAvail());
		user.setNextDailyBonusMinutes(6000);
		assertEquals("100:00", user.getNextDailyBonusTimeStr());

		user.setNextDailyBonusMinutes(0);
		// Zero minutes puts the due time at about now; the short sleep lets that moment pass
		// before the string and availability are checked.
		Thread.sleep(5);
		assertEquals("00:00", user.getNextDailyBonusTimeStr());
		assertTrue(user.isNextDailyBonusAvail());

		user.setNextDailyBonusMinutes(-1);
		assertNull(user.getNextDailyBonusTimeStr());
		assertFalse(user.isNextDailyBonusAvail());
	}
}

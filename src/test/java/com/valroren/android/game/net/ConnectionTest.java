/*
 * Drives MainActivity through connecting and logging in by dispatching SmartFox events through
 * ServerPlay. Each test then checks the requests sent, the progress dialog, the toasts, and
 * whether the activity finishes. start rebuilds the ServerAgent and session singletons, so one
 * test can run the whole lifecycle twice. assertLeftWith checks the three signs of an error exit:
 * the given string as the latest toast, the activity finishing, and the client disconnected.
 */
package com.valroren.android.game.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.valroren.android.game.tournaments.sp21.MainActivity;
import com.valroren.android.game.tournaments.sp21.R;
import com.valroren.android.game.vo.OnlineGameUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sfs2x.client.core.SFSEvent;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
	private MainActivity activity;

	private void start() throws Exception {
		activity = ServerPlay.start("g1", "p2", "sig");
	}

	private String lastRequestCmd() {
		java.util.List<?> sent = ServerPlay.smartFox().getSentRequests();
		// Expects the last sent request to be an ExtensionRequest; if it were the LoginRequest,
		// the cast would throw ClassCastException.
		return ((ExtensionRequest) sent.get(sent.size() - 1)).getCmd();
	}

	private void assertLeftWith(int errorText) {
		assertEquals(activity.getString(errorText), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		assertFalse(ServerPlay.smartFox().isConnected());
	}

	@Test
	public void loginCarriesTheUserIdAndSuccessJoinsTheGame() throws Exception {
		start();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The login is sent only after CONNECTION reports success, so it is the first request; it
		// carries the session user id and the sp21 zone.
		ServerPlay.event(SFSEvent.CONNECTION, "success", true);
		LoginRequest login = (LoginRequest) ServerPlay.smartFox().getSentRequests().get(0);
		assertEquals(OnlineGameUser.getInstance().getUserId(), login.getUserName());
		assertEquals("sp21", login.getZoneName());

		ServerPlay.event(SFSEvent.LOGIN);
		// LOGIN_SUCCESS hides the progress dialog and sends CMD_JOIN_GAME.
		assertFalse(progress.isShowing());
		assertEquals(SmartFoxServerAgent.CMD_JOIN_GAME, lastRequestCmd());
	}

	@Test
	public void loginErrorFiveIsAFullZoneAndOtherCodesAFailedLogin() throws Exception {
		start();
		// Error code 5 maps to Join_Error_8; any other code, here 3, maps to Join_Error_7.
		ServerPlay.event(SFSEvent.LOGIN_ERROR, "errorCode", 5);
		assertLeftWith(R.string.Join_Error_8);

		start();
		ServerPlay.event(SFSEvent.LOGIN_ERROR, "errorCode", 3);
		assertLeftWith(R.string.Join_Error_7);
	}

	@Test
	public void connectionFailureLeavesTheRoom() throws Exception {
		start();
		ServerPlay.event(SFSEvent.CONNECTION, "success", false);
		assertLeftWith(R.string.Join_Error_6);
		// A failed connection sends no request at all, not even the login.
		assertTrue(ServerPlay.smartFox().getSentRequests().isEmpty());
	}

	@Test
	public void connectionLostIsAnErrorOnlyBeforeTheFinalRanking() throws Exception {
		start();
		ServerPlay.event(SFSEvent.CONNECTION_LOST);
		assertLeftWith(R.string.Join_Error_9);

		start();
		// The toasts are reset so that the null check below sees only what happens after the final
		// ranking.
		ShadowToast.reset();
		ServerPlay.extension("S_GAME_UTIL_FINAL_RANK", ServerPlay.params());
		ServerPlay.event(SFSEvent.CONNECTION_LOST);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backAsksToLeaveAndTheServerDecides() throws Exception {
		start();
		activity.onBackPressed();
		assertEquals(SmartFoxServerAgent.CMD_LEAVE_ROOM, lastRequestCmd());
		// A refused leave shows Join_Error_10 and keeps the activity open; only a successful
		// result finishes it.
		ServerPlay.extension(SmartFoxServerAgent.CMD_LEAVE_RESULT, ServerPlay.params(SmartFoxServerAgent.KEY_SUCCESS, false));
		assertEquals(activity.getString(R.string.Join_Error_10), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		ServerPlay.extension(SmartFoxServerAgent.CMD_LEAVE_RESULT, ServerPlay.params(SmartFoxServerAgent.KEY_SUCCESS, true));
		assertTrue(activity.isFinishing());
	}
}

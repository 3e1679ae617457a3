/*
 * On creation it makes itself ResourceHelper's main activity, copies the three session extras into
 * the OnlineGameUser singleton, shows the progress dialog and connects with the host, port and
 * zone from resources.
 */
package com.valroren.android.game.tournaments.sp21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltevel.android.game.util.ResourceHelper;
import com.valroren.android.game.net.ServerAgent;
import com.valroren.android.game.vo.OnlineGameUser;

/**
 * The tournament table: starts with the session that the lobby signed in and connects to the
 * tournament server.
 */
public class MainActivity extends Activity {
	public static final String EXTRA_GAME_ID = "gameId";
	public static final String EXTRA_USER_POINT_ID = "userPointId";
	public static final String EXTRA_USER_POINT_ID_SIGNATURE = "userPointIdSignature";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, because toasts, dismissal of the progress dialog and ServerAgent's
		// error exit all reach the screen through the main activity.
		ResourceHelper.setMainActivity(this);

		Intent intent = getIntent();
		OnlineGameUser user = OnlineGameUser.getInstance();
		user.setGameId(intent.getStringExtra(EXTRA_GAME_ID));
		user.setUserPointId(intent.getStringExtra(EXTRA_USER_POINT_ID));
		user.setUserPointIdSignature(intent.getStringExtra(EXTRA_USER_POINT_ID_SIGNATURE));

		ResourceHelper.showProgressDialog(this);
		ServerAgent.getInstance().connect(getString(R.string.server_host),
				getResources().getInteger(R.integer.server_port), getString(R.string.server_zone));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; ConnectionTest shows the activity finishes only after
		// a successful CMD_LEAVE_RESULT arrives.
		ServerAgent.getInstance().leaveRoom();
	}
}

package com.seltevel.android.game.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Process-wide access to the app's activity, its resources and its screen.
 */
public class ResourceHelper {
	private static Activity mainActivity;

	private static ProgressDialog progressDialog;

	public static String mergeToString(long[] values, String separator) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				builder.append(separator);
			builder.append(values[i]);
		}
		return builder.toString();
	}

	public static Activity getMainActivity() {
		return mainActivity;
	}

	public static void setMainActivity(Activity activity) {
		mainActivity = activity;
	}

	public static Context getApplicationContext() {
		return mainActivity.getApplicationContext();
	}

	public static String getString(int resId) {
		return getApplicationContext().getString(resId);
	}

	/**
	 * Shows the Toast on the UI thread; a null context shows it on the main activity.
	 */
	public static void showToast(Context context, final String text, final int duration) {
		final Context target = (context != null) ? context : mainActivity;
		mainActivity.runOnUiThread(() -> Toast.makeText(target, text, duration).show());
	}

	/**
	 * Puts up the dialog that stays while the app connects.
	 */
	public static void showProgressDialog(Activity activity) {
		progressDialog = ProgressDialog.show(activity, null, null, true);
	}

	/**
	 * Dismisses the dialog that showProgressDialog put up, on the UI thread of the given activity,
	 * or of the main activity when it is null.
	 */
	public static void hideProgressDialog(Activity activity) {
		final ProgressDialog dialog = progressDialog;
		progressDialog = null;
		if (dialog != null)
			((activity != null) ? activity : mainActivity).runOnUiThread(dialog::dismiss);
	}
}

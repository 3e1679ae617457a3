package com.seltevel.util;

import android.util.Log;

public class Util {
	private static final String TAG = "sp21";

	/**
	 * Logs the exception with its stack trace.
	 */
	public static void loge(Exception e) {
		Log.e(TAG, String.valueOf(e), e);
	}
}

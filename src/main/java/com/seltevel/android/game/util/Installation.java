package com.seltevel.android.game.util;

import android.content.Context;
import android.os.Build;

import com.seltevel.util.Util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Ids of this installation and of this device.
 */
public class Installation {
	private static final String FOOTPRINT_FILE = "INSTALLATION";

	/**
	 * A random id written to the app's files folder on first use and read back after.
	 */
	public static synchronized String makeFootprint(Context context) {
		File file = new File(context.getFilesDir(), FOOTPRINT_FILE);
		try {
			if (!file.exists())
				Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Util.loge(e);
			return null;
		}
	}

	/**
	 * An id made from the device's build fields, the same on every call on one device.
	 */
	public static String pseudoDeviceId(Context context) {
		String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
				+ Build.MODEL + Build.PRODUCT;
		return new UUID(device.hashCode(), Build.FINGERPRINT.hashCode()).toString();
	}
}

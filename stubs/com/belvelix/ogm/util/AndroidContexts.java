package com.belvelix.ogm.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small working replacement for the SDK's AndroidContexts: permission lookup on a context.
 */
public final class AndroidContexts {

	private AndroidContexts() {}

	public static boolean hasPermission(Context context, String permission) {
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}

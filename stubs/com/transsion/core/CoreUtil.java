// Small working replacement for the SDK's CoreUtil: holds the application context AdManager.init hands over.
package com.transsion.core;

import android.content.Context;

public class CoreUtil {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

// Small working replacement for the SDK's ScreenUtil: dp to px on the screen's density.
package com.transsion.core.utils;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

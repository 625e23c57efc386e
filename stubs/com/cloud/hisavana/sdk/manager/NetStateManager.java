// Small working replacement for the SDK's NetStateManager: reads the device's connectivity.
package com.cloud.hisavana.sdk.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.transsion.core.CoreUtil;

public class NetStateManager {

    public static boolean checkNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) CoreUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

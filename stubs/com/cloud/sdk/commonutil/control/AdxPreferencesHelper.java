// Small working replacement for the SDK's AdxPreferencesHelper: the SDK's values in the
// SharedPreferences file "hisavana_adx" of the context CoreUtil holds.
package com.cloud.sdk.commonutil.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.core.CoreUtil;

public class AdxPreferencesHelper {
    private static final AdxPreferencesHelper INSTANCE = new AdxPreferencesHelper();

    public static AdxPreferencesHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return CoreUtil.getContext().getSharedPreferences("hisavana_adx", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}

// Small working replacement for the SDK's HisavanaSplashActivity: the splash screen activity, handing itself to AdSplashManager.
package com.cloud.hisavana.sdk.common.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cloud.hisavana.sdk.AdSplashManager;

public class HisavanaSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSplashManager.getInstance().setSplashActivity(this);
    }
}

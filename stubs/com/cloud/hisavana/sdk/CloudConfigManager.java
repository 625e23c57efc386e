// Stand-in for the cloud config service: a config request is only logged.
package com.cloud.hisavana.sdk;

public class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(int type) {
        AppLogger.getInstance().d("CloudConfigManager", "config request " + type + " not sent: no config server");
    }
}

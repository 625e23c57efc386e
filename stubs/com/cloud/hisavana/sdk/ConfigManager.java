// Stand-in for the code seat config store: never initialised and without seat configs, so BaseAd builds DefaultConfig.
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public ConfigCodeSeatDTO getCodeSeatConfig(String codeSeatId) {
        return null;
    }
}

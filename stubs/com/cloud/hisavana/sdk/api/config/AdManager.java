// Small working replacement for the SDK's AdManager: the SDK's start, holding the app id and debug flag and handing the context to CoreUtil.
package com.cloud.hisavana.sdk.api.config;

import android.content.Context;

import com.transsion.core.CoreUtil;

public class AdManager {
    public static String AppId;
    private static boolean debug;

    public static void init(Context context, AdConfig config) {
        CoreUtil.init(context);
        AppId = config.appId;
        debug = config.debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static class AdConfig {
        private String appId;
        private boolean debug;
        private boolean testRequest;
        private boolean monkey;
    }

    public static class AdConfigBuilder {
        private final AdConfig config = new AdConfig();

        public AdConfigBuilder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public AdConfigBuilder testRequest(boolean testRequest) {
            config.testRequest = testRequest;
            return this;
        }

        public AdConfigBuilder setMonkey(boolean monkey) {
            config.monkey = monkey;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}

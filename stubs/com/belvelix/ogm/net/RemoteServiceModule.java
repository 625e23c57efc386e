package com.belvelix.ogm.net;

import com.belvelix.ogm.OriginMobile;

/**
 * Stand-in for the SDK's remote service module: its provider only keeps the root service host;
 * nothing here contacts it.
 */
public final class RemoteServiceModule {

    private RemoteServiceModule() {}

    public static Provider ofProvider() {
        return new Provider();
    }

    public static final class Provider implements OriginMobile.ModuleProvider {
        public String rootServiceHost;

        public Provider rootServiceHost(String host) {
            rootServiceHost = host;
            return this;
        }
    }
}

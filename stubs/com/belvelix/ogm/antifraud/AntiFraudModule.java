package com.belvelix.ogm.antifraud;

import com.belvelix.ogm.OriginMobile;

/**
 * Stand-in for the SDK's anti-fraud service module: a provider that OriginMobile accepts; no
 * anti-fraud work is done.
 */
public final class AntiFraudModule {

    private AntiFraudModule() {}

    public static OriginMobile.ModuleProvider ofProvider() {
        return new OriginMobile.ModuleProvider() {};
    }
}

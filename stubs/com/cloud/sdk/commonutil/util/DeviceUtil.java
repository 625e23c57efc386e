// Small working replacement for the SDK's DeviceUtil: a fresh random UUID per call.
package com.cloud.sdk.commonutil.util;

import java.util.UUID;

public class DeviceUtil {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}

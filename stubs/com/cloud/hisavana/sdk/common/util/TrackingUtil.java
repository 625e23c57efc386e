// Small working replacement for the SDK's TrackingUtil: makes the trigger id of each load.
package com.cloud.hisavana.sdk.common.util;

import com.cloud.hisavana.sdk.IdGenerator;

public class TrackingUtil {

    public static String getTriggerId() {
        return IdGenerator.generateId();
    }
}

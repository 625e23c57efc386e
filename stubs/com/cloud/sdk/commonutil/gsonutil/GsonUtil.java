// Small working replacement for the SDK's GsonUtil: JSON through Gson.
package com.cloud.sdk.commonutil.gsonutil;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

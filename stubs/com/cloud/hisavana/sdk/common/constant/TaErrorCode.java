// Small working replacement for the SDK's TaErrorCode: an error code with its message, and the codes the SDK reports.
package com.cloud.hisavana.sdk.common.constant;

public class TaErrorCode {
    public static final TaErrorCode ERROR_NETWORK_NOT_CONNECTED = new TaErrorCode(1001, "network is not connected");
    public static final TaErrorCode ERROR_AD_DATA_IS_NULL = new TaErrorCode(2001, "ad data is null");
    public static final TaErrorCode ERROR_TAKE_AD_FAILED = new TaErrorCode(2002, "no ad to fill");
    public static final TaErrorCode ERROR_AD_IMPRESSION_LIMIT = new TaErrorCode(2003, "ad show count limit reached");
    // BaseAd asks for a fresh cloud config on 4011.
    public static final TaErrorCode ERROR_AD_UNIT_CONFIG_IS_EMPTY = new TaErrorCode(4011, "ad unit config is empty");
    public static final TaErrorCode ERROR_UNKNOWN = new TaErrorCode(9999, "unknown error");

    private final int errorCode;
    private final String errorMessage;

    public TaErrorCode(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}

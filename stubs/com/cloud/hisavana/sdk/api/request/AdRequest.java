// Small working replacement for the SDK's AdRequest: the caller's load settings, made by its builder.
package com.cloud.hisavana.sdk.api.request;

public class AdRequest {
    private String requestId;
    private String triggerId;
    private int scheduleTime;
    private int requestType = -1;
    private boolean prior;
    private double info;

    public String getRequestId() {
        return requestId;
    }

    public String getTriggerId() {
        return triggerId;
    }

    /**
     * Fill timeout in milliseconds; 0 or less keeps the ad's own.
     */
    public int getScheduleTime() {
        return scheduleTime;
    }

    /**
     * -1 when not set.
     */
    public int getRequestType() {
        return requestType;
    }

    public boolean isPrior() {
        return prior;
    }

    public double getInfo() {
        return info;
    }

    public static class AdRequestBuilder {
        private final AdRequest request = new AdRequest();

        public AdRequestBuilder setRequestId(String requestId) {
            request.requestId = requestId;
            return this;
        }

        public AdRequestBuilder setTriggerId(String triggerId) {
            request.triggerId = triggerId;
            return this;
        }

        public AdRequestBuilder setScheduleTime(int scheduleTime) {
            request.scheduleTime = scheduleTime;
            return this;
        }

        public AdRequestBuilder setRequestType(int requestType) {
            request.requestType = requestType;
            return this;
        }

        public AdRequestBuilder setPrior(boolean prior) {
            request.prior = prior;
            return this;
        }

        public AdRequestBuilder setInfo(double info) {
            request.info = info;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}

// Small working replacement for the SDK's AdResponseBody: the ad server's response, filled by Gson;
// only the server time that ServicesTimeUtil reads.
package com.cloud.hisavana.sdk.data.bean.response;

public class AdResponseBody {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        // server time, "yyyy-MM-dd HH:mm:ss SSS Z"
        private String time;

        public String getTime() {
            return time;
        }
    }
}

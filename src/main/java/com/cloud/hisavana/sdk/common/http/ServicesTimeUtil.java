/*
 * Parses the server time from an ad response and stores, under services_time_difference_value, how
 * many milliseconds the local clock is ahead of it.
 */
package com.cloud.hisavana.sdk.common.http;

import android.util.Log;

import com.cloud.hisavana.sdk.AppLogger;
import com.cloud.hisavana.sdk.data.bean.response.AdResponseBody;
import com.cloud.sdk.commonutil.control.AdxPreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ServicesTimeUtil {
    /**
     * 保存服务器时间
     * @param mAdResponseBody
     */
    public static void saveServicesTime(AdResponseBody mAdResponseBody) {
        if (mAdResponseBody == null || mAdResponseBody.getData() == null){
            return;
        }
        try {
            //获取服务器端当前时间
            String serviceDateStr = mAdResponseBody.getData().getTime();
            //将服务器时间字符串转成时间戳
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS Z");
            Date date = format.parse(serviceDateStr);
            // For example, a local time of 1,000,500 ms and a server time of 1,000,000 ms store
            // 500; a null date counts as 0, so the local time itself is stored.
            long serviceTimes = date == null ? 0 : date.getTime();
            //保存服务器时间戳与本地时间时差
            AdxPreferencesHelper.getInstance().putLong("services_time_difference_value", System.currentTimeMillis() - serviceTimes);
        } catch (Exception e) {
            // A parse failure is logged and nothing is stored.
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        }
    }
}

package com.cloud.hisavana.sdk.api.listener;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

/**
 * 广告展示接口
 */
public abstract class AdShowListener extends AdListener {
    /**
     * 广告展示
     *
     * @param info 信息流广告
     */
    public abstract void onAdShow(TaNativeInfo info);

}

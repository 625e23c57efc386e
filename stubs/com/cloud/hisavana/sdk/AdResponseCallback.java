// Small working replacement for the SDK's AdResponseCallback: how AdLoader answers an ad request.
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.List;

public interface AdResponseCallback {

    void onResponse(List<AdsDTO> adsDTOList);

    void onResponseError(List<AdsDTO> cachedAds, TaErrorCode error, AdxImpBean adxImpBean);
}

// Small working replacement for the SDK's NativeInfoConverter: wraps each served ad as a TaNativeInfo.
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.ArrayList;
import java.util.List;

public class NativeInfoConverter {

    public static List<TaNativeInfo> convert(List<AdsDTO> ads) {
        List<TaNativeInfo> infos = new ArrayList<>();
        for (AdsDTO ad : ads) {
            infos.add(new TaNativeInfo(ad));
        }
        return infos;
    }
}

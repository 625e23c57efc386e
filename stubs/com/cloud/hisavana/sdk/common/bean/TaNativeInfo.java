// Small working replacement for the SDK's TaNativeInfo: a native ad as the app binds it, read from its AdsDTO.
package com.cloud.hisavana.sdk.common.bean;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public class TaNativeInfo {
    private final AdsDTO adItem;

    public TaNativeInfo(AdsDTO adItem) {
        this.adItem = adItem;
    }

    public AdsDTO getAdItem() {
        return adItem;
    }

    public String getTitle() {
        return adItem.getTitle();
    }

    public String getDescription() {
        return adItem.getDescription();
    }

    public String getBtnText() {
        return adItem.getBtnText();
    }

    public String getIconUrl() {
        return adItem.getIconUrl();
    }

    public String getImageUrl() {
        return adItem.getImageUrl();
    }
}

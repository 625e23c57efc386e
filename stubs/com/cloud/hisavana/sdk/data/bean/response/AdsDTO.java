// Small working replacement for the SDK's AdsDTO: one served ad, with the fields the SDK code reads.
package com.cloud.hisavana.sdk.data.bean.response;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;

public class AdsDTO extends AdsProtocolBean {
    private String codeSeatId;
    private String triggerId;
    // 1 online request, 2 cache, 3 offline, 4 default ad
    private int source;
    private boolean offlineAd;
    private boolean matchVulgarBrand;
    private long fill_ts;
    // minutes
    private int cacheTime;
    private String title;
    private String description;
    private String btnText;
    private String iconUrl;
    private String imageUrl;
    private String indexLocation;
    private AdxImpBean impBeanRequest;

    public void setCodeSeatId(String codeSeatId) {
        this.codeSeatId = codeSeatId;
    }

    public void setTriggerId(String triggerId) {
        this.triggerId = triggerId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isOfflineAd() {
        return offlineAd;
    }

    public boolean isMatchVulgarBrand() {
        return matchVulgarBrand;
    }

    public long getFill_ts() {
        return fill_ts;
    }

    public void setFill_ts(long fill_ts) {
        this.fill_ts = fill_ts;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIndexLocation() {
        return indexLocation;
    }

    public void setIndexLocation(String indexLocation) {
        this.indexLocation = indexLocation;
    }

    public AdxImpBean getImpBeanRequest() {
        return impBeanRequest;
    }

    public void setImpBeanRequest(AdxImpBean impBeanRequest) {
        this.impBeanRequest = impBeanRequest;
    }
}

// Small working replacement for the SDK's AdsProtocolBean: the bid fields of a served ad.
package com.cloud.hisavana.sdk.data.bean.response;

public class AdsProtocolBean {
    private String adCreativeId;
    private double firstPrice;

    public String getAdCreativeId() {
        return adCreativeId;
    }

    public void setAdCreativeId(String adCreativeId) {
        this.adCreativeId = adCreativeId;
    }

    public double getFirstPrice() {
        return firstPrice;
    }
}

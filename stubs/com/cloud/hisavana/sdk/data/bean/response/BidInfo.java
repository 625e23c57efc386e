// Small working replacement for the SDK's BidInfo: the bid a bidding load reports.
package com.cloud.hisavana.sdk.data.bean.response;

import com.cloud.hisavana.sdk.common.constant.Constants;

public class BidInfo {
    private double price;
    private String codeSeatId;
    private String adCreativeId;
    private String biddingToken;
    private Constants.CURRENCY currency;

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCodeSeatId(String codeSeatId) {
        this.codeSeatId = codeSeatId;
    }

    public void setAdCreativeId(String adCreativeId) {
        this.adCreativeId = adCreativeId;
    }

    public void setBiddingToken(String biddingToken) {
        this.biddingToken = biddingToken;
    }

    public void setCurrency(Constants.CURRENCY currency) {
        this.currency = currency;
    }
}

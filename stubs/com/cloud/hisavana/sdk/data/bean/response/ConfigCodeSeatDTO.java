// Small working replacement for the SDK's ConfigCodeSeatDTO: the cloud config of one code seat (ad placement).
package com.cloud.hisavana.sdk.data.bean.response;

public class ConfigCodeSeatDTO {
    private String applicationId;
    private String adSeatType;
    private String codeSeatId;
    private int codeSeatType;
    private boolean offlineAdEnable;
    private int fillTimeoutDuration;
    private boolean crosslevelComparison;
    private int localOfflineAdCacheCount;
    private int offlineAdCacheCount;
    private int offlineAdRequestCount;
    private int offlineAdRequestTimeInterval;
    private int offlineAdRequestTimeIntervalNoAd;
    private int adShowCountLimit;
    private int currentShowTimes;
    private int carouselTime;
    private int carouselCount;
    private int showInterval;
    private boolean lastOfflineAdEnable;
    private boolean defaultConfig;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getAdSeatType() {
        return adSeatType;
    }

    public void setAdSeatType(String adSeatType) {
        this.adSeatType = adSeatType;
    }

    public void setCodeSeatId(String codeSeatId) {
        this.codeSeatId = codeSeatId;
    }

    public int getCodeSeatType() {
        return codeSeatType;
    }

    public void setCodeSeatType(int codeSeatType) {
        this.codeSeatType = codeSeatType;
    }

    public boolean isOfflineAdEnable() {
        return offlineAdEnable;
    }

    public void setOfflineAdEnable(boolean offlineAdEnable) {
        this.offlineAdEnable = offlineAdEnable;
    }

    public int getFillTimeoutDuration() {
        return fillTimeoutDuration;
    }

    public void setFillTimeoutDuration(int fillTimeoutDuration) {
        this.fillTimeoutDuration = fillTimeoutDuration;
    }

    public boolean getCrosslevelComparison() {
        return crosslevelComparison;
    }

    public int getLocalOfflineAdCacheCount() {
        return localOfflineAdCacheCount;
    }

    public int getOfflineAdCacheCount() {
        return offlineAdCacheCount;
    }

    public void setOfflineAdCacheCount(int offlineAdCacheCount) {
        this.offlineAdCacheCount = offlineAdCacheCount;
    }

    public int getOfflineAdRequestCount() {
        return offlineAdRequestCount;
    }

    public void setOfflineAdRequestCount(int offlineAdRequestCount) {
        this.offlineAdRequestCount = offlineAdRequestCount;
    }

    public int getOfflineAdRequestTimeInterval() {
        return offlineAdRequestTimeInterval;
    }

    public void setOfflineAdRequestTimeInterval(int offlineAdRequestTimeInterval) {
        this.offlineAdRequestTimeInterval = offlineAdRequestTimeInterval;
    }

    public int getOfflineAdRequestTimeIntervalNoAd() {
        return offlineAdRequestTimeIntervalNoAd;
    }

    public void setOfflineAdRequestTimeIntervalNoAd(int offlineAdRequestTimeIntervalNoAd) {
        this.offlineAdRequestTimeIntervalNoAd = offlineAdRequestTimeIntervalNoAd;
    }

    public int getAdShowCountLimit() {
        return adShowCountLimit;
    }

    public void setAdShowCountLimit(int adShowCountLimit) {
        this.adShowCountLimit = adShowCountLimit;
    }

    public int getCurrentShowTimes() {
        return currentShowTimes;
    }

    public int getCarouselTime() {
        return carouselTime;
    }

    public void setCarouselTime(int carouselTime) {
        this.carouselTime = carouselTime;
    }

    public int getCarouselCount() {
        return carouselCount;
    }

    public void setCarouselCount(int carouselCount) {
        this.carouselCount = carouselCount;
    }

    public int getShowInterval() {
        return showInterval;
    }

    public void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }

    public boolean getLastOfflineAdEnable() {
        return lastOfflineAdEnable;
    }

    public void setLastOfflineAdEnable(boolean lastOfflineAdEnable) {
        this.lastOfflineAdEnable = lastOfflineAdEnable;
    }

    public boolean getDefaultConfig() {
        return defaultConfig;
    }

    public void setDefaultConfig(boolean defaultConfig) {
        this.defaultConfig = defaultConfig;
    }
}

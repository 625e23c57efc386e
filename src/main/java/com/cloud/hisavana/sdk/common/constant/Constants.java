/*
 * Defines the fixed values the ad SDK shares. They cover string and integer codes for ad actions,
 * cache modes, data sources, filtering, request triggers, ad types and material styles, plus
 * server base addresses, API paths and several key strings. Nested interfaces group related codes;
 * since interface fields are implicitly public, static and final, each group reads as a namespace
 * such as Constants.AdType.NATIVE. The class holds no behaviour. The only changeable state is four
 * top-level static fields declared without final, which any code can reassign.
 */
package com.cloud.hisavana.sdk.common.constant;

public class Constants {

    /**
     * Holds a bare host name with no scheme or path, not a full link.
     */
    public static final String GP_DEEPLINK = "play.google.com";

    /**
     * Written in the dotted form of an Android application package name, not as a URL or host.
     */
    public static final String PALM_STORE_PACKAGE = "com.transsnet.store";

    /**
     * Each action value begins with an underscore and carries only the event word, so it forms a
     * suffix once a base string is joined in front of it; no such base is defined in this class.
     */
    public static final String ACTION_AD_CLICK = "_click";
    public static final String ACTION_AD_CLOSE = "_close";
    public static final String ACTION_AD_ERROR = "_error";
    public static final String ACTION_AD_REWARDED = "_rewarded";
    public static final String ACTION_AD_SHOW = "_show";
    public static final String ACTION_INTERSTITIAL_DESTROY = "_destroy";
    public static final String ACTION_INTERSTITIAL_PRE_IMP = "_pre_imp";

    /**
     * Fields in an interface are implicitly public, static and final, so each nested interface
     * here is only a named group of fixed codes.
     */
    public interface CacheMode {
        int ONLINE_MODE = 0x01;
        int OFFLINE_MODE = 0x02;
        int VIDEO_MODE = 0x03;
        int DEFAULT_MODE = 0x04;
    }

    /**
     * CacheMode and DataSource both use the range 1 to 4, yet 4 means default mode in one and bid
     * in the other, so the two sets cannot be compared number for number.
     */
    public interface DataSource {
        //广告数据来源
        int ONLINE = 0x01;
        int CACHE = 0x02;
        int DEFAULT = 0x03;
        int BID = 0x04;
    }

    public interface FilterResult {
        int NOT_FILTER = 0;//正常
        int NEW_BUT_EXIT = 1;//有newInstall标志但是手机里面已经有这个包
        int PULL_BUT_NOT_EXIT = 2;//有pull标志但是手机没有这个应用
    }

    /**
     * Numbering skips 2: online is 1, offline 3 and default 4, the same numbers FillingSource
     * gives CACHE_OFFLINE_AD and DEFAULT_AD.
     */
    public interface AdCategory {
        int ONLINE_AD = 0x01;//在线广告
        int OFFLINE_AD = 0x03;//离线广告
        int DEFAULT_AD = 0x04;//默认广告
    }

    public interface VastParseStatus {
        int START_PARSE = 0x01;//开始解析
        int PARSE_SUCCESS = 0x02;//解析成功
        int PARSE_FAIL = 0x03;//解析失败
    }

    public interface AdMaterialType {
        /**
         * INVALID_TYPE is -1, outside the valid range 0 to 2, so it cannot be confused with a real
         * material type.
         */
        int INVALID_TYPE = -1;//非法类型
        int NORMAL_TYPE = 0;//正常流程广告
        int VAST_VIDEO_TYPE = 1;//是vast视频广告
        int VAST_IMAGE_TYPE = 2;//是vast图片广告
    }

    public interface ViewTag {

        String TAG_ICON = "ICON";
    }

    public interface VideoClickType {

        /**
         * Click targets here start at 0, while clickType further down starts at 1, so values from
         * the two groups are not interchangeable.
         */
        int CLICK_MAIN = 0;
        int CLICK_ICON = 1;
        int CLICK_COVER = 2;
    }

    public interface InteractiveStatus {
        int DOWNLOAD_SUCCESS = 0;//下载成功
        int DOWNLOAD_ERROR = 1;//下载失败
        int UNZIP_ERROR = 2;//解压失败
        int NOT_FOUND_INDEX = 3;//没有找到index文件
        int SHOW_ERROR = 4;//显示失败
        int INTERACTIVE_FINISH = 5;//互动结束
    }

    /**
     * Unlike FilterResult, this group has no zero value; its codes start at 1.
     */
    public interface FilterReason {
        int AD_PULL_NEW_INSTALLED = 1;//拉活但已安装，用于异常数据上报
        int AD_PULL_WAKE_UNINSTALLED = 2;//唤醒但未安装，用于彻底广告过滤
    }

    public interface PullNewestLive {
        int AD_NORMAL = 0;
        int AD_PULL_OR_NEW = 1;
        int AD_NEW = 2;
        int AD_PULL = 3;
    }

    public interface StoreFlag {
        int NO_STORE_FLAG = 0;//非store
        int PS_STORE_FLAG = 1;//store具体流程
    }

    public interface clickType {
        int CLICK_IMG = 1;//广告点击img
        int CLICK_INSTALL = 2;//广告点击下载按钮
    }

    public interface DspType {
        int TYPE_EW = 1;//easywin请求
        int TYPE_ADX = 2;//ADX请求
    }

    public interface UnavailableStatus {
        //SDK端預過濾
        int AD_NORMAL = 0;
        int AD_EXPIRED = 1;
        int AD_NOT_RELEASE = 2;
        int AD_DISPLAY_TIMES_REACHED = 3;
        int AD_MATERIAL_NOT_DOWNLOADED = 4;
        int AD_NEW_USER_FILTER = 5;
        int AD_ACTIVE_USER_FILTER = 6;
        int MATCH_COUNTRY_FAILED = 7;
        int MATCH_BRAND_FAILED = 8;
        int UNAVAILABLE_SHOW_TIMES = 9;
        //廣告服務請求後預過濾
        int CONTAIN_VULGAR_CONTENT = 10;
    }

    public interface AdStatus {
        /**
         * Available is 0 and failed is -1, so the two outcomes differ in sign.
         */
        int AD_IS_AVAILABLE = 0;
        int AD_IS_FAILED = -1;
    }

    public interface TriggerNetState {
        int TRIGGER_NET = 0;
        int TRIGGER_NO_NET = 1;
    }

    public interface FillingSource {
        int REQUEST_AD = 0x01;//请求填充
        int CACHE_ONLINE_AD = 0x02;//上次缓存填充
        int CACHE_OFFLINE_AD = 0x03;//离线兜底填充
        int DEFAULT_AD = 0x04;//默认填充
    }

    public interface FillingResult {
        int FILL_SUCCESS = 0x01;
        int FILL_FAIL = 0x02;
    }

    public interface RequestType {
        /**
         * The values 5, 6 and 7 sit exactly four above the TriggerType codes 1, 2 and 3 for cold
         * start, network change and ad return; media load has no TriggerType counterpart.
         */
        int REQUEST_MEDIA_LOAD = 0x01;//media触发请求
        int REQUEST_COLD = 0x05;//冷启动
        int REQUEST_NET_CHANGE = 0x06;//网络变化
        int REQUEST_AD_RETURN = 0x07;//广告返回
    }

    public interface TriggerType {
        int TRIGGER_COLD = 0X01;//冷启动
        int TRIGGER_NET_CHANGE = 0x02;//网络变化
        int TRIGGER_AD_RETURN = 0x03;//广告返回
        int TRIGGER_NO_CONFIG_SEAT = 0x04;//触发拉取版位下所有广告
        int TRIGGER_NO_CONFIG_CACHE = 0x05; //触发拉取缓存
    }

    public interface OfflineResultCode {
        int SUCCESS = 0X01;//成功拉取，不是有结果的意思
        int NO_NETWORK = 0x02;//无网络
        int OFFLINE_NOT_ENABLE = 0x03;//没有开启离线填充
        int OFFLINE_LAST_NOT_ENABLE = 0x04;//上次离线未开启
        int OFFLINE_CACHE_NOT_EMPTY = 0x05;//离线缓存不为空
        int INTERVAL_NOT_REACHED = 0x06;//请求间隔未到
    }

    public interface AdSeatType {
        String TYPE_FEEDS = "Feeds";//列表暴露流
        String TYPE_LOCK_SCREEN = "LockScreen";//锁屏流
    }

    /**
     * Enum ordinals follow declaration order, RMB 0 and USD 1, so reordering the constants changes
     * any ordinal that was stored or compared.
     */
    public enum CURRENCY {
        RMB,
        USD
    }

    /**
     * 可第三方控制的初始化类型
     * */
    public interface InitType{
        /**
         * NOT_INIT is -1, outside the two real modes 0 and 1, so it marks the state before either
         * mode is chosen.
         */
        int DEBUG=0x00;
        int RELEASE=0x01;
        int NOT_INIT=-1;
    }

    public interface Config {
        String SENSITIVE_KEYWORDS = "sensitive_keywords";
    }

    public interface ImageLoadType {
        /**
         * Only 1 and 3 are defined as hit types; there is no code 2.
         */
        int IMAGE_RAM_INCLUDED = 0x01;//内存命中率
        int IMAGE_DISK_INCLUDED = 0x03;//磁盘命中率
    }

    public interface ImageTag {
        String IMAGE_WEBVIEW = "image_webview";//webview拦截
        String ADX_CHOICE = "adxAdChoice";//ADX广告信息图标链接拦截
        /**
         * A #RRGGBB hex colour string for opaque black.
         */
        String DEFULT_BG = "#000000";//默认背景色
    }

    public static final String IS_DEBUG = "IS_DEBUG";


    /**
     * Base addresses carry an https scheme and end without a slash, while API, CONFIG_API,
     * FORM_URL, PS_API and PRE_CONNECT_API each begin with one, so plain concatenation of a base
     * and a path yields exactly one slash between them.
     */
    public interface HOST {
        String ADN_DEV_SERVER_ADDRESS = "https://api-fat0101.adreport.example";//kube新建短离线地址

        String ADN_FAT_SERVER_ADDRESS ="https://api.fat1.adservice.example";//USD
        String ADN_MOCK_SERVER_ADDRESS ="https://easymock.mocktool.example/mockurl/66f0d16c89ca3154e5a973ea";//easymock

        String ADN_TEST_SERVER_ADDRESS="https://api.test.adservice.example";
        String SUMBIT_FORM_DEV_HOST="https://api.test.adreport.example";//提交表单
        String SUMBIT_FORM_FAT_HOST="https://api.fat1.adreport.example";//提交表单
        String SUMBIT_FORM_RELEASE_HOST="https://api.adreport.example";//提交表单

        String ADN_RELEASE_SERVER_ADDRESS="https://api.adservice.example"; //线上广告服务地址
        String ADN_RELEASE_CONFIG_ADDRESS="https://cc-api.adservice.example"; //线上广告配置服务地址

        String API = "/hisavana/traffic-dispatch/v1/consumer-not-login/addispatch/query/getAdData";
        String CONFIG_API = "/hisavana/traffic-dispatch/v1/consumer-not-login/cloudcontrol/query/getCloudControlDataOffline";
        String FORM_URL= "/eagllwin/clue/consumer-not-login/clue/cmd/submitClue";//提交表单

        /**
         * Unlike the base addresses, these two are complete URLs that already end in a page file.
         */
        String AD_CLOSE_H5_URL_RELEASE = "https://minproject.feedback.example/close-report/index.html"; // 线上异常上报H5地址
        String AD_CLOSE_H5_URL_TEST = "https://minproject.test.feedback.example/close-report/index.html";  // 测试环境异常上报H5地址

        String PS_API = "/coins/loan/getRecommendItemIist";//推荐应用请求地址
        String ADN_PS_UAT_SERVER_ADDRESS="https://uat-loan.appstore.example";
        String ADN_PS_RELEASE_SERVER_ADDRESS="https://coins-api.appstore.example";

        /**
         * Unlike the addresses above, these four impression entries hold a bare host with no
         * scheme and no path.
         */
        String ADN_TEST_SERVER_IMPRESSSION = "api.test.adreport.example";
        String ADN_PRE_SERVER_IMPRESSSION="api.pre.adreport.example";
        String ADN_RELEASE_SERVER_IMPRESSSION="api.adreport.example";
        String ADN_FAT_SERVER_IMPRESSSION ="api.fat1.adreport.example";//短离线kube

        String PRE_CONNECT_API = "/hisavana/traffic-dispatch/v1/consumer-not-login/addispatch/query/hiTraffic";//预连接请求地址
    }
    public interface ResponseCode {
        int BUSINESS_SUCCESS_CODE = 0;
    }

    public interface AdType {
        /**
         * Written as eight-digit hex, these are simply the integers 1 through 6.
         */
        int NATIVE = 0x00000001;
        int BANNER = 0x00000002;
        int INTERSTITIAL = 0x00000003;
        int SPLASH_NATIVE = 0x00000004;//开屏原生
        int REWARDED = 0x00000005;//激励
        int ICON = 0x00000006;//icon
    }

    /**
     * Lacks final, so it is shared mutable state: a reassignment anywhere changes the value every
     * later reader sees.
     */
    public static int adChoiceViewSize = 9;//广告choice信息图标大小

    public interface DefaultMaterialType {
        int IMG_MATERIAL = 0x01;//图片物料
        int VIDEO_MATERIAL = 0x02;//视频物料
    }

    public interface INSTALL_APK_STATUS {
        /**
         * There is no code 0: -1 marks the error case and 1 to 3 the regular outcomes.
         */
        int ERROR_SITUATION = -1;//异常情况
        int NON_DOWNLOAD_AD = 1;//非下载广告
        int DOWNLOAD_APP_INSTALLED = 2;//下载广告，应用已安装
        int DOWNLOAD_APP_NOT_INSTALLED = 3;//下载广告，应用未安装
    }

    public interface SHOW_REPORT_TIME_TYPE {
        int TYPE_SHOW = 1;    //广告展示 ==  show
        int TYPE_UP_TO_STANDARD = 2;    //广告达标 ==  impression
        int TYPE_LEAVE = 3;    //广告关闭 ==  leave
    }

    public interface AD_PS_TYPE {
        int NO_PS_AD = 1;//非 PS 广告
        int PS_NOT_INSTALL = 2;//gplink   pslink
        int PS_NOT_GPLINK = 3;//pslink  close
        int PS_RECOMMEND_ITEM_IIST_LESS = 4;//推荐列表条目数不足
        int PS_MATERIAL_DOWNLOAD_FAIL = 5;//广告主 app.not_installed点击广告商品下载链接 素材下载失败
        int PS_MATERIAL_DOWNLOAD_SUCCESS = 6;
        int PS_MATERIAL_NOT_RETURN = 7;
    }

    public interface MIME {
        int IMG = 0x01;//图片
        int GIF = 0x02;//动效
        int VIDEO = 0x03;//视频
    }

    public interface CALLED_URL_TYPE {
        int GPLINK = 1;//Gplink
        int PSLINK = 2;//pslink
        int CLICKURLS = 3;//clickUrl
    }

    public interface IS_ADM_AD {
        int NO_ADM_AD = 1; //非adm广告
        int ADM_AD = 2;  //adm广告
    }

    public interface IS_PSLINK_AD {
        int NO_IS_PSLINK_AD = 1;//非PSLINK广告
        int IS_PSLINK_AD = 2;  //PSLINK 广告
    }

    public interface CLICK_CONTENT_TYPE {
        int CLICK_GPLINK = 1;//点击GPlink
        int CLICK_PSLINK = 2;//点击PSlink
        int CLICK_CLOSE = 3;//点击关闭按钮 ==  LEAVE
    }

    public interface HTTP_TIME_OUT {
        /**
         * Connect and read timeouts are separate constants that happen to share 15000, so changing
         * one leaves the other as it is.
         */
        int TIMEOUT_IN_MILLIONS = 15000;
        int READ_TIMEOUT_IN_MILLIONS = 15000;
    }

    public interface LoadType {
        int CACHE = 0;
        int NET = 1;
    }

    public interface HALF_SCREEN_TYPE {
        String Z = "Z";
    }

    public static final String TEMPLATE_L16901 = "L16901"; //  广告标题+广告描述

    public static final String TEMPLATE_L91601 = "L91601"; //  开屏插屏模版id

    public static final String BANNER_MATERIAL_STYLE_B3201 = "B3201";

    public interface BANNER_SCALE {
        /**
         * As numbers, 20:3 is about 6.67 and 3:2 is 1.5, so the first describes a far more
         * elongated shape.
         */
        String BANNER_SCALE_203 = "20:3";
        String BANNER_SCALE_32 = "3:2";

    }

    public static final String INTERSTITIAL_MATERIAL_STYLE_I16901 = "I16901";

    public static final String INTERSTITIAL_MATERIAL_STYLE_I1101 = "I1101";

    public static final String INTERSTITIAL_MATERIAL_STYLE_I1103 = "I1103";//插屏上横下竖

    public static final String INTERSTITIAL_MATERIAL_STYLE_I1106 = "I1106";//插屏视频

    public static final String INTERSTITIAL_MATERIAL_STYLE_I1107 = "I1107";//插屏图片

    public static final String INTERSTITIAL_MATERIAL_STYLE_I1102 = "I1102";//插屏视频

    public static final String INTERSTITIAL_MATERIAL_STYLE_FA14 = "FA14";//全屏

    public static final String INTERSTITIAL_MATERIAL_STYLE_I91601 = "I91601";//插屏-图文混排

    public static final String REWARDED_MATERIAL_STYLE_R01 = "R01";//激励

    public static final String BANNER_MATERIAL_STYLE_B20302 = "B20302";

    public static final String BANNER_MATERIAL_STYLE_B20303 = "B20303";

    public static final String BANNER_MATERIAL_STYLE_B20304 = "B20304";

    public static final String BANNER_MATERIAL_STYLE_B20301 = "B20301";

    public static final String LAST_REQUEST_CONFIG_TIME = "last_req_config_time";
    public static final String REQUEST_HEADER_DEFAULT_AD_2 = "2";//默认广告 2
    public static final String INTERSTITIAL_APP_ID = "interstitial_app_id";
    public static final String AD_INTERNAL_BLACK_BRANDS = "ad_internal_black_brands";
    public static final String JAVASCRIPT_INTERFACE = "VideoLoadInterface";
    /**
     * Comma-separated with no spaces, so splitting on a comma yields four entries that need no
     * trimming.
     */
    public static final String DEFAULT_INTERNAL_BRANDS = "itel,tecno,oraimo,infinix";
    public static final String SDK_VERSION_CODE = "sdk_version_code";//sdk版本
    public static final String SERVICES_TIME_DIFFERENCE_VALUE ="services_time_difference_value";//sdk接收到响应时间差

    //请求配置时间间隔
    public static final String REQUEST_CONFIG_INTERVAL = "requestConfigInterval";
    //请求配置时间
    public static final String REQUEST_CONFIG_TIME = "requestConfigTime";
    //预加载网络开关
    public static final String PRELOAD_NET = "preLoadNet";
    //云控版本
    public static final String PREF_NEW_CLOUD_CONTROL_VERSION = "new_config_ver";
    public static final String CLOUD_CONTROL_VERSION = "cloudControlVersion";
    public static final String CLOUD_CONTROL_HISAVANA_VERSION = "cloudControlOfflineVersion";

    public static final String BELVELIX_INIT_ENABLE = "belvelix_init_enable";
    //标识前缀
    public static final String HISAVANA_IDENTIFICATION = "hisa-";
    //广告请求地址
    public static final String HISAVANA_REQUEST_URL = "hisavanaRequestUrl";
    //云控版本
    public static final String PREF_NEW_HISAVANA_CLOUD_CONTROL_VERSION = "new_hisavana_ver";
    //云控版本
    public static final String HISAVANA_CLOUD_CONTROL_VERSION = "hisavanaCurrentCloudControlVersion";
    //库表相关参数
    public static final String CONTENT_ADS_DATA = "AdsData";
    public static final String CONTENT_CLOUD_CONFIG = "CloudConfig";
    //图片下载异常错误码
    public static final int DOWNLOAD_IMG_ERROR_CATCH_CODE = 101;
    //默认双击时间间隔
    public static final long DEFAULT_DOUBLE_CLICK_INTERVAL_TIME = 1000L;
    //24小时对应的毫秒数
    public static final long DAY_TIME_MS = 24 * 60 * 60 * 1000;

    public static final String SHOW_RU_STYLE="show_ru_style";


    public enum AdDisplayRule{
        /**
         * Ordinals are UNIVERSAL 0 and RU 1, following declaration order.
         */
        UNIVERSAL,//通用展示规则
        RU//ru展示规则
    }


    /**
     * AD_SOURCE, SMSTO and SMS_BODY lack final, so unlike the constants above any code in the
     * process can reassign them.
     */
    public static String AD_SOURCE = "0";
    /**
     * smsto: is the scheme prefix of an Android SMS URI, and sms_body is the intent extra name
     * that messaging apps read for prefilled text.
     */
    public static String SMSTO = "smsto:";
    public static String SMS_BODY = "sms_body";
    public static final long  NO_CACHE_EXPIRA_TIME=1;
}

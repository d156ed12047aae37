package demo;

/**
 * 常量类
 */
public class Constants {

    //=====游戏相关静态常量=====
    public static final String TalkData_ChannelId = "";	// 数据中心渠道ID
    public static final String TalkData_AppID = "";		// 数据中心应用ID
    public static final String TrackingAppID = "";		// TrackingApp ID
    /**
     * Static final primitive, so its value is inlined into every class that reads it; changing it
     * needs a full rebuild.
     */
    public static final boolean isDebug = false;
    public static final String AppSecret = "YOUR_APP_SECRET";		// 小米应用密钥

    //游戏名称
    public final static String APP_NAME = "奇葩动物派对";
    //MiAppID
    public final static String APP_ID = "YOUR_MI_APP_ID";
    public final static String APP_ID1 = "YOUR_MI_APP_ID_1";
    //MiAppKey
    public final static String APP_KEY = "YOUR_MI_APP_KEY";
    //游戏包名
    public final static String Package_Name = "com.game4fun.qpdwpd.mi";

    //广告位ID
    //开屏
    public final static String LAND_SPLASH_POS_ID = "YOUR_LAND_SPLASH_POS_ID";
    public static final String LAND_SPLASH_POS_ID1 = "";
    //MiBannerAd
    /**
     * BANNER_POS_ID is the slot that XMBanner.showBanner loads on every call.
     */
    public final static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";						// MiBannerAd
    public final static String BANNER_POS_ID1 = "YOUR_BANNER_POS_ID_1";
    //MIMOInterstitialAd
    /**
     * INTERSTITIAL_POS_ID is bound once, when XMInsert's static fields initialise.
     */
    public final static String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";				// MIMOInterstitialAd
    public final static String INTERSTITIAL_POS_ID1 = "";
    //MIMOInterstitialAd
    public final static String INTERSTITIAL_VIDEO_POS_ID = "";
    public final static String INTERSTITIAL_VIDEO_POS_ID1 = "";
    //MiRewardVideoAd
    public final static String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";				// MiRewardVideoAd
    public final static String REWARD_VIDEO_POS_ID1 = "YOUR_REWARD_VIDEO_POS_ID_1";
    //MiNativeAd
    public final static String LAND_TEMPLATE_POS_ID = "";	// MiNativeAd
    public final static String LAND_TEMPLATE_POS_ID1 = "";
    //MiNativeAd
    /**
     * LAND_YUANSHENG_POS_ID is the feed ad slot that XMNative.onInit uses.
     */
    public final static String LAND_YUANSHENG_POS_ID = "YOUR_LAND_YUANSHENG_POS_ID";	// MiNativeAd
    public final static String LAND_YUANSHENG_POS_ID1 = "";
}

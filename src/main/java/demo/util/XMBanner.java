package demo.util;

import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import demo.Constants;
import demo.MainActivity;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMBanner {
    private static MMAdBanner mAdBanner;
    private static MMBannerAd mBannerAd;
    private static ViewGroup mContainer;

    private static int heightTemp = 220;
    private static int heightTempNoAllScren = 1080;
    private static int heightTempAllScren = 2160;

    public static void showBanner(){
        // A new MMAdBanner is built and onCreate is called on every showBanner call; the previous
        // banner ad is destroyed first.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mAdBanner = new MMAdBanner(MainActivity.mContext,Constants.BANNER_POS_ID);
        mAdBanner.onCreate();
        if (MainActivity.mBannerContainer != null) {
            // Cleared before loading so a new banner does not stack under the previous one.
            MainActivity.mBannerContainer.removeAllViews();
        }

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 90;
        mmAdConfig.setBannerContainer(MainActivity.mBannerContainer);
        mmAdConfig.setBannerActivity(MainActivity.mActivity);
        mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                Log.d("liming","banner广告拉取成功");
                if (null != ads && ads.size() > 0) {
                    // Only the first returned ad is kept and shown. An empty or null list leaves
                    // the old mBannerAd in place and is reported to the script as a failure.
                    mBannerAd = ads.get(0);
                    showBannerAd();
                } else {
                    ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.d("liming","banner广告拉取失败" + error.errorCode);
                Log.d("liming","banner广告拉取失败" + error.errorMessage);
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
            }
        });
    }

    public static void showBannerAd(){
        // Does nothing until a banner has loaded.
        if (mBannerAd == null) return;
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.d("liming", "banner onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.d("liming", "banner onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                Log.d("liming", "banner onAdDismissed");
                // Dismissal is reported to the script as success; a render failure is reported as
                // failure.
                ConchJNI.RunJS("SDKMgr.Instance.showBannerAdSuc()");
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
                Log.d("liming", "banner onAdRenderFail");
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
            }
        });
    }

    /**
     * Can be called before any banner has loaded.
     */
    public static void hideBanner() {
        if (mBannerAd!= null) {
            mBannerAd.destroy();
        }
        if (MainActivity.mBannerContainer != null) {
            MainActivity.mBannerContainer.removeAllViews();
        }
    }

}

package demo.util;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import demo.Constants;
import demo.MainActivity;
import demo.MyApplication;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMInsert {

    private static final String TAG = "qcp";
    /**
     * Built during class initialisation, so XMInsert must not be touched before
     * MyApplication.onCreate has set mApp.
     */
    private static MMAdInterstitial mInterstitialAd = new MMAdInterstitial(MyApplication.mApp, Constants.INTERSTITIAL_POS_ID);
    private static MutableLiveData < MMInterstitialAd > mAd = new MutableLiveData < > ();
    private static MutableLiveData < MMAdError > mAdError = new MutableLiveData < > ();
    private static MMInterstitialAd mAd1;
    /**
     * One listener is shared by every load; each load overwrites mAd with the newest ad.
     */
    private static MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
        @Override
        public void onInsertAdLoaded(List < MMInterstitialAd > list) {
            if (list != null && list.size() > 0) {
                // LiveData.setValue throws off the main thread, so these callbacks must arrive on
                // it.
                mAd.setValue(list.get(0));
                XMInsert.showAd();
            } else {
                // An empty or null list is recorded as error -100 and reported to the script, the
                // same as a load failure.
                mAdError.setValue(new MMAdError(-100));
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
            }
        }

        @Override
        public void onInsertAdLoadError(MMAdError error) {
            mAdError.setValue(error);
            ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
        }
    };

    public static void showInteractionAd() {
        closed();
        mInterstitialAd.onCreate();
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.viewWidth = 300;
        mmAdConfig.viewHeight = 300;
        mmAdConfig.setInsertActivity(MainActivity.mActivity);
        mInterstitialAd.load(mmAdConfig, mInsertAdListener);
    }

    private static void showAd() {
        // Reads the ad stored just before in onInsertAdLoaded.
        mAd1 = mAd.getValue();
        mAd.getValue().show(new MMInterstitialAd.AdInsertActionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "插屏展示");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "插屏点击");
            }

            @Override
            public void onAdDismissed() {

                Log.d(TAG, "插屏消失");
                // Closing counts as success for the script.
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdSuc()");

            }

            @Override
            public void onAdRenderFail(int i, String s) {
                Log.d(TAG, "插屏加载失败");
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
            }
        });
    }


    private static void closed(){
        if(mAd1!=null){
            mAd1.onDestroy();
        }
    }
}

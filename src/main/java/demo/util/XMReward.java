/*
 * Shows rewarded videos through the Xiaomi ad mediation SDK and tells the game's script the
 * outcome with ConchJNI.RunJS. initReward must run first; until it does, showRewardAd only reports
 * failure. Each showRewardAd makes a new load, shows the first ad returned, and sends
 * showRewardAdSuc when the reward is granted or showRewardAdFail on a load or playback error.
 */
package demo.util;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import demo.Constants;
import demo.MainActivity;
import demo.MyApplication;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMReward {

    private static final String TAG = "qcp";
    /**
     * Created by initReward, once the mediation SDK is ready; null until the player accepts the
     * rules.
     */
    private static MMAdRewardVideo mAdRewardVideo;

    public static void initReward() {
        mAdRewardVideo = new MMAdRewardVideo(MyApplication.mApp, Constants.REWARD_VIDEO_POS_ID);
        mAdRewardVideo.onCreate();
    }

    public static void showRewardAd() {
        if (mAdRewardVideo == null) {
            Log.d(TAG, "激励视频未初始化");
            ConchJNI.RunJS(" SDKMgr.Instance.showRewardAdFail()");
            return;
        }
        MMAdConfig mmAdConfig = new MMAdConfig();
        // Read at each call, so the video plays over whichever activity last ran onCreate.
        mmAdConfig.setRewardVideoActivity(MainActivity.mActivity);
        mAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(List<MMRewardVideoAd> list) {
                // Only the first ad is used; a null or empty list goes through the error path with
                // code -100, so the script still hears one failure.
                if (list != null && list.size() > 0) {
                    showAd(list.get(0));
                } else {
                    onRewardVideoAdLoadError(new MMAdError(-100));
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(TAG, "激励视频加载失败" + error.errorCode);
                ConchJNI.RunJS(" SDKMgr.Instance.showRewardAdFail()");
            }
        });
    }

    private static void showAd(MMRewardVideoAd ad) {
        // The listener is attached before showAd, so callbacks fired during the show reach it.
        ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown() {
                Log.d(TAG, "激励视频展示");
            }

            @Override
            public void onAdError(MMAdError error) {
                Log.d(TAG, "激励视频播放失败" + error.errorMessage);
                ConchJNI.RunJS(" SDKMgr.Instance.showRewardAdFail()");
            }

            @Override
            public void onAdReward() {
                Log.d(TAG, "激励视频奖励");
                // The reward, not the close, is what the script counts as success.
                ConchJNI.RunJS(" SDKMgr.Instance.showRewardAdSuc()");
            }

            @Override
            public void onAdClosed() {
                // Closing only logs, so a player who quits before the reward sends the script
                // neither success nor failure.
                Log.d(TAG, "激励视频关闭");
            }
        });
        ad.showAd(MainActivity.mActivity);
    }
}

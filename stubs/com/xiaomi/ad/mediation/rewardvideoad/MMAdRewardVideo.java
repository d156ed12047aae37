// Stand-in for the Xiaomi ad mediation SDK: the rewarded-video loader.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StubAds;

import java.util.List;

public class MMAdRewardVideo extends StubAds.Loader {

    public MMAdRewardVideo(Context context, String slotId) {
        super(slotId);
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        StubAds.load(slotId, config, () -> new MMRewardVideoAd(slotId),
                listener::onRewardVideoAdLoaded, listener::onRewardVideoAdLoadError);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(List<MMRewardVideoAd> list);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}

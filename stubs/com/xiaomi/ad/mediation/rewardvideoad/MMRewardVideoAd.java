// Stand-in for the Xiaomi ad mediation SDK: a rewarded video, a view over the activity; a tap ends it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StubAds;

public class MMRewardVideoAd {
    private final String slotId;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String slotId) {
        this.slotId = slotId;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        StubAds.post(() -> {
            ViewGroup content = StubAds.content(activity);
            if (content == null) {
                listener.onAdError(new MMAdError(-2, "no activity"));
                return;
            }
            StubAds.show(content, slotId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, () -> {
                listener.onAdReward();
                listener.onAdClosed();
            });
            listener.onAdShown();
        });
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown();

        void onAdError(MMAdError error);

        void onAdReward();

        void onAdClosed();
    }
}

// Stand-in for the Xiaomi ad mediation SDK: the interstitial loader.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StubAds;

import java.util.List;

public class MMAdInterstitial extends StubAds.Loader {

    public MMAdInterstitial(Context context, String slotId) {
        super(slotId);
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        // Loads locally on the main looper, unlike the SDK's network request.
        StubAds.load(slotId, config, () -> new MMInterstitialAd(slotId, config),
                listener::onInsertAdLoaded, listener::onInsertAdLoadError);
    }

    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> list);

        void onInsertAdLoadError(MMAdError error);
    }
}

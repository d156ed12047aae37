// Stand-in for the Xiaomi ad mediation SDK: the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StubAds;

import java.util.List;

public class MMAdBanner extends StubAds.Loader {

    public MMAdBanner(Context context, String slotId) {
        super(slotId);
    }

    /**
     * Answers on the main looper without any network request, unlike the SDK.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        StubAds.load(slotId, config, () -> new MMBannerAd(slotId, config),
                listener::onBannerAdLoaded, listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}

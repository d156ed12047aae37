// Stand-in for the Xiaomi ad mediation SDK: a banner ad, a view in the config's banner container.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StubAds;

public class MMBannerAd {
    private final String slotId;
    private final MMAdConfig config;
    private View view;

    MMBannerAd(String slotId, MMAdConfig config) {
        this.slotId = slotId;
        this.config = config;
    }

    /**
     * Shows only a text view of the slot id, not the SDK's ad creative.
     */
    public void show(AdBannerActionListener listener) {
        StubAds.post(() -> {
            if (config.bannerContainer == null) {
                listener.onAdRenderFail(-2, "no banner container");
                return;
            }
            view = StubAds.show(config.bannerContainer, slotId, config.viewWidth, config.viewHeight,
                    listener::onAdDismissed);
            listener.onAdShow();
        });
    }

    public void destroy() {
        StubAds.remove(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}

// Stand-in for the Xiaomi ad mediation SDK: an interstitial ad, a view over the activity's content.
package com.xiaomi.ad.mediation.interstitialad;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StubAds;

public class MMInterstitialAd {
    private final String slotId;
    private final MMAdConfig config;
    private View view;

    MMInterstitialAd(String slotId, MMAdConfig config) {
        this.slotId = slotId;
        this.config = config;
    }

    public void show(AdInsertActionListener listener) {
        StubAds.post(() -> {
            ViewGroup content = StubAds.content(config.activity);
            if (content == null) {
                listener.onAdRenderFail(-2, "no activity");
                return;
            }
            view = StubAds.show(content, slotId, config.viewWidth, config.viewHeight, listener::onAdDismissed);
            listener.onAdShow();
        });
    }

    public void onDestroy() {
        StubAds.remove(view);
    }

    public interface AdInsertActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}

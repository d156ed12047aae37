// Stand-in for the Xiaomi ad mediation SDK: the native feed ad loader.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StubAds;

import java.util.List;

public class MMAdFeed extends StubAds.Loader {
    private final Context context;

    public MMAdFeed(Context context, String slotId) {
        super(slotId);
        this.context = context;
    }

    /**
     * Makes ads locally on the main looper; the SDK requests them over the network.
     */
    public void load(MMAdConfig config, FeedAdListener listener) {
        StubAds.load(slotId, config, () -> new MMFeedAd(context, slotId),
                listener::onFeedAdLoaded, listener::onFeedAdLoadError);
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);

        void onFeedAdLoadError(MMAdError error);
    }
}

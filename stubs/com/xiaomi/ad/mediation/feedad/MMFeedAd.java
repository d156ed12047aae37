// Stand-in for the Xiaomi ad mediation SDK: a native feed ad; its image is a resource on this device.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.StubAds;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    /** Set only by a test's own call: feed ads come without images. */
    public static boolean noImages;
    private final String slotId;
    private final MMAdImage image;

    MMFeedAd(Context context, String slotId) {
        this.slotId = slotId;
        // A bundled system drawable, where the SDK gives the ad's image URL from the network.
        image = new MMAdImage("android.resource://" + context.getPackageName() + "/" + android.R.drawable.ic_menu_gallery);
    }

    public String getTitle() {
        return slotId;
    }

    public String getDescription() {
        return "ad " + slotId;
    }

    public String getBrand() {
        return "AD";
    }

    public String getCTAText() {
        return "Open";
    }

    public MMAdImage getIcon() {
        return image;
    }

    public List<MMAdImage> getImageList() {
        return noImages ? Collections.emptyList() : Collections.singletonList(image);
    }

    /**
     * Only clickViews are used here; the SDK also uses adView, creativeViews and adLogoParams.
     */
    public void registerView(Context context, ViewGroup container, View adView, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams adLogoParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        StubAds.post(() -> {
            if (container == null) {
                listener.onAdError(this, new MMAdError(-2, "no container"));
                return;
            }
            for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(this));
            listener.onAdShown(this);
        });
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }
}

// Stand-in for the Xiaomi ad mediation SDK: what its ad stand-ins share. Not part of the SDK.
package com.xiaomi.ad.mediation;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class StubAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Set only by a test's own call: the network has no ads, so loads answer with none. */
    public static boolean noFill;

    /** Callbacks reach the caller later, on the main looper. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** An empty slot id fails; else config.adCount ads are made, or none without fill. */
    public static <T> void load(String slotId, MMAdConfig config, Supplier<T> make,
                                Consumer<List<T>> loaded, Consumer<MMAdError> failed) {
        post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                failed.accept(new MMAdError(-1, "empty slot id"));
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; !noFill && i < config.adCount; i++) ads.add(make.get());
            loaded.accept(ads);
        });
    }

    /** Adds a view with the text to parent; a tap removes it and runs onTap. */
    public static View show(ViewGroup parent, String text, int width, int height, Runnable onTap) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            remove(view);
            onTap.run();
        });
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /** The content view of the activity that an ad is shown over, or null. */
    public static ViewGroup content(android.app.Activity activity) {
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** What the ad loaders share. */
    public static class Loader {
        protected final String slotId;

        protected Loader(String slotId) {
            this.slotId = slotId;
        }

        public void onCreate() {
        }
    }
}

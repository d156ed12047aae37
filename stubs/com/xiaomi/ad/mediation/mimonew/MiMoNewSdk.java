// Stand-in for the Xiaomi ad mediation SDK: its start; an empty app id fails.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.StubAds;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        StubAds.post(() -> {
            if (TextUtils.isEmpty(appId)) listener.onFailed(-1);
            else listener.onSuccess();
        });
    }
}

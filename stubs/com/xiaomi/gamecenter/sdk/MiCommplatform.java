// Stand-in for the Xiaomi game-centre SDK: its start, which always succeeds and ends the splash.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.finishInitProcess(new ArrayList<>(), 0);
            listener.onMiSplashEnd();
        });
    }
}

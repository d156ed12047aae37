// Stand-in for the analytics SDK: its start, logged.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
    static final String TAG = "TalkingData";

    public static void init(Context context, String appId, String channelId) {
        Log.i(TAG, "init appId=" + appId + " channelId=" + channelId);
    }
}

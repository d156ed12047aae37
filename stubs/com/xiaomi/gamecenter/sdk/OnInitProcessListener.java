// Stand-in for the Xiaomi game-centre SDK: the answer to its start.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> missions, int errorCode);

    void onMiSplashEnd();
}

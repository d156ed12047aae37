package demo;

import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import demo.util.XMReward;

import java.util.List;

public class MyApplication extends Application {

    private static final String TAG = "qcp";
    public  static MyApplication mApp;
    public static MiAppInfo appInfo;
    public static  boolean miSplashEnd = false;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because XMInsert's static fields and initGameSDK read mApp and need it
        // non-null.
        mApp = this;

        appInfo = new MiAppInfo();
        appInfo.setAppId(Constants.APP_ID);
        appInfo.setAppKey(Constants.APP_KEY);
        MiCommplatform.Init(mApp, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> missions, int errorcode) {
                Log.i(TAG, "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                // Only this callback sets the flag; it stays false until the splash ends.
                miSplashEnd = true;
            }
        });
    }

    /**
     * Must run after onCreate so that mApp is set.
     */
    public static void initGameSDK() {
        String appId = Constants.APP_ID;
        String gameEngineName = Constants.APP_NAME;
        MiMoNewSdk.init(mApp, appId, gameEngineName,
                new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mediation config init success");
                        // Reward setup runs only after mediation config succeeds; a failure is
                        // only logged.
                        XMReward.initReward();

                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d(TAG, "mediation config init failed" + code);
                    }
                });
    }
}

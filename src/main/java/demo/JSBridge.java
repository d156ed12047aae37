package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Each method posts to a main-looper Handler, so it can be called from any thread. MainActivity is
 * always reached on the UI thread, in posting order, after the caller has returned.
 */
public class JSBridge {
    /**
     * Bound to the main looper explicitly, so creating it at class load works even off the UI
     * thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static Activity mMainActivity = null;

    public static void vibration() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.vibration();
            }
        });
    }

    public static void showNative() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showNative();
            }
        });
    }

    public static void closeNative() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.closeNative();
            }
        });
    }

    public static void requestPermission() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.requestPermission();
            }
        });
    }

    /**
     * Separate from vibration(); each one forwards to its own MainActivity method.
     */
    public static void vibrator() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.vibrator();
            }
        });
    }

    public static void showBanner() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showBanner();
            }
        });
    }

    public static void hideBanner() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.hideBanner();
            }
        });
    }

    public static void showInteractionAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showInteractionAd();
            }
        });
    }

    public static void showRewardAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showRewardAd();
            }
        });
    }

    /**
     * nickName and uuid are captured by the Runnable and read later on the UI thread, not at call
     * time.
     */
    public static void tdevent(String nickName, String uuid) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.tdevent(nickName, uuid);
            }
        });
    }

    public static void showYuansheng() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showYuansheng();
            }
        });
    }

    public static void closedYuansheng() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.closedYuansheng();
            }
        });
    }

    /**
     * url is captured and used when the Runnable runs; only that later call is logged.
     */
    public static void openUrl(String url) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("liming", "openUrl");
                MainActivity.openUrl(url);
            }
        });
    }

    public static void showToast(String msg) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // msg is captured; the toast appears only once the main looper reaches this
                // Runnable.
                MainActivity.showToast(msg);
            }
        });
    }

    public static void showTemplate() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showTemplate();
            }
        });
    }

    public static void closedTemplate() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.closedTemplate();
            }
        });
    }

    public static void acceptRule() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MyApplication.initGameSDK();
            }
        });
    }

    /**
     * Posts the same MainActivity.aganistRule() call as aganistRule() below.
     */
    public static void tuichu() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.aganistRule();
            }
        });
    }

    public static void aganistRule() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.aganistRule();
            }
        });
    }

    public static void showNativeInsert() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.showNativeInsert();
            }
        });
    }

    public static void closeNativeInsert() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.closeNativeInsert();
            }
        });
    }
}

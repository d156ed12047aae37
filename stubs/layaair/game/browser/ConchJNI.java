// Stand-in for the LayaAir engine: the engine runs the script in the game; this logs it.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}

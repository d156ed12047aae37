package demo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start. It plays the LayaAir engine's part: it launches the app on Robolectric as the host
 * does, then calls the JSBridge methods named in -Dcalls as the game's script does, and prints
 * what a player would see after each. An item is a method name, optionally ':' and its arguments
 * split on ','; "click:N" taps view N of the last list.
 * mvn -q test -Dtest=Play -Dcalls="acceptRule;showBanner;showToast:hello;click:3"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    private final List<View> views = new ArrayList<>();
    private Object lastToast;
    private Object lastPermissions;

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        System.out.println("miSplashEnd: " + MyApplication.miSplashEnd);
        print(activity);
        for (String item : System.getProperty("calls", "").split(";")) {
            if (item.isEmpty()) continue;
            System.out.println("> " + item);
            String[] parts = item.split(":", 2);
            String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
            if (parts[0].equals("click")) views.get(Integer.parseInt(parts[1])).performClick();
            else call(parts[0], args);
            settle();
            print(activity);
        }
    }

    /** Calls JSBridge's static method of that name, as the game's script does. */
    static void call(String name, String... args) throws Exception {
        for (Method m : JSBridge.class.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.invoke(null, (Object[]) args);
                return;
            }
        }
        throw new NoSuchMethodException("JSBridge." + name + " with " + args.length + " arguments");
    }

    /** Runs what was posted to the main looper, and what Glide's background load hands back. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
    }

    private void print(Activity activity) {
        views.clear();
        collect(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            String what = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                    : v instanceof ImageView ? (((ImageView) v).getDrawable() != null ? " (image)" : " (empty)") : "";
            System.out.println("  [" + i + "] " + v.getClass().getSimpleName() + what);
        }
        if (ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivity();
        if (started != null) System.out.println("  started: " + started);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (shadowOf(vibrator).isVibrating()) {
            System.out.println("  vibrates: " + shadowOf(vibrator).getMilliseconds() + " ms");
            vibrator.cancel();
        }
        if (shadow.getLastRequestedPermission() != lastPermissions) {
            lastPermissions = shadow.getLastRequestedPermission();
            System.out.println("  permissions asked: "
                    + Arrays.toString(shadow.getLastRequestedPermission().requestedPermissions));
        }
        if (activity.isFinishing()) System.out.println("  the activity is finishing");
    }

    private void collect(View view) {
        if (!view.isShown()) return;
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }
}

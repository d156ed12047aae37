/*
 * Robolectric tests that start MainActivity, call JSBridge methods by name through Play.call as
 * the game's script does, and check both the views a player would see and the messages the script
 * receives. Script messages are read back from log entries under ConchJNI.TAG, so each test can
 * compare the exact list sent. The ad helpers keep loaders and views in static fields that outlive
 * one test, so start clears them and builds a fresh activity, which also restores MainActivity's
 * static fields after tests that set them to null. The stub switches noFill and noImages select
 * the no-fill and no-image paths.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import demo.util.XMBanner;
import demo.util.XMNative;
import demo.util.XMReward;
import com.xiaomi.ad.mediation.StubAds;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import layaair.game.browser.ConchJNI;

/** Each job of the game's script, called through JSBridge on the app that Robolectric starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The helpers keep their ads and views in static fields, which outlive one test's app.
        MyApplication.miSplashEnd = false;
        // These static switches would otherwise carry over from a test that set them.
        StubAds.noFill = false;
        MMFeedAd.noImages = false;
        clear(XMBanner.class, "mBannerAd");
        clear(XMReward.class, "mAdRewardVideo");
        for (String name : new String[]{"mmAdFeed", "mAdContent", "mAdLogo", "mCloseBtn"}) clear(XMNative.class, name);
        // setup drives the activity from create to visible; its onCreate refills MainActivity's
        // static fields.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        // Throws NoSuchFieldException if the owner has no field of that name, so a renamed helper
        // field fails every test here.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void call(String name, String... args) throws Exception {
        Play.call(name, args);
        // The stub ads answer through callbacks posted to the main looper, so without this idle
        // the checks would run before any ad appears or any message is sent.
        shadowOf(getMainLooper()).idle();
    }

    /** What the game's script was sent. */
    private static List<String> js() {
        // Trimmed because the helpers send lines with a leading space, such as "
        // SDKMgr.Instance.showRewardAdFail()".
        return ShadowLog.getLogsForTag(ConchJNI.TAG).stream().map(l -> l.msg.trim()).collect(Collectors.toList());
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static TextView last(ViewGroup group) {
        // The newest child, cast to TextView because the stub ads add their slot id as a TextView.
        return (TextView) group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void startEndsTheSplashAndShowsTheContainers() {
        assertTrue(MyApplication.miSplashEnd);
        assertTrue(MainActivity.mBannerContainer.isShown());
        assertTrue(MainActivity.mNativeContainer.isShown());
        assertEquals(activity, JSBridge.mMainActivity);
        assertTrue(logged("TalkingData", "init"));
    }

    @Test
    public void acceptingTheRulesStartsTheAdSdk() throws Exception {
        call("acceptRule");
        assertTrue(logged("qcp", "mediation config init success"));
    }

    @Test
    public void refusingTheRulesOrQuittingEndsTheGame() throws Exception {
        call("aganistRule");
        assertTrue(activity.isFinishing());
        // A finishing activity can't be reused, so tuichu is checked on a new one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        call("tuichu");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsTillTappedAndHides() throws Exception {
        call("showBanner");
        assertEquals(Constants.BANNER_POS_ID, last(MainActivity.mBannerContainer).getText());
        last(MainActivity.mBannerContainer).performClick();
        assertEquals(0, MainActivity.mBannerContainer.getChildCount());
        // One message in all: the tap that removes the banner sends nothing more to the script.
        assertEquals(List.of("SDKMgr.Instance.showBannerAdSuc()"), js());
        call("showBanner");
        call("hideBanner");
        assertEquals(0, MainActivity.mBannerContainer.getChildCount());
    }

    @Test
    public void bannerFailsWithoutContainerAndHidesBeforeAnyLoad() throws Exception {
        // hideBanner before any banner was loaded must not throw or send anything.
        call("hideBanner");
        MainActivity.mBannerContainer = null;
        call("showBanner");
        assertEquals(List.of("SDKMgr.Instance.showBannerAdFail()"), js());
    }

    @Test
    public void interstitialShowsOnceTillTapped() throws Exception {
        int before = content().getChildCount();
        call("showInteractionAd");
        // The second call while the first ad is still up adds no second view.
        call("showInteractionAd");
        assertEquals(before + 1, content().getChildCount());
        assertEquals(Constants.INTERSTITIAL_POS_ID, last(content()).getText());
        last(content()).performClick();
        assertEquals(before, content().getChildCount());
        assertEquals(List.of("SDKMgr.Instance.showInteractionAdSuc()"), js());
    }

    @Test
    public void interstitialFailsWithoutFillOrActivity() throws Exception {
        // noFill makes the stub load answer with an empty list; the null activity then gives the
        // stub no content view to show over, and each case must send exactly one failure.
        StubAds.noFill = true;
        call("showInteractionAd");
        StubAds.noFill = false;
        MainActivity.mActivity = null;
        call("showInteractionAd");
        assertEquals(List.of("SDKMgr.Instance.showInteractionAdFail()", "SDKMgr.Instance.showInteractionAdFail()"), js());
    }

    @Test
    public void rewardedVideoWatchedThroughIsASuccess() throws Exception {
        // acceptRule comes first because it is what creates the rewarded loader;
        // rewardedVideoBeforeTheRulesFails covers its absence.
        call("acceptRule");
        call("showRewardAd");
        assertEquals(Constants.REWARD_VIDEO_POS_ID, last(content()).getText());
        last(content()).performClick();
        assertEquals(List.of("SDKMgr.Instance.showRewardAdSuc()"), js());
    }

    @Test
    public void rewardedVideoBeforeTheRulesFails() throws Exception {
        call("showRewardAd");
        assertEquals(List.of("SDKMgr.Instance.showRewardAdFail()"), js());
    }

    @Test
    public void nativeAdShowsAndItsCloseButtonCloses() throws Exception {
        call("showNative");
        ImageView image = (ImageView) MainActivity.mNativeContainer.getChildAt(0);
        // The image arrives from a background load, so up to five rounds of Play.settle are
        // allowed before the check.
        for (int i = 0; i < 5 && image.getDrawable() == null; i++) Play.settle();
        // Children of the native container, in order: image at 0, brand logo at 1, close button at
        // 2.
        TextView logo = (TextView) MainActivity.mNativeContainer.getChildAt(1);
        View close = MainActivity.mNativeContainer.getChildAt(2);
        assertNotNull(image.getDrawable());
        assertEquals("AD", logo.getText().toString());
        assertTrue(close.isShown());
        // Closing empties the image and logo and hides the button but keeps all three views for
        // the next show.
        close.performClick();
        assertNull(image.getDrawable());
        assertEquals("", logo.getText().toString());
        assertFalse(close.isShown());
        assertEquals(List.of("SDKMgr.Instance.showNativeAdSuc()"), js());
    }

    @Test
    public void everyNativeCallShowsAndClosesTheOneFeedAd() throws Exception {
        call("closeNative");
        // All four show and close names share the one feed ad, so each pair must toggle the same
        // close button.
        String[][] pairs = {{"showNative", "closeNative"}, {"showYuansheng", "closedYuansheng"},
                {"showTemplate", "closedTemplate"}, {"showNativeInsert", "closeNativeInsert"}};
        for (String[] pair : pairs) {
            call(pair[0]);
            assertTrue(pair[0], MainActivity.mNativeContainer.getChildAt(2).isShown());
            call(pair[1]);
            assertFalse(pair[1], MainActivity.mNativeContainer.getChildAt(2).isShown());
        }
    }

    @Test
    public void nativeAdWithoutImageShowsAndWithoutContainerLogsTheError() throws Exception {
        // Without images the ad still shows, as the visible close button proves.
        MMFeedAd.noImages = true;
        call("showNative");
        assertTrue(MainActivity.mNativeContainer.getChildAt(2).isShown());
        MainActivity.mNativeContainer = null;
        call("showNative");
        // The stub's registerView reports a null container as an error with message "no
        // container", which the helper logs through the ad_load_error string.
        assertTrue(logged("qcp", activity.getString(com.game4fun.pdbccc.mi.R.string.ad_load_error, "no container")));
    }

    @Test
    public void vibrationIsShortAndVibratorLong() throws Exception {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        call("vibration");
        long shortOne = shadowOf(vibrator).getMilliseconds();
        call("vibrator");
        // Only the order is checked: the 100 ms of vibration against the 500 ms of vibrator.
        assertTrue(shortOne > 0 && shadowOf(vibrator).getMilliseconds() > shortOne);
    }

    @Test
    public void permissionsAreAskedAndDeclared() throws Exception {
        call("requestPermission");
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        String[] declared = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Each permission asked at run time must also be declared in the manifest, or Android
        // denies it without asking the player.
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(asked)));
    }

    @Test
    public void playerIsReported() throws Exception {
        call("tdevent", "Tom", "u1");
        // TDGAAccount logs the id and then the name under the TalkingData tag.
        assertTrue(logged("TalkingData", "account id=u1"));
        assertTrue(logged("TalkingData", "account u1 name=Tom"));
    }

    @Test
    public void linkOpens() throws Exception {
        call("openUrl", "https://example.com/x");
        // Robolectric records the started intent instead of opening anything, so its action and
        // data are checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/x"), started.getData());
    }

    @Test
    public void toastShowsTheMessage() throws Exception {
        call("showToast", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Builds the screen as a root FrameLayout that holds a full-size native ad container under a
 * bottom-centred banner container, publishes the activity and both containers through static
 * fields, and starts TalkingData analytics. Its static methods are the entry points the game's
 * script reaches: the ad calls pass straight to the XMBanner, XMInsert, XMReward and XMNative
 * helpers, while the rest vibrate, ask for permissions, report the player's account, open a link,
 * show a toast or finish the activity. Those that touch mContext or mActivity need onCreate to
 * have run first.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import demo.util.XMBanner;
import demo.util.XMInsert;
import demo.util.XMNative;
import demo.util.XMReward;

/**
 * The game's screen. The engine's game view would fill it; the ad helpers in demo.util read its
 * static fields, and JSBridge posts to its static methods on the UI thread.
 */
public class MainActivity extends Activity {
    /**
     * Set in onCreate and not cleared by this class, so after a second onCreate they point at the
     * newest activity and containers.
     */
    public static Context mContext;
    public static Activity mActivity;
    public static ViewGroup mBannerContainer;
    public static FrameLayout mNativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        JSBridge.mMainActivity = this;
        FrameLayout root = new FrameLayout(this);
        mNativeContainer = new FrameLayout(this);
        // Added first, so it fills the screen beneath the banner container, which FrameLayout
        // draws on top.
        root.addView(mNativeContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBannerContainer = new FrameLayout(this);
        // Only as tall as its content and pinned bottom-centre, so a banner covers just the bottom
        // strip of the screen.
        root.addView(mBannerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        TalkingDataGA.init(this, Constants.TalkData_AppID, Constants.TalkData_ChannelId);
    }

    public static void showBanner() {
        XMBanner.showBanner();
    }

    public static void hideBanner() {
        XMBanner.hideBanner();
    }

    public static void showInteractionAd() {
        XMInsert.showInteractionAd();
    }

    public static void showRewardAd() {
        XMReward.showRewardAd();
    }

    // This build has one native feed ad (LAND_YUANSHENG_POS_ID); the template and native
    // interstitial calls show and close that same ad.
    public static void showNative() {
        XMNative.showNative();
    }

    public static void showYuansheng() {
        XMNative.showNative();
    }

    public static void showTemplate() {
        XMNative.showNative();
    }

    public static void showNativeInsert() {
        XMNative.showNative();
    }

    public static void closeNative() {
        XMNative.closeNative();
    }

    public static void closedYuansheng() {
        XMNative.closeNative();
    }

    public static void closedTemplate() {
        XMNative.closeNative();
    }

    public static void closeNativeInsert() {
        XMNative.closeNative();
    }

    public static void vibration() {
        vibrate(100);
    }

    public static void vibrator() {
        vibrate(500);
    }

    /**
     * Both vibration (100 ms) and vibrator (500 ms) end here; the cast assumes the device offers
     * the vibrator service.
     */
    private static void vibrate(long milliseconds) {
        ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    public static void requestPermission() {
        mActivity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public static void tdevent(String nickName, String uuid) {
        TDGAAccount.setAccount(uuid).setAccountName(nickName);
    }

    public static void openUrl(String url) {
        // With no app installed for the URL's scheme, startActivity throws
        // ActivityNotFoundException.
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void aganistRule() {
        mActivity.finish();
    }
}

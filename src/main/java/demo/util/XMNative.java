package demo.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.game4fun.pdbccc.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import demo.Constants;
import demo.MainActivity;
import demo.MyApplication;

import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ConchJNI;

/**
 * The ad views are built once into MainActivity.mNativeContainer and reused by every later ad.
 * Closing hides and clears them but never removes them.
 */
public class XMNative {
    private static ImageView mAdContent;
    private static ImageView mCloseBtn;
    private static TextView mAdLogo;
    private static TextView mCTAView;
    private static MutableLiveData<MMFeedAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private static MMAdFeed mmAdFeed = null;
    private static ViewGroup mAdViewContainer;

    private static void onInit(){

        // mmAdFeed doubles as the initialised flag that showNative checks, so the views below are
        // added only once.
        mmAdFeed = new MMAdFeed(MyApplication.mApp, Constants.LAND_YUANSHENG_POS_ID);
        mmAdFeed.onCreate();
        mAdContent = new ImageView(MainActivity.mContext);
        FrameLayout.LayoutParams mAdContentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        mAdContentParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mAdContent.setLayoutParams(mAdContentParams);
        // Children are added as content, logo, then close button. Later children draw over earlier
        // ones, which keeps the close button on top.
        MainActivity.mNativeContainer.addView(mAdContent);
        //这里添加广告的ICON LOGO 文字
        mAdLogo = new TextView(MainActivity.mContext);
        FrameLayout.LayoutParams mAdLogoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        mAdLogoParams.gravity = Gravity.TOP | Gravity.LEFT;
        mAdLogo.setBackgroundColor(mAdLogo.getResources().getColor(R.color.color_adlogo));
        mAdLogo.setLayoutParams(mAdLogoParams);
        MainActivity.mNativeContainer.addView(mAdLogo);
        //这里添加广告的消失的x
        mCloseBtn = new ImageView(MainActivity.mContext);
        // Hidden until the SDK reports the ad shown; onAdShown makes it visible.
        mCloseBtn.setVisibility(View.GONE);
        mCloseBtn.setImageResource(R.drawable.btnclose);
        FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        mCloseBtn.setLayoutParams(params);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeNative();
                // Closing is reported to the script as success.
                ConchJNI.RunJS(" SDKMgr.Instance.showNativeAdSuc()");
            }
        });
        MainActivity.mNativeContainer.addView(mCloseBtn);

        Log.d("qcp","mAdContent:" + (mAdContent == null));
    }


    public static void showNative(){
        // The first call needs MainActivity.mContext and mNativeContainer already set.
        if (mmAdFeed == null) {
            onInit();
        }
        requestAd();
    }

    public static void requestAd() {
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.imageHeight = 240;
        mAdConfig.imageWidth = 240;
        // Only one ad is requested; onFeedAdLoaded uses just the first.
        mAdConfig.adCount = 1;
        mmAdFeed.load(mAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                if (list != null && list.size() != 0) {
                    // LiveData requires setValue to run on the main thread.
                    mAd.setValue(list.get(0));
                    if (mAd.getValue() != null) {
                        XMNative.onAdLoaded(mAd.getValue());
                    }
                } else {
                    // An empty or null list is stored as error -100, and nothing is shown.
                    mAdError.setValue(new MMAdError(-100));
                }
            }
            @Override
            public void onFeedAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }

    private static void onAdLoaded(MMFeedAd mmFeedAd) {
        // The checks below only choose what to log; renderAd is called in every case.
        if (mmFeedAd.getImageList().size() > 0) {
            Log.d("qcp", "广告主图:" + mmFeedAd.getImageList().get(0).getUrl());
        } else {
            Log.d("qcp", "广告主图url为空");
        }

        if (mmFeedAd.getIcon() != null) {
            Log.d("qcp", "广告图标:" + mmFeedAd.getIcon().getUrl());
        } else {
            Log.d("qcp", "广告图标url为空");
        }

        if (mmFeedAd.getDescription() != null) {
            Log.d("qcp", "广告描述:" + mmFeedAd.getDescription());
        } else {
            Log.d("qcp", "广告描述为空");
        }

        if (mmFeedAd.getTitle() != null) {
            Log.d("qcp", "广告标题:" + mmFeedAd.getTitle());
        } else {
            Log.d("qcp", "广告标题为空");
        }

        if (mmFeedAd.getBrand() != null) {
            Log.d("qcp", "广告标识:" + mmFeedAd.getBrand());
        } else {
            Log.d("qcp", "广告标识为空");
        }

        if (mmFeedAd.getCTAText() != null) {
            Log.d("qcp", "操作按钮文案:" + mmFeedAd.getCTAText());
        } else {
            Log.d("qcp", "操作按钮文案为空");
        }

        renderAd(mmFeedAd);
    }
    private static void renderAd(MMFeedAd mmFeedAd) {


        // Glide loads the first image, if the ad has one, asynchronously into mAdContent, which
        // spans the full width at its content height.
        if (mmFeedAd.getImageList().size() > 0) {
            Glide.with(MainActivity.mContext).load(mmFeedAd.getImageList().get(0).getUrl()).into(mAdContent);
        }
        // Logo text is set only for a non-empty brand.
        if (!TextUtils.isEmpty(mmFeedAd.getBrand())) {
            mAdLogo.setText(mmFeedAd.getBrand());
            mAdLogo.setTextColor(Color.WHITE);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mAdContent);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0,0);
        // mAd holds the same ad that was passed in as mmFeedAd; only mAdContent is registered as
        // clickable.
        mAd.getValue().registerView(MainActivity.mContext, MainActivity.mNativeContainer, mAdContent, clickViews, null, layoutParams, new MMFeedAd.FeedAdInteractionListener() {
            @Override
            public void onAdShown(MMFeedAd ad) {
                Log.d("qcp", "原生自渲染展示");
                mCloseBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(MMFeedAd ad) {
                Log.d("qcp", "原生自渲染点击");
            }

            @Override
            public void onAdError(MMFeedAd ad, MMAdError error) {
                // Formats R.string.ad_load_error with the SDK message.
                Log.d("qcp", "原生自渲染错误+" + mAdContent.getResources().getString(R.string.ad_load_error, error.errorMessage));
            }
        }, null);
    }

    public static void closeNative(){
        if (mCloseBtn != null) {
            mCloseBtn.setVisibility(View.GONE);
        }

        if (mAdContent != null) {
            // The image and logo are cleared, not removed; the next showNative reuses these views.
            mAdContent.setImageDrawable(null);
        }
        if (mAdLogo != null) {
            mAdLogo.setText(null);
        }
    }
}

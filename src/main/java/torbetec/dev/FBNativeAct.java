/*
 * Full-screen page for a Facebook Audience Network native ad, chosen by the TYPE intent extra.
 * onCreate picks the ad object by type, using NativeAdLoader.nativeAd for the start type and
 * AdManager.nativeAd for the inside type, and finishes when that ad is null or the type is
 * unknown. bindAd inflates a per-type layout into the tagged container, fills title, body and call
 * to action, and registers only the call to action for clicks. It then schedules helpers: a
 * five-second countdown for the start type, the back view shown after two seconds, and the mask
 * hidden right away.
 */
package torbetec.dev;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import torbetec.dev.keep.Constants;

// fb原生广告页面
public class FBNativeAct extends Activity {

    private NativeAd nativeAd;
    private NativeAdLayout adContainer;
    private RelativeLayout adView;
    /**
     * Set in onCreate and read again by bindAd to choose the layout, so bindAd has to run after it
     * is assigned.
     */
    private String adType = "";
    TextView timeView;//时间
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootView = View.inflate(this, Constants.activity_fbnative_ad(), null);
        setContentView(rootView);
        // TYPE must be present: a missing extra gives null and the equals call throws. The "Out"
        // type binds nothing and closes the page.
        adType = getIntent().getStringExtra("TYPE");
        if (adType.equals("mLachersisNativeOut")) {
            // 此类型不做处理
            finish();
        } else if (adType.equals("mLachersisNativeStart")) {
            nativeAd = NativeAdLoader.nativeAd;
            if (nativeAd != null) {
                bindAd(nativeAd);
            } else {
                finish();
            }
        } else if (adType.equals("mLachersisNativeInside")) {
            nativeAd = AdManager.nativeAd;
            if (nativeAd != null) {
                bindAd(nativeAd);
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * Empty override, so the back key does nothing here; the page is closed through the back
     * view's FinishClickListener instead.
     */
    @Override
    public void onBackPressed() {

    }

    private void bindAd(NativeAd ad) {
        // 这是原生广告一个布局容器 native_ad_container
        adContainer = rootView.findViewWithTag("native_ad_container");
        LayoutInflater inflater = LayoutInflater.from(this);

        switch (adType) {
            case "mLachersisNativeOut":
                adView = (RelativeLayout) inflater.inflate(Constants.new_native_yyw(), adContainer, false);
                break;
            case "mLachersisNativeStart":
                adView = (RelativeLayout) inflater.inflate(Constants.new_native_start(), adContainer, false);
                break;
            case "mLachersisNativeInside":
                adView = (RelativeLayout) inflater.inflate(Constants.new_native_level(), adContainer, false);
                break;
        }
        adContainer.addView(adView);

        // 这是广告选择框
        LinearLayout adChoicesContainer = adView.findViewWithTag("find_ad_choices_container");
        // The outer NativeAdLayout is passed as the options view's layout, and the choices
        // container is cleared first so that rebinding never stacks two options views.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        //四个主要使用视图：图标、标题，主体和操作按钮
        ImageView nativeAdIcon = adView.findViewWithTag("find_native_ad_icon");
        timeView = adView.findViewWithTag("find_tv_time");
        View backView = adView.findViewWithTag("find_iv_back");
        TextView nativeAdTitle = adView.findViewWithTag("find_native_ad_title");
        TextView nativeAdBody = adView.findViewWithTag("find_native_ad_body");
        TextView nativeAdCallToAction = adView.findViewWithTag("find_native_ad_call_to_action");

        // Setting the Text
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        MediaView nativeAdCoverImage = adView.findViewWithTag("find_native_ad_media");//原生原件视图
        backView.setOnClickListener(new FinishClickListener(this));

        // 需要该列表中的单击广告来触发单击事件。
        //要允许整个广告单击，可以将所有项目添加到此列表中。
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is registered as clickable; the media view and the icon
        // are handed to registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdCoverImage, nativeAdIcon, clickableViews);

        // The countdown runs only for the start type, and it reads the tv_time tag, not the
        // find_tv_time view stored in timeView.
        if ("mLachersisNativeStart".equals(adType)) {
            TextView time = adView.findViewWithTag("tv_time");
            final int[] remaining = {5};
            final Handler handler = new Handler();
            handler.postDelayed(new FbCountdownRunnable(this, remaining, time, handler), 1000);
        }
        // The back view is revealed only after a 2000 ms delay, so there is no close control
        // during the first two seconds.
        new Handler().postDelayed(new ShowViewRunnable(this, backView), 2000);
        View maskView = rootView.findViewWithTag("zhezhao");
        // A zero delay still defers hiding the mask to a later pass of the message loop, after
        // onCreate has returned.
        new Handler().postDelayed(new HideViewRunnable(this, maskView), 0);
    }
}

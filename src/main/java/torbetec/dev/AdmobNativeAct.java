/*
 * Full-screen page that shows the AdMob unified native ad held in NativeAdLoader.unifiedAd.
 * onCreate inflates the layout from Constants, finds each asset view by tag, registers it on the
 * UnifiedNativeAdView, then fills or hides it depending on whether the ad supplies that asset, and
 * finally hands the ad to the view. A countdown is started through AdmobCountdownRunnable, which
 * receives the activity, a shared one-element counter, the time label and the handler. The page
 * finishes itself when no ad is present, when it stops, or when close is called.
 */
package torbetec.dev;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import torbetec.dev.keep.Constants;

public class AdmobNativeAct extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View   v = View.inflate(this, Constants.activity_admob(), null);
        setContentView(v);
        // With no ad the page closes at once, and the return keeps the binding code below from
        // dereferencing a null ad.
        if (NativeAdLoader.unifiedAd == null) {
            finish();
            return;
        }
        UnifiedNativeAd currentAd = NativeAdLoader.unifiedAd;
        // Views are found by tag, not id, so the tags in the inflated layout must match these
        // strings; a missing tag gives null, and the casts and setVisibility calls below would
        // then throw.
        UnifiedNativeAdView nad = v.findViewWithTag("UnifiedNativeAdView");
        nad.setMediaView(nad.findViewWithTag("ad_media"));

        nad.setHeadlineView(nad.findViewWithTag("ad_headline"));
        nad.setBodyView(nad.findViewWithTag("ad_body"));
        nad.setCallToActionView(nad.findViewWithTag("ad_call_to_action"));
        nad.setIconView(nad.findViewWithTag("ad_app_icon"));
        nad.setPriceView(nad.findViewWithTag("ad_price"));
        nad.setStarRatingView(nad.findViewWithTag("ad_stars"));
        nad.setStoreView(nad.findViewWithTag("ad_store"));
        nad.setAdvertiserView(nad.findViewWithTag("ad_advertiser"));
        ((TextView) nad.getHeadlineView()).setText(currentAd.getHeadline());


        // Missing text assets become INVISIBLE and keep their space in the layout, while a missing
        // icon below becomes GONE and gives its space up.
        if (currentAd.getBody() == null) {
            nad.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nad.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nad.getBodyView()).setText(currentAd.getBody());
        }

        if (currentAd.getCallToAction() == null) {
            nad.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nad.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nad.getCallToActionView()).setText(currentAd.getCallToAction());
        }

        if (currentAd.getIcon() == null) {
            nad.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nad.getIconView()).setImageDrawable(
                    currentAd.getIcon().getDrawable());
            nad.getIconView().setVisibility(View.VISIBLE);
        }

        if (currentAd.getPrice() == null) {
            nad.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nad.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nad.getPriceView()).setText(currentAd.getPrice());
        }

        if (currentAd.getStore() == null) {
            nad.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nad.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nad.getStoreView()).setText(currentAd.getStore());
        }

        if (currentAd.getStarRating() == null) {
            nad.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nad.getStarRatingView())
                    .setRating(currentAd.getStarRating().floatValue());
            nad.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (currentAd.getAdvertiser() == null) {
            nad.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nad.getAdvertiserView()).setText(currentAd.getAdvertiser());
            nad.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK binds the ad to the
        // fully populated view.
        nad.setNativeAd(currentAd);

        TextView time=v.findViewWithTag("tv_time");

        // The counter lives in a one-element array so the runnable can change it through the same
        // reference; it starts at 5 and the first tick is posted 1000 ms after onCreate.
        final int[] remaining = {5};
        final Handler handler = new Handler();
        handler.postDelayed(new AdmobCountdownRunnable(this, remaining, time, handler), 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the page, for example by pressing home or by
        // following the ad out of the app, closes it rather than leaving it in the back stack.
        finish();
    }

    public void close(View v) {
        finish();
    }




}

/*
 * Robolectric tests of the opening ad that MainActivity starts. When Facebook fills, that ad is
 * FBNativeAct with TYPE mLachersisNativeStart; otherwise it is the AdMob native page,
 * AdmobNativeAct. The tests check which page is started and when, which assets each page binds or
 * hides, how the countdown runs to closing, and the other ways the AdMob page closes. nextStarted
 * and text are shared with InGameAdTest, and the pages' views are found by tag.
 */
package torbetec.dev;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetec.dev.BannerTest.idle;

/** The opening ad, on the Facebook start page or the AdMob native page. */
@RunWith(RobolectricTestRunner.class)
public class OpeningAdTest {
    @After
    public void fill() {
        System.clearProperty("ads.nofill");
    }

    static Intent nextStarted() {
        // Pops the oldest start not yet read, or gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(View root, String tag) {
        // Throws if no view carries the tag or if that view is not a TextView, which also fails
        // the test.
        return ((TextView) root.findViewWithTag(tag)).getText().toString();
    }

    @Test
    public void facebookStartPageOpensShowsTheAdAndCountsDownToClose() {
        // The activity is only created, and the Facebook page is started between 450 and 550 ms
        // later.
        Robolectric.buildActivity(MainActivity.class).create();
        idle(450);
        assertNull(nextStarted());
        idle(100);
        Intent intent = nextStarted();
        assertEquals(FBNativeAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("mLachersisNativeStart", intent.getStringExtra("TYPE"));
        FBNativeAct page = Robolectric.buildActivity(FBNativeAct.class, intent).setup().get();
        View root = page.findViewById(android.R.id.content);
        assertEquals("Advertiser of YOUR_FB_START_NATIVE_PLACEMENT_ID", text(root, "find_native_ad_title"));
        assertEquals("Facebook native ad YOUR_FB_START_NATIVE_PLACEMENT_ID", text(root, "find_native_ad_body"));
        assertEquals("Install", text(root, "find_native_ad_call_to_action"));
        // The choices container gets exactly one AdOptionsView.
        LinearLayout choices = root.findViewWithTag("find_ad_choices_container");
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        // Timeline after setup: at 1 s the zhezhao overlay is gone and the label reads 5s while
        // the back control is still hidden; at 2 s the back control shows; at 5.2 s the label
        // reads 1s; by 6.2 s the page is finishing; at 7.2 s the label reads 0s.
        idle(1000);
        assertEquals(View.GONE, root.findViewWithTag("zhezhao").getVisibility());
        assertEquals("5s", text(root, "tv_time"));
        assertFalse(root.findViewWithTag("find_iv_back").isShown());
        idle(1000);
        assertTrue(root.findViewWithTag("find_iv_back").isShown());
        // The extra 200 ms keeps each later check between two ticks of the label.
        idle(3200);
        assertEquals("1s", text(root, "tv_time"));
        assertFalse(page.isFinishing());
        idle(1000);
        assertTrue(page.isFinishing());
        // The label keeps ticking after finish is called and reaches 0s a second later.
        idle(1000);
        assertEquals("0s", text(root, "tv_time"));
    }

    @Test
    public void admobPageBindsEveryAssetWhenFacebookFails() {
        // Facebook fails, so the AdMob native ad is used.
        System.setProperty("ads.nofill", "facebook");
        Robolectric.buildActivity(MainActivity.class).setup();
        // idle(0) is enough: the AdMob page is started as soon as the answers run, with no
        // half-second wait as on the Facebook path.
        idle(0);
        Intent intent = nextStarted();
        assertEquals(AdmobNativeAct.class.getName(), intent.getComponent().getClassName());
        AdmobNativeAct page = Robolectric.buildActivity(AdmobNativeAct.class, intent).setup().get();
        View root = page.findViewById(android.R.id.content);
        assertEquals("AdMob native YOUR_ADMOB_NATIVE_AD_UNIT_ID", text(root, "ad_headline"));
        assertEquals("Body of YOUR_ADMOB_NATIVE_AD_UNIT_ID", text(root, "ad_body"));
        assertEquals("Install", text(root, "ad_call_to_action"));
        assertEquals("Free", text(root, "ad_price"));
        assertEquals("Store", text(root, "ad_store"));
        assertEquals("Advertiser of YOUR_ADMOB_NATIVE_AD_UNIT_ID", text(root, "ad_advertiser"));
        // The rating is compared with zero tolerance, so it must be bound as exactly 4.5.
        assertEquals(4.5f, ((RatingBar) root.findViewWithTag("ad_stars")).getRating(), 0);
        assertNotNull(((ImageView) root.findViewWithTag("ad_app_icon")).getDrawable());
        // Clicking the call-to-action reaches the ad, which logs the click.
        root.findViewWithTag("ad_call_to_action").performClick();
        assertTrue(AppTest.logs("AdMob").contains("native ad clicked YOUR_ADMOB_NATIVE_AD_UNIT_ID"));
        // The countdown matches the Facebook page's, counted from setup: still open at 5.2 s,
        // finishing by 6.2 s and reading 0s at 7.2 s.
        idle(5200);
        assertFalse(page.isFinishing());
        idle(1000);
        assertTrue(page.isFinishing());
        idle(1000);
        assertEquals("0s", text(root, "tv_time"));
    }

    @Test
    public void admobPageHidesAbsentAssets() {
        UnifiedNativeAd ad = new UnifiedNativeAd("unit");
        // With these assets null the page must hide their views: the icon is GONE and the others
        // are INVISIBLE, so they keep their space.
        ad.body = ad.callToAction = ad.price = ad.store = ad.advertiser = null;
        ad.icon = null;
        ad.starRating = null;
        // The ad is set directly in NativeAdLoader, so the page is built with no intent and no
        // load.
        NativeAdLoader.unifiedAd = ad;
        View root = Robolectric.buildActivity(AdmobNativeAct.class).setup().get().findViewById(android.R.id.content);
        assertEquals(View.GONE, root.findViewWithTag("ad_app_icon").getVisibility());
        for (String tag : new String[]{"ad_body", "ad_call_to_action", "ad_price", "ad_store", "ad_advertiser", "ad_stars"}) {
            assertEquals(tag, View.INVISIBLE, root.findViewWithTag(tag).getVisibility());
        }
    }

    @Test
    public void admobPageClosesOnItsCloseControlOnStopAndWithoutAnAd() {
        NativeAdLoader.unifiedAd = new UnifiedNativeAd("unit");
        AdmobNativeAct page = Robolectric.buildActivity(AdmobNativeAct.class).setup().get();
        // R.id.close is the only view here that is found by id instead of by tag.
        page.findViewById(R.id.close).performClick();
        assertTrue(page.isFinishing());
        ActivityController<AdmobNativeAct> stopped = Robolectric.buildActivity(AdmobNativeAct.class).setup();
        // Stopping the page, as happens when it leaves the screen, also finishes it.
        stopped.pause().stop();
        assertTrue(stopped.get().isFinishing());
        // With no ad, the page finishes during create, before start.
        NativeAdLoader.unifiedAd = null;
        assertTrue(Robolectric.buildActivity(AdmobNativeAct.class).create().get().isFinishing());
    }
}

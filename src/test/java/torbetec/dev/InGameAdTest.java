/*
 * Robolectric tests of the ad that appears when MainActivity's first button, Inside, is pressed,
 * and of FBNativeAct, the page that shows a Facebook native ad. ads.nofill picks which library
 * fails. pressInside opens MainActivity, lets its start-up loads answer and drops the activities
 * they started, so each test sees only what the press starts. The tests then read the static ad
 * fields of AdManager and NativeAdLoader, and open FBNativeAct with a TYPE extra to check how each
 * type closes or binds.
 */
package torbetec.dev;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbetec.dev.BannerTest.idle;
import static torbetec.dev.OpeningAdTest.nextStarted;
import static torbetec.dev.OpeningAdTest.text;

/** The in-game ad and the Facebook page's rules. */
@RunWith(RobolectricTestRunner.class)
public class InGameAdTest {
    @After
    public void fill() {
        System.clearProperty("ads.nofill");
    }

    /** Opens MainActivity, lets its ads load and presses its Inside button; returns the button. */
    static View pressInside(String noFill) {
        System.setProperty("ads.nofill", noFill);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets the start-up loads answer and the opening page's delayed start fire, so
        // the clearing below also empties that start out.
        idle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Child 0 of the content is the button row, and child 0 of the row is the Inside button.
        View inside = ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        inside.performClick();
        return inside;
    }

    static Intent type(String type) {
        // FBNativeAct reads which kind of page to be from the TYPE extra.
        return new Intent(RuntimeEnvironment.getApplication(), FBNativeAct.class).putExtra("TYPE", type);
    }

    @Test
    public void insideButtonOpensTheFacebookInsidePage() {
        pressInside("");
        // The page is started between 450 and 550 ms after the press, not at once.
        idle(450);
        assertNull(nextStarted());
        idle(100);
        Intent intent = nextStarted();
        assertEquals("mLachersisNativeInside", intent.getStringExtra("TYPE"));
        View root = Robolectric.buildActivity(FBNativeAct.class, intent).setup().get().findViewById(android.R.id.content);
        // The title names the Inside placement.
        assertEquals("Advertiser of YOUR_FB_INSIDE_NATIVE_PLACEMENT_ID", text(root, "find_native_ad_title"));
        // Unlike the start page, the Inside page has no countdown label.
        assertNull(root.findViewWithTag("tv_time"));
        // While the Facebook page is shown, the interstitial is not.
        assertFalse(AppTest.logs("AdMob").contains("interstitial shown YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void interstitialShowsWhenOnlyItIsLoadedAndBothReloadTenSecondsLater() {
        // Both libraries fail, so the press shows nothing for a second.
        View inside = pressInside("facebook,admob");
        idle(1000);
        assertNull(nextStarted());
        assertFalse(AppTest.logs("AdMob").contains("interstitial shown YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
        // These are kept to prove that the reload below replaces both objects.
        NativeAd nativeAd = AdManager.nativeAd;
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // From here on, AdMob fills but Facebook does not.
        System.setProperty("ads.nofill", "facebook");
        // Ten seconds after the press (1 s plus 9 s), both ads have been requested again as new
        // objects.
        idle(9000);
        assertNotSame(nativeAd, AdManager.nativeAd);
        assertNotSame(interstitialAd, AdManager.interstitialAd);
        // The second press finds only the interstitial loaded, shows it and starts no Facebook
        // page.
        inside.performClick();
        idle(1000);
        assertNull(nextStarted());
        assertTrue(AppTest.logs("AdMob").contains("interstitial shown YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
        // An interstitial that has been shown no longer counts as loaded.
        assertFalse(AdManager.interstitialAd.isLoaded());
        // After a re-init from null, showing before any answer arrives starts nothing.
        AdManager.interstitialAd = null;
        AdManager.init(RuntimeEnvironment.getApplication());
        AdManager.showAd();
        idle(1000);
        assertNull(nextStarted());
    }

    @Test
    public void facebookPageIgnoresBackAndClosesOnItsBackView() {
        // A fresh NativeAd gives the page an ad to bind without waiting for a load.
        AdManager.nativeAd = new NativeAd(RuntimeEnvironment.getApplication(), "placement");
        FBNativeAct page = Robolectric.buildActivity(FBNativeAct.class, type("mLachersisNativeInside")).setup().get();
        // Back is swallowed; only the view tagged find_iv_back closes the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(android.R.id.content).findViewWithTag("find_iv_back").performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void facebookPageClosesWithoutAnAdOrTypeAndBindsNothingForOut() {
        // With no ad in NativeAdLoader the start page closes itself at once, and so does a page of
        // unknown type.
        NativeAdLoader.nativeAd = null;
        assertTrue(Robolectric.buildActivity(FBNativeAct.class, type("mLachersisNativeStart")).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(FBNativeAct.class, type("unknown")).setup().get().isFinishing());
        // The Out page closes too and leaves its ad container empty, so nothing was bound.
        FBNativeAct out = Robolectric.buildActivity(FBNativeAct.class, type("mLachersisNativeOut")).setup().get();
        assertTrue(out.isFinishing());
        assertEquals(0, ((ViewGroup) out.findViewById(android.R.id.content).findViewWithTag("native_ad_container")).getChildCount());
    }
}

/*
 * Robolectric tests of how MainAppActivity places and reports its ads on a 360x640dp xhdpi screen,
 * which is 720x1280 pixels. Each test builds the activity through LaunchTest.launch and reads the
 * outcome in two ways: the banner helper below looks for an aj among the content view's children,
 * and LaunchTest.logged searches the log lines captured during the test for an exact message. The
 * last test drives the activity's pause and level-end hooks and checks the dialogs they leave
 * showing.
 */
package com.renrotix.balloonlegend.match;

import static com.renrotix.balloonlegend.match.LaunchTest.click;
import static com.renrotix.balloonlegend.match.LaunchTest.launch;
import static com.renrotix.balloonlegend.match.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import y.c.aj;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest {

    /**
     * Scans only the direct children of the content view, in order, and returns the first aj. It
     * returns null when there is none, and the no-network and small-phone tests rely on that null
     * to show that no banner was added.
     */
    private static aj banner(MainAppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof aj) {
                return (aj) child;
            }
        }
        return null;
    }

    @Test
    public void launchShowsTheBannerThatImBannerRelayed() {
        aj banner = banner(launch().get());

        assertNotNull(banner);
        // The expected params put the banner at full width, at the bottom centre, with the height
        // of its own content.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        // Both messages must appear, so the request has to be made during launch and its success
        // has to be reported during launch too.
        assertTrue(logged("Admob IM_Request Banner"));
        assertTrue(logged("Admob IM Received Banner"));
    }

    @Test
    public void withoutNetworkTheFailureIsRelayedAndNoBannerAdded() {
        // The network must be cleared before launch, since the banner is requested while the
        // activity is being set up.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertNull(banner(launch().get()));
        assertTrue(logged("Admob IM Receive Failed Banner"));
    }

    /**
     * The method-level qualifiers override the class ones: 240x320dp at mdpi is 240x320 pixels.
     * Besides there being no banner, no request log may appear, so the small-screen check must
     * happen before any banner is asked for.
     */
    @Test
    @Config(qualifiers = "w240dp-h320dp-mdpi")
    public void smallPhoneGetsNoBanner() {
        assertNull(banner(launch().get()));
        assertTrue(logged("small phone"));
        assertFalse(logged("Admob IM_Request Banner"));
    }

    @Test
    public void bannerClickRelaysTheDismissal() {
        // The click is expected to reach the activity's dismissal handling, which logs the close
        // message.
        banner(launch().get()).performClick();

        assertTrue(logged("Admob In close Banner"));
    }

    @Test
    public void pauseAndLevelEndShowTheInterstitialOnceLoaded() {
        // A first activity is launched and destroyed before the one under test, so any ad state
        // left by that launch belongs to a destroyed activity. ShadowAlertDialog is reset between
        // tests, so a null latest dialog means nothing was shown in this test.
        launch().destroy();
        ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class);
        // get() before setup() gives an activity whose onCreate has not run yet. The pause hook is
        // expected to return false and show no dialog.
        assertFalse(controller.get().ad_on_paused());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After setup the hook still returns false, but a dialog must now be showing.
        MainAppActivity activity = controller.setup().get();
        assertFalse(activity.ad_on_paused());
        AlertDialog paused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(paused.isShowing());
        // click idles the main looper after the press, so the dialog is already dismissed when it
        // is checked.
        click(paused, AlertDialog.BUTTON_POSITIVE);
        assertFalse(paused.isShowing());

        // The win/fail hook must show a new dialog rather than reuse the one that was just closed.
        assertFalse(activity.ad_on_win_fail());
        AlertDialog winFail = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(paused, winFail);
        assertTrue(winFail.isShowing());
    }
}

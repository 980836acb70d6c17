/*
 * Robolectric tests of how MainAppActivity starts and what its static hooks do: the screen sizes
 * taken at create and resume, the exit prompt, the store link, the pop-ad flag and level logging.
 * Its three static helpers are shared with AdsTest and PlayGamesTest. launch creates the activity
 * from the package's launcher intent, logged checks the captured log for an exact message, and
 * click presses a dialog button and then runs pending main-looper work.
 */
package com.renrotix.balloonlegend.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    /** Starts the game as the launcher does: with the package's launcher intent. */
    static ActivityController<MainAppActivity> launch() {
        // getLaunchIntentForPackage reads the manifest's launcher entry, and the next line fails
        // the test if that entry names a different activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrotix.balloonlegend.match");
        assertEquals(MainAppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and then makes it visible.
        return Robolectric.buildActivity(MainAppActivity.class, intent).setup();
    }

    static boolean logged(String msg) {
        // Compares whole messages with equals, whatever the tag or level, so a longer line that
        // merely contains msg does not count.
        return ShadowLog.getLogs().stream().anyMatch(log -> msg.equals(log.msg));
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs whatever the button's handler posted to the main looper, so callers can
        // assert right after the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromLauncherIntentAndLaysOutTheScreen() {
        MainAppActivity activity = launch().get();

        // At xhdpi one dp is two pixels, so 360x640dp gives the 720x1280 screen expected here.
        assertEquals(720, MainAppActivity.Width);
        assertEquals(1280, MainAppActivity.Height);
        assertEquals(768, MainAppActivity.W_native);
        assertEquals(520, MainAppActivity.H_native);
        assertEquals(-24, MainAppActivity.X_paused);
        assertEquals(160, MainAppActivity.Y_paused);
        assertEquals(680, MainAppActivity.get_Y_Button());
        // getObj is expected to return the very instance that was launched.
        assertSame(activity, MainAppActivity.getObj());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void resumeMeasuresTheDisplayAgainWithTheScaleOfOnCreate() {
        ActivityController<MainAppActivity> controller = launch();
        float scale = MainAppActivity.scale_phone;
        controller.pause();
        // Changing the qualifiers between pause and resume gives the resumed activity a 240x400dp
        // screen, which is 480x800 pixels.
        RuntimeEnvironment.setQualifiers("w240dp-h400dp-xhdpi");
        controller.resume();

        assertEquals(480, MainAppActivity.Width);
        assertEquals(800, MainAppActivity.Height);
        // A delta of zero demands exactly the scale from onCreate, even though the screen changed.
        assertEquals(scale, MainAppActivity.scale_phone, 0f);
        // Compared with the launch values, W_native, H_native and X_paused are two thirds, which
        // is the width ratio 480/720: 768 becomes 512, 520 becomes 346.7 (expected as 347), and
        // -24 becomes -16. Y_paused follows the height ratio 800/1280, so 160 becomes 100.
        assertEquals(512, MainAppActivity.W_native);
        assertEquals(347, MainAppActivity.H_native);
        assertEquals(-16, MainAppActivity.X_paused);
        assertEquals(100, MainAppActivity.Y_paused);
        assertEquals(447, MainAppActivity.get_Y_Button());
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() {
        MainAppActivity activity = launch().get();

        // The first prompt is answered No, which must leave the activity running. A second call is
        // needed because that answer closed the first dialog.
        MainAppActivity.MyExit();
        assertTrue(logged("ExitGame!"));
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        MainAppActivity.MyExit();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePage() {
        MainAppActivity activity = launch().get();

        MainAppActivity.rate();
        // getNextStartedActivity returns the intent that rate() started, which must be a view of
        // the market URI for this package.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.renrotix.balloonlegend.match"), intent.getData());
    }

    @Test
    public void popAdFlagFollowsShowAndEnd() {
        MainAppActivity activity = launch().get();

        activity.ShowPopAd_New();
        // The flag is static and read through getPopOccur. It must be on after the show call and
        // off after the end call.
        assertTrue(MainAppActivity.getPopOccur());
        activity.ShowPopAd_New_End();
        assertFalse(MainAppActivity.getPopOccur());
    }

    @Test
    public void levelEventsLogTheLevelNames() {
        launch();

        // The expected names put the chapter after "chp", then a 0 followed by the level padded to
        // two digits: 5 gives 005, 12 gives 012 and 100 gives 0100.
        MainAppActivity.level_start(2, 5);
        MainAppActivity.level_fail(2, 12);
        MainAppActivity.level_win(3, 100);
        assertTrue(logged("level start : chp2_005"));
        assertTrue(logged("level fail : chp2_012"));
        assertTrue(logged("level win : chp3_0100"));
    }
}

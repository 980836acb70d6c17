/*
 * Robolectric tests of Play Games sign-in and the leaderboard, under the default screen settings.
 * Sign-in is judged from the log alone, and the outcome depends on whether the device's
 * AccountManager holds an account of type com.google when the activity is launched.
 */
package com.renrotix.balloonlegend.match;

import static com.renrotix.balloonlegend.match.LaunchTest.launch;
import static com.renrotix.balloonlegend.match.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    @Test
    public void signsInWithAGoogleAccount() {
        // The account is added through the shadow before launch, since sign-in runs while the
        // activity is being set up.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("player@example.com", "com.google"));
        launch();

        assertTrue(logged("onSignInSucceeded"));
        assertFalse(logged("onSignInFailed"));
    }

    @Test
    public void signInFailsWithoutAGoogleAccount() {
        // A fresh Robolectric environment holds no accounts, so sign-in must fail.
        launch();

        assertTrue(logged("onSignInFailed"));
        assertFalse(logged("onSignInSucceeded"));
    }

    @Test
    public void leaderboardShowsTheBestSubmittedLevel() {
        MainAppActivity activity = launch().get();

        // The last score, 20, is below the highest, 30, so the expected message proves that the
        // best score is kept, not the latest one.
        for (int level : new int[] {12, 30, 20}) {
            activity.submitLevels(level);
            assertTrue(logged("submitLevels : " + level));
        }
        activity.rank();
        assertEquals("Best score: 30",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

// Stand-in for Play Games sign-in and the default leaderboard: signs in when the device holds a
// Google account, and keeps the best score that it is given.
package com.superapk.gpgame;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

public class GameHelperApi {
    private static Activity activity;
    private static GameHelper.GameHelperListener listener;
    private static int best;

    public static void initGameHelper(Activity a, GameHelper.GameHelperListener l) {
        activity = a;
        listener = l;
    }

    public static void onStart() {
        if (AccountManager.get(activity).getAccountsByType("com.google").length > 0) {
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }

    public static void onStop() {
        // Nothing reads the sign-in state here, so signing out has nothing to clear.
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void submitLeaderboardDefaultByInt(int score) {
        best = Math.max(best, score);
    }

    public static void showLeaderboardById() {
        final Activity a = activity;
        a.runOnUiThread(() -> new AlertDialog.Builder(a)
                .setTitle("Leaderboard")
                .setMessage("Best score: " + best)
                .setPositiveButton("OK", null)
                .show());
    }
}

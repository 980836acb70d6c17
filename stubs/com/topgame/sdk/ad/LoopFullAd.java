// Stand-in for the interstitial ad SDK: a plain full-screen dialog stands for the interstitial.
package com.topgame.sdk.ad;

import android.app.Activity;
import android.app.AlertDialog;

public class LoopFullAd {
    private static Activity activity;

    public static void loadingLoopInterstitialAd(Activity a) {
        activity = a;
    }

    public static void showLoopInterstitialAd() {
        final Activity a = activity;
        if (a == null || a.isDestroyed()) {
            return;
        }
        a.runOnUiThread(() -> new AlertDialog.Builder(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setMessage("Interstitial ad")
                .setPositiveButton("Close", null)
                .show());
    }
}

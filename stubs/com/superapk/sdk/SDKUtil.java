// Stand-in for the publisher SDK: serves the bottom banner through the AdMob custom event that the
// mediation setting names (ImBanner), opens the store page and asks before leaving the game.
package com.superapk.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.common.event.ImBanner;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class SDKUtil {
    private static Activity activity;

    public static void onCreate(Activity a) {
        activity = a;
    }

    public static void addBanner(final Activity a, final FrameLayout.LayoutParams params) {
        CustomEventBanner banner = new ImBanner();
        banner.requestBannerAd(new CustomEventBannerListener() {
            @Override
            public void onReceivedAd(View view) {
                a.addContentView(view, params);
            }

            @Override
            public void onFailedToReceiveAd() {
            }

            @Override
            public void onDismissScreen() {
            }
        }, a, null, null, AdSize.BANNER, new MediationAdRequest(), null);
    }

    public static void onPause(Activity a) {
    }

    public static void onResume(Activity a) {
    }

    public static void rateMe(Activity a) {
        a.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + a.getPackageName())));
    }

    public static void sendShowPromoteDialogMessage() {
        final Activity a = activity;
        a.runOnUiThread(() -> new AlertDialog.Builder(a)
                .setMessage("Leave the game?")
                .setPositiveButton("Yes", (dialog, which) -> a.finish())
                .setNegativeButton("No", null)
                .show());
    }
}

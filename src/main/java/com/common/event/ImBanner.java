/*
 * Adapts a mediation custom-event banner request onto an aj object. requestBannerAd builds one
 * from the activity and attaches a p callback whose three handlers forward dismiss, failure and
 * receipt to the mediation listener. It then calls a() on the aj. destroy keeps no state and does
 * nothing.
 */
package com.common.event;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import y.c.aj;
import y.c.n;
import y.c.o;
import y.c.p;
import y.c.r;

public class ImBanner implements CustomEventBanner {
 // 实现mediation
@Override
public void destroy() {

}

 
@Override
public void requestBannerAd(final CustomEventBannerListener eventListener, Activity activity, String label,
  String serverParameter, AdSize adSize,
  MediationAdRequest mediationAdRequest, Object customEventExtra) {
        
        r.a("Admob IM_Request", "Banner");
        
  //eventListener 是用来更新admob banner view 的。概览来说就是一个 call back。

  final  aj  banner_IM  =  new  aj(activity);
  
  banner_IM.a(new p() {
      
  //  主要是通过admob banner 来回调callback。再通过callback 来动态显示admobbanner view

   @Override
   public void onDismissScreen(n ad) {
    eventListener.onDismissScreen();
    r.a("Admob In close", "Banner");
   }
   @Override
   public void onFailedToReceiveAd(n ad, o error) {
    eventListener.onFailedToReceiveAd();
    r.a("Admob IM Receive Failed", "Banner");
   }
   @Override
   public void onReceiveAd(n ad) {
    // banner_IM is final so the anonymous callback can capture it; that same object is handed to
    // the listener as the received ad.
    eventListener.onReceivedAd(banner_IM);//会将本次获得的ad显示在画面上.
    r.a("Admob IM Received", "Banner");
   }
   
  });
  banner_IM.a();   
 }
}

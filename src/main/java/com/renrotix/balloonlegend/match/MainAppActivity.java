/*
 * Main activity that hosts the Cocos2d-x game and exposes static and instance hooks for ads,
 * leaderboards, rating and level logging. onCreate stores the instance in static fields and starts
 * SDKUtil. It then derives a pause-panel layout from the screen size and adds a bottom banner
 * unless the screen is exactly 240x320. Last, it initializes the game helper and loads the looping
 * interstitial. onResume recomputes the layout from fresh metrics but keeps the scale_phone set in
 * onCreate. Lifecycle and activity-result calls are forwarded to SDKUtil or GameHelperApi.
 */
package com.renrotix.balloonlegend.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.superapk.gpgame.GameHelper;
import com.superapk.gpgame.GameHelperApi;
import com.superapk.sdk.SDKUtil;
import com.superapk.sdk.util.LogUtil;
import com.topgame.sdk.ad.LoopFullAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainAppActivity  extends Cocos2dxActivity    implements GameHelper.GameHelperListener
{
	/**
	 * Set in onCreate; getObj and rate read activity, so they see null until onCreate has run.
	 */
	public static Activity activity;
	public static Context context;
	public static int H_native=0;
	public static int Height=0;
	public static int Y_button=0;
	public static int Width=0;
	public static float scale_phone = 1.0f;
	
	public static int W_native=0;
	public static int Y_paused = 0;
	public static int X_paused = 0;

	public static boolean flag_has_pop = false;

	static{
		H_native=0;
		Height=0;
		Y_button=0;
		Width=0;
		Height=0;
		scale_phone=1.0f;
		W_native=0;
		H_native=0;
		Y_paused = 0;
		X_paused = 0;
		

		flag_has_pop = false;
	}
	
	public static  int get_Y_Button( )
	{
		return Y_button;
	}
	
    public static native boolean beGuideLevel();
    public static boolean getPopOccur()
	{
		return flag_has_pop;
	}
	/**
	 * Only logs and asks SDKUtil to show its promote dialog; the activity itself is not finished
	 * here.
	 */
	public static void MyExit()
	{
	        LogUtil.i("ExitGame!");
	        SDKUtil.sendShowPromoteDialogMessage();
	}
	
	
	public static Object getObj( ) { return activity; }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    GameHelperApi.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setKeepScreenOn(true);
		activity=this;		
		context=this;
		
		SDKUtil.onCreate(this);
        try{
        
		    DisplayMetrics dm = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(dm);
		        
		    Width  = dm.widthPixels;
		    Height = dm.heightPixels;
		    		    
    		// W_native reduces to about 0.6*Height. For example, with Width 1280 and Height 720:
    		// scale_phone = 0.3375, W_native ≈ 432, H_native ≈ 292, Y_paused = 90, X_paused = 424,
    		// Y_button ≈ 382.
    		scale_phone = 0.6f*Height/Width;
    		W_native=(int)(1.0f*Width*scale_phone);
    		H_native=(int)(W_native/1.475f);
    		Y_paused = (int)(0.5125f*Height - H_native);
    		Y_paused=(int)(0.125f*Height);
    		X_paused = (int)((Width-W_native)*0.5f);		
    		Y_button=Y_paused+H_native;

    		// Only an exact 240x320 match skips the banner; 320x240 and every other size get one.
    		if (Width == 240 && Height == 320){
    		    LogUtil.i("small phone");
    		}
    		else{
	            addBannerBottom();   		
    		}
    		
    		
    		
        }catch(Exception e){
		    LogUtil.e(e.getMessage());
        }
        
		GameHelperApi.initGameHelper(this, this);
		
		LoopFullAd.loadingLoopInterstitialAd(this);

		
	}
	
	
	private void addBannerBottom() {
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		

		SDKUtil.addBanner(this, layoutParams);
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		SDKUtil.onPause(this);
	}

	@Override
	protected void onResume() {	
		super.onResume();
	
		SDKUtil.onResume(this);

		// Uses the scale_phone from onCreate rather than recomputing it, so after a size change
		// W_native becomes the new Width times the old scale.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
	        
		Width = dm.widthPixels;
		Height = dm.heightPixels;		    
		W_native=(int)(1.0f*Width*scale_phone);
		H_native=(int)(W_native/1.475f);
		Y_paused = (int)(0.5125f*Height - H_native);
		Y_paused=(int)(0.125f*Height);
		X_paused = (int)((Width-W_native)*0.5f);		
		Y_button=Y_paused+H_native;
	    
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    LogUtil.i("onStart");
	    GameHelperApi.onStart();
	 
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    LogUtil.i("onStop");
	    GameHelperApi.onStop();
	}
	
	  public static void rate( )
	  {
	        SDKUtil.rateMe(activity);
	  }
	  
	
  
	
	  /**
	   * Raises the flag that getPopOccur reports; ShowPopAd_New_End clears it.
	   */
	  public void ShowPopAd_New()
		{
			flag_has_pop = true;

		}
	  
	  
	  public void ShowPopAd_New_End()
	  {	
		LogUtil.i("ShowPopAd_New_End");
		
		flag_has_pop = false;
	  }
	
	  /**
	   * Shows the looping interstitial and returns false whether or not one was shown.
	   */
	  public boolean ad_on_paused( )
	  {
	        LogUtil.i("show full pause");
	    

			LoopFullAd.showLoopInterstitialAd();

 		  return false;
		}
	  
	  public boolean ad_on_win_fail( )
	  {
	        LogUtil.i("show full ad win or fail");

		  LoopFullAd.showLoopInterstitialAd();
		  
 		  return false;
	  }
	  
	  public boolean ad_on_loading()
	  {
		  return false;		  
	  }
	  
	  public static boolean can_PlayVideo()
	  {
            return false;
	  }
	  
      public static void play_Video()
      {	    
      }
      
      
      public static void refreshGiftAd( )
      {
      }
      
      public static boolean isIconAvailable( )
      {
    	  return  false;
      }
      
      public void native_hide( )
      {
      }
      
      public void banner_hide( )
      {
      }
      

      public static boolean beGiftAvailable()
      {
    	  return  false;
      }
      
      	public static void iconAdClick()
	{
	}
	
	/**
	 * Pads the level to three digits for levels 0 to 99. For example, cpt 2 and lv 5 give
	 * "chp2_005", and lv 12 gives "chp2_012". A level of 100 or more keeps its leading 0
	 * ("chp2_0100").
	 */
	public static  String getlvStr(int cpt,int lv)
	{
	        String s = "0";
	        if (lv >= 10) s = "";
	        
		return "chp"+cpt+"_0" + s +  lv;   
	}
      
	public static void level_start( final int cpt , final int lv)
	{
	        LogUtil.i("level start : " + getlvStr(cpt,lv));
	}
	
	public static void level_fail( final int cpt , final int lv)
	{
	        LogUtil.i("level fail : " + getlvStr(cpt,lv));
	}
	
	public static void level_win( final int cpt , final int lv)
	{
	        LogUtil.i("level win : " + getlvStr(cpt,lv));
	}
	
	public static void show_full( )
	{
	}
	
	
	public  void rank( ){
	    GameHelperApi.showLeaderboardById();
	}
	
	
	/**
	 * The value goes to the default leaderboard as an int score.
	 */
	public void submitLevels(int value){
	    LogUtil.i("submitLevels : " + value);
	    GameHelperApi.submitLeaderboardDefaultByInt(value);
	}
	
	  @Override
		public void onSignInFailed() {
		    LogUtil.i("onSignInFailed");
		}

	  @Override
		public void onSignInSucceeded() {
		    LogUtil.i("onSignInSucceeded");
		}

	
}

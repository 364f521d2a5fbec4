/*
 * Home screen. Each time it is created it compares today's date with the stored one and, on a new
 * day, resets the daily counters through both PrefsHelper and AppPrefs. It then loads a banner and
 * a native ad and hands each menu button its own click listener, passing this activity. onResume
 * shows the coin balance, seeding it with 999 when the stored value is empty.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import earn.spin.app.core.listener.PrivacyClickListener;
import earn.spin.app.core.listener.ShareClickListener;
import earn.spin.app.core.listener.RateClickListener;
import earn.spin.app.core.listener.RedeemClickListener;
import earn.spin.app.core.listener.SpinClickListener;
import earn.spin.app.core.util.AdManager;
import earn.spin.app.core.util.PrefsHelper;

import appstate.prefs.local.store.AppPrefs;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.seltavik.spin.earnmoney.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    public Button spinButton;
    public Button shareButton;
    public Button rateButton;
    public Button redeemButton;
    public Button privacyButton;
    public TextView coinsText;
    public static AdView bannerAdView;
    public static PrefsHelper prefs;
    public LinearLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Must exist before the date check, which reads prefs.preferences.
        prefs = new PrefsHelper(this);


        //Start of New Day Rules
        final SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        final Calendar cal = Calendar.getInstance();
        // The pattern gives a two-digit year, month and day with no separators, so any change of
        // calendar day gives a different string and plain string equality is enough.
        final String date = sdf.format(cal.getTime());
        // The default "0" never equals a formatted date, so the very first launch also runs the
        // reset.
        final String storedDate = prefs.preferences.getString("date", "0");
        // Only inequality is tested, so a clock moved back to an earlier day also triggers the
        // reset.
        if (!storedDate.equals(date)){
            // Yes it's a new day, so lets reset all the variables
            PrefsHelper.editor.putString("date", date);
            //reset prefs containing other Bool variables
            PrefsHelper.editor.putBoolean("IsCheckin", false);
            PrefsHelper.editor.putBoolean("IsViewAds", false);
            // commit writes the PrefsHelper edits synchronously before the AppPrefs edits below.
            // Each of those opens its own editor and applies asynchronously.
            PrefsHelper.editor.commit();
            AppPrefs.getPrefs().edit().putInt("CountViewAdss", 0).apply();
            AppPrefs.getPrefs().edit().putString("SecondClears","").apply();
            AppPrefs.getPrefs().edit().putInt("Seconds",5).apply();
            AppPrefs.setDailyLimit(100);
            AppPrefs.getPrefs().edit().putInt("Spins",-1).apply();

        }



        //End of New Rules

        Button btnDailyReward = findViewById(R.id.btnDailyReward);
        spinButton=findViewById(R.id.btnSpin);
        Button btnGetMoreSpin=findViewById(R.id.btnViewAds);
        shareButton=findViewById(R.id.btnShare);
        rateButton=findViewById(R.id.btnRate) ;
        coinsText=findViewById(R.id.txtCoin) ;
        redeemButton=findViewById(R.id.btnRedeem) ;
        privacyButton=findViewById(R.id.btnpp);


        //AD CODE START

        nativeAdContainer=findViewById(R.id.native_ad_container);


        //Banner Ads
        bannerAdView = new AdView(this, AppPrefs.getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);
        // The banner is built with the placement id from AppPrefs, added to this container and
        // then loaded; onDestroy destroys it and clears the static field.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        //NativeAds
        AdManager.loadNativeAd(this,nativeAdContainer);


        // AD CODE Ended


        spinButton.setOnClickListener( new SpinClickListener(this));
        redeemButton.setOnClickListener(new RedeemClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));


    }

    @Override
    public void onDestroy() {
        // Destroys the banner and drops the static reference, so the destroyed view is not kept.
        bannerAdView.destroy();
        bannerAdView = null;
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
      // Runs on every return to this screen, so coins won elsewhere show up. An empty stored
      // balance becomes "999" both on screen and in storage; later numeric parsing of the balance
      // depends on it not being empty.
      if(AppPrefs.getCoins().equals("")){

          coinsText.setText("999");
          AppPrefs.setCoins("999");

      }else {
          coinsText.setText(AppPrefs.getCoins());
      }
    }
}

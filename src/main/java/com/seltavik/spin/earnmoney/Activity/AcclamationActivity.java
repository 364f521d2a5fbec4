/*
 * Shows the result of one spin and, while the screen is up, serves one ad: either a native ad in
 * an overlay panel or a rewarded video that shows itself as soon as it loads. onCreate chooses
 * between them using the preference "con_native_fulls" and the static counter and flag in
 * AdManager, which carry over between visits. It then fills in the balance and the amount won. The
 * receive sound plays when the native panel is hidden, or when the rewarded video closes or fails.
 * Leaving the screen re-enables the static play button that SpinActivity disabled when the spin
 * started.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.seltavik.spin.earnmoney.R;

import appstate.prefs.local.store.AppPrefs;
import earn.spin.app.core.util.AdManager;

public class AcclamationActivity extends AppCompatActivity {

    public String spinCoin;

    public TextView titleText;
    public TextView coinText;
    public MediaPlayer receiveSound;
    public Button closeButton;

    public RewardedVideoAd rewardedVideoAd;

    public LinearLayout nativeAdContainer;
    public RelativeLayout nativeAdLayout;

    @Override
    public void onBackPressed() {
        // While the native ad panel is showing, back only hides it and plays the sound. The panel
        // must be gone before a second press reaches the else branch and leaves the screen.
        if (nativeAdLayout.getVisibility() == View.VISIBLE) {
            nativeAdLayout.setVisibility(View.GONE);
            receiveSound.start();
        } else {
            ExitHelper.showExit();
            // SpinActivity.playButton is static and reassigned in SpinActivity.onCreate, so this
            // reaches the spin screen's button directly. SpinActivity.onResume also re-enables it.
            SpinActivity.playButton.setEnabled(true);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_acclamation);

        // Created before the close button, back handler and ad listeners that call start() on it;
        // onDestroy releases it.
        receiveSound = MediaPlayer.create(this, R.raw.receive);

        //TEXT VIEWS & BUTTONS

        titleText = findViewById(R.id.txtTitle);

        closeButton = findViewById(R.id.btnClose);


        //NATIVE AD

        nativeAdLayout = findViewById(R.id.rl_nativeads);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        titleText.setText("Congratulations");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAdLayout.setVisibility(View.GONE);
                receiveSound.start();
            }
        });


        try {
            // A value of exactly "1" loads the rewarded video on every visit. An absent key reads
            // as "" and falls through to the counter logic.
            if (AppPrefs.getPrefs().getString("con_native_fulls", "").equals("1")) {
                loadRewardedVideoAd(this);

            } else {


                if (AdManager.interstitialDue) {

                    // The flag is cleared before loading, so only this one visit takes the
                    // rewarded path and the next goes back to the counter.
                    AdManager.interstitialDue = false;
                    loadRewardedVideoAd(this);
                    Log.i("cont0", "FBInterstitialAd" + AdManager.adCounter);
                } else {

                    AdManager.showLoadingDialog(this);

                    // every third time the rewarded ad is shown instead of the native one
                    AdManager.adCounter++;
                    // Trace from zero: the first two visits raise the counter to 1 and 2. The
                    // third raises it to 3, resets it to 0 and sets interstitialDue, so the fourth
                    // takes the rewarded branch above.
                    if (AdManager.adCounter >= 3) {
                        AdManager.adCounter = 0;
                        AdManager.interstitialDue = true;
                    }
                    Log.i("cont0", "loadNativeAds_Dialog" + AdManager.adCounter);

                    AdManager.loadNativeAdInto(this, nativeAdContainer, nativeAdLayout);


                }
            }
        }catch (NullPointerException e) {
            // A NullPointerException while loading is reported as a connectivity problem. Every
            // exception is caught here so the rest of onCreate still fills in the texts below.
            e.printStackTrace();
            Toast.makeText(this,"Please check you internet",Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();

        }


        TextView txtSpinCoinText = findViewById(R.id.txtSpinCoin);
        coinText = findViewById(R.id.txtCoin);

        // Shows the stored balance, which SpinActivity has already raised by the won amount before
        // starting this screen.
        coinText.setText(AppPrefs.getCoins());
        // SpinActivity sets this to the slot's value. If the extra is absent it is null, and the
        // text below reads "You got null coins for spin".
        spinCoin = getIntent().getStringExtra("spin_coin");


        TextView txtCongText = findViewById(R.id.txtCongText);
        txtCongText.setText("You got " + spinCoin + " coins for spin");

        Button btnOK = findViewById(R.id.bt_yes);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }



    @Override
    public void onDestroy() {
        // The rewarded ad exists only on visits that took the rewarded path, hence the null check.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        receiveSound.release();
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void loadRewardedVideoAd(Activity activity) {

        // The dialog stays up until the listener reports a load or an error; both callbacks check
        // isShowing before dismissing it.
        AdManager.showLoadingDialog(activity);

        // Instantiate a RewardedVideoAd object.
        rewardedVideoAd = new RewardedVideoAd(this, "Rewardadid");

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // On failure the dialog closes and the receive sound plays, the same cue given
                // when the video is closed.
                if (AdManager.loadingDialog.isShowing())
                    AdManager.loadingDialog.dismiss();
                receiveSound.start();
                // Rewarded video ad failed to load
                Log.e("FacebookAds", "Rewarded1 ad failed to load: " + error.getErrorMessage());

                Log.e("AcclamationActivity", error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown the moment it loads, with no user action, after the loading
                // dialog is dismissed.
                if (AdManager.loadingDialog.isShowing())
                    AdManager.loadingDialog.dismiss();
                // Rewarded video ad is loaded and ready to be displayed
                // Show the ad
                rewardedVideoAd.show();
                Log.d("AcclamationActivity", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("AcclamationActivity", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("AcclamationActivity", "Rewarded video ad impression logged!");

            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("AcclamationActivity", "Rewarded video ad closed!");

                Log.e("FacebookAds", "Interstitial ad dismissed.");
                receiveSound.start();

            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("AcclamationActivity", "Rewarded video completed!");

            }
        };

        // The listener is attached before loadAd so the load result reaches it.
        rewardedVideoAd.setAdListener(rewardedVideoAdListener);
        rewardedVideoAd.loadAd();


    }


}

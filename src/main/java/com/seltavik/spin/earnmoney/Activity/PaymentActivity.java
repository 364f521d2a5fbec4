/*
 * Redeem menu: lists the entries of the redeem string array in a RecyclerView through
 * RedeemAdapter, with a banner ad and the current balance. A non-cancelable connectivity dialog is
 * built first and shown only if AdManager.checkInternet throws NullPointerException; its OK button
 * goes to DialogOkListener.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import earn.spin.app.core.listener.DialogOkListener;
import earn.spin.app.core.adapter.RedeemAdapter;
import earn.spin.app.core.util.AdManager;

import appstate.prefs.local.store.AppPrefs;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.seltavik.spin.earnmoney.R;

public class PaymentActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public String[] redeemOptions;

    public Dialog internetDialog;
    public TextView titleText;

    public TextView coinText;

    public static AdView bannerAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_payment);


        //DIALOG FOR INTERNET

        internetDialog = new Dialog(this);

        // requestWindowFeature has to come before setContentView on the dialog, as on an activity.
        internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        internetDialog.setContentView(R.layout.dialog_internet_check);
        // Not cancelable: back presses and taps outside leave it open.
        internetDialog.setCancelable(false);

        Button btnOk = internetDialog.findViewById(R.id.bt_yes);
        btnOk.setOnClickListener(new DialogOkListener(this));


        //BACK BUTTON

        final TextView txtBack = findViewById(R.id.txtBack);

        //TEXT VIEW & RECYCLERVIEW DECLARING


        titleText = findViewById(R.id.txtTitle);


        coinText = findViewById(R.id.txtCoin);



        recyclerView = findViewById(R.id.recyclerView);


        //BANNER ADS
        bannerAdView = new AdView(this, AppPrefs.getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();


        //CHECK INTERNET CONNECTION

        try {
            // The dialog is built before this check because only the NullPointerException branch
            // shows it; other exceptions are just logged.
            AdManager.checkInternet(this);
        }catch (NullPointerException e) {
            internetDialog.show();
            e.printStackTrace();

        }catch (Exception e){
            e.printStackTrace();
        }


        titleText.setText("Redeem");

        // Each string in the array becomes one row; the adapter also receives this activity.
        redeemOptions = getResources().getStringArray(R.array.redeem);


        RedeemAdapter redeemAdapter = new RedeemAdapter(this, redeemOptions);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(redeemAdapter);



    }

    @Override
    public void onDestroy() {
        // Destroys the banner and clears the static field that holds it.
        bannerAdView.destroy();
        bannerAdView = null;
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored balance on every return, so changes made on other screens show here.
        coinText.setText(AppPrefs.getCoins());

    }


}

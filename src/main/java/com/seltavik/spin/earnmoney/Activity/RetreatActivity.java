/*
 * Redemption form for one amount. It reads the "rupee" extra and multiplies it by 10000 to get the
 * coin cost shown on the button. The user enters a mobile number and a name. Clicks are handled by
 * RedeemButtonListener, which receives this activity with its public fields coins, redeemAmount
 * and both inputs. A banner ad is loaded and connectivity checked, with a toast on
 * NullPointerException.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import earn.spin.app.core.listener.RedeemButtonListener;
import earn.spin.app.core.util.AdManager;

import appstate.prefs.local.store.AppPrefs;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.seltavik.spin.earnmoney.R;

public class RetreatActivity extends AppCompatActivity {


    public EditText mobileInput,nameInput;

    public static AdView bannerAdView;


    public Button redeemButton;
    public TextView titleText,coinText;
    public Integer coins;
    public int redeemAmount;

    public String rupee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_retreat);


        redeemButton=findViewById(R.id.btnRedeem);
        mobileInput = findViewById(R.id.edtMobileNumber);
        nameInput=findViewById(R.id.edtName);

        final TextView txtBack = findViewById(R.id.txtBack);
        titleText = findViewById(R.id.txtTitle);
        coinText = findViewById(R.id.txtCoin);


        //BANNER ADS
        bannerAdView = new AdView(this, AppPrefs.getBannerPlacementId(), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();


        //CHECK INTERNET CONNECTION

        try {
            // Failures are caught so the form still loads; only a NullPointerException produces
            // the toast.
            AdManager.checkInternet(this);
        }catch (NullPointerException e) {
            Toast.makeText(this,"Please check you internet",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }





        titleText.setText("Redeem");
        coinText.setText(AppPrefs.getCoins());
        rupee = getIntent().getStringExtra("rupee");
        // Integer.valueOf throws NumberFormatException if the stored balance is empty or not a
        // decimal integer.
        coins =Integer.valueOf(AppPrefs.getCoins());

        // rupee must be a decimal integer string, otherwise Integer.valueOf throws. Example: "5"
        // gives 50000. Values above 214748 overflow int.
        redeemAmount = 10000 * Integer.valueOf(rupee);
         redeemButton.setText("Redeem - " + redeemAmount + "*");


         redeemButton.setOnClickListener(new RedeemButtonListener(this));




    }

    @Override
    public void onDestroy() {
        // Destroys the banner and clears the static field that holds it.
        bannerAdView.destroy();
        bannerAdView = null;
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }




}

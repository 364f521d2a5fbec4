/*
 * Spin screen: draws a nine-slot wheel of coin values and lets the user spin while the stored spin
 * count is not zero. On each stop it deducts one spin, adds the slot's value to the stored balance
 * and opens AcclamationActivity with that value. The state field is "isSpin" from the tap until
 * the wheel reports its slot and "" otherwise, and back is refused while it is set. The static
 * playButton is disabled for the spin and re-enabled by onResume here and by AcclamationActivity's
 * back handler.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import earn.spin.app.core.listener.RetryClickListener;
import earn.spin.app.core.listener.TaskDialogListener;
import earn.spin.app.core.util.AdManager;

import appstate.prefs.local.store.AppPrefs;

import com.seltavik.spin.earnmoney.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class SpinActivity extends AppCompatActivity {

    public TextView titleText;
    public TextView coinText;
    public TextView spinCountText;


    /**
     * Static and reassigned in each onCreate; AcclamationActivity re-enables it through the class.
     */
    public static Button playButton;
    public Dialog progressDialog;

    public List<LuckyItem> wheelItems = new ArrayList<>();

    public Dialog completeDialog;
    public Dialog internetDialog;

    public String state = "";
    public int spinCount = 0;

    public MediaPlayer waitSound;

    public LinearLayout nativeAdContainer;



    @Override
    public void onBackPressed() {

        // A spin in progress leaves state at "isSpin", so back shows a toast until
        // LuckyRoundItemSelected clears it.
        if (state.equals("")) {
            ExitHelper.showExit();
        } else {
            Toast.makeText(SpinActivity.this, "Please Wait...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spin);

        final LuckyWheelView wheelView = findViewById(R.id.luckyWheel);
         playButton = findViewById(R.id.play);
        titleText = findViewById(R.id.txtTitle);
        titleText.setText("Spin");


        waitSound = MediaPlayer.create(this, R.raw.wait);


        //DIALOG FOR INTERNET
        internetDialog = new Dialog(this);

        internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        internetDialog.setContentView(R.layout.dialog_internet_check);
        internetDialog.setCancelable(false);
        Button btnYes = internetDialog.findViewById(R.id.bt_yes);
        btnYes.setOnClickListener(new RetryClickListener(this));


        //CHECK INTERNET CONNECTION

        try {
            // The internet dialog has to exist before this call, since the NullPointerException
            // branch shows it; other exceptions are only logged.
            AdManager.checkInternet(this);
        }catch (NullPointerException e) {
            internetDialog.show();
            e.printStackTrace();

        }catch (Exception e){
            e.printStackTrace();
        }


        //DIALOG FOR REACHING LIMIT
        completeDialog = new Dialog(this);

        completeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        completeDialog.setContentView(R.layout.dialog_complete_task);
        completeDialog.setCancelable(false);

        Button btnOk = completeDialog.findViewById(R.id.bt_yes);
        btnOk.setOnClickListener(new TaskDialogListener(this));


        //PROGRESS DIALOG
        progressDialog = new Dialog(this);

        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        progressDialog.setContentView(R.layout.custom_progress);
        progressDialog.setCancelable(false);


        //NATIVE AD

        nativeAdContainer=findViewById(R.id.native_ad_container);


        AdManager.loadNativeAd(this,nativeAdContainer);

        //END NATIVE AD

        coinText = findViewById(R.id.txtCoin);
        spinCountText = findViewById(R.id.txtSpinCount);
        // Read once for the label. The click handler reads the stored count again instead of using
        // this field.
        spinCount = AppPrefs.getSpinCount();


        spinCountText.setText("Spin - " + spinCount);


        coinText.setText(AppPrefs.getCoins());



        // Slot order matters: the index the wheel reports is looked up in wheelItems, so the
        // values by index are 10, 30, 20, 40, 30, 20, 10, 30, 10. For example, index 3 pays 40.
        // Each topText must be a plain integer because it is parsed when credited.
        LuckyItem wheelItem1 = new LuckyItem();
        wheelItem1.topText = "10";
        wheelItem1.color = Color.parseColor("#65AEF2");
        wheelItems.add(wheelItem1);

        LuckyItem wheelItem2 = new LuckyItem();
        wheelItem2.topText = "30";
        wheelItem2.color = Color.parseColor("#FF5648");
        wheelItems.add(wheelItem2);

        LuckyItem wheelItem3 = new LuckyItem();
        wheelItem3.topText = "20";
        wheelItem3.color = Color.parseColor("#36B54E");
        wheelItems.add(wheelItem3);

        LuckyItem wheelItem4 = new LuckyItem();
        wheelItem4.topText = "40";
        wheelItem4.color = Color.parseColor("#65AEF2");
        wheelItems.add(wheelItem4);

        LuckyItem wheelItem5 = new LuckyItem();
        wheelItem5.topText = "30";
        wheelItem5.color = Color.parseColor("#FF5648");
        wheelItems.add(wheelItem5);

        LuckyItem wheelItem6 = new LuckyItem();
        wheelItem6.topText = "20";
        wheelItem6.color = Color.parseColor("#36B54E");
        wheelItems.add(wheelItem6);

        LuckyItem wheelItem7 = new LuckyItem();
        wheelItem7.topText = "10";
        wheelItem7.color = Color.parseColor("#65AEF2");
        wheelItems.add(wheelItem7);

        LuckyItem wheelItem8 = new LuckyItem();
        wheelItem8.topText = "30";
        wheelItem8.color = Color.parseColor("#FF5648");
        wheelItems.add(wheelItem8);

        LuckyItem wheelItem9 = new LuckyItem();
        wheelItem9.topText = "10";
        wheelItem9.color = Color.parseColor("#36B54E");
        wheelItems.add(wheelItem9);

        wheelView.setData(wheelItems);
        wheelView.setRound(5);


        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only exactly zero opens the limit dialog. Any other stored count, negative
                // included, allows a spin and is decremented further when the wheel stops.
                if (AppPrefs.getSpinCount() == 0) {
                    try {
                        completeDialog.show();
                    }catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(SpinActivity.this,"Please check you internet",Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                }

                } else {
                    // Disabling the button keeps a second tap from starting another spin before
                    // this one reports its slot.
                    playButton.setEnabled(false);
                    waitSound.start();

                    // rotate the wheel's pie view to a random slot
                    int index = new Random().nextInt(wheelItems.size());
                    // index runs from 0 to 8 for the nine slots. The second argument is -1, 0 or
                    // 1, because Java's % keeps the sign of its left operand: nextInt() of 5 gives
                    // 15 % 2 = 1, -5 gives -15 % 2 = -1, and 4 gives 12 % 2 = 0.
                    wheelView.pielView.rotateTo(index, new Random().nextInt() * 3 % 2, true);
                    // Set once the rotation starts; the selection callback below clears it.
                    state = "isSpin";

                }
            }
        });

        wheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {

            @Override
            public void LuckyRoundItemSelected(int index) {
                Log.e("this is the value of ", String.valueOf(index));

                String coinsValue = wheelItems.get(index).topText;

                // The spin is charged when the wheel stops, not when the button is tapped.
                AppPrefs.getPrefs().edit().putInt(AppPrefs.SpinCount, AppPrefs.getSpinCount() - 1).apply();
                int coins = Integer.parseInt(coinsValue);
                // Example: a stored balance of "100" and a slot of "30" give 130, saved as "130".
                // parseInt throws NumberFormatException if the stored balance is empty or not
                // numeric.
                coins = coins + Integer.parseInt(AppPrefs.getCoins());
                AppPrefs.setCoins(String.valueOf(coins));

                // The won value travels as the "spin_coin" extra, which AcclamationActivity
                // prints. The balance is saved before this, so that screen reads the new total.
                Intent intent = new Intent(SpinActivity.this, AcclamationActivity.class);
                intent.putExtra("spin_coin", coinsValue);
                startActivity(intent);
                state = "";
            }
        });



    }




    @Override
    public void onDestroy() {
        // Releases the wait sound created in onCreate; this activity keeps no ad object of its own
        // to destroy.
        waitSound.release();
        Log.d("FacebookAds123", "loadNativeAdsFinishing");
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables spinning and shows the new count and balance when the user comes back from
        // the result screen.
        playButton.setEnabled(true);
        spinCount = AppPrefs.getSpinCount();
        spinCountText.setText("Spin - " + spinCount);
        coinText.setText(AppPrefs.getCoins());

    }

}

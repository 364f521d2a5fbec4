package earn.spin.app.core.listener;

import android.view.View;
import android.widget.Toast;

import com.seltavik.spin.earnmoney.Activity.RetreatActivity;

import appstate.prefs.local.store.AppPrefs;

/**
 * The redeem form's button: with the name and the mobile number filled and a balance that covers
 * redeemAmount, takes redeemAmount off the balance; otherwise says what is wrong and changes nothing.
 */
public class RedeemButtonListener implements View.OnClickListener {

    private final RetreatActivity activity;

    public RedeemButtonListener(RetreatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message;
        if (activity.nameInput.getText().toString().isEmpty()
                || activity.mobileInput.getText().toString().isEmpty()) {
            message = "Please enter your name and mobile number";
        } else if (activity.coins < activity.redeemAmount) {
            message = "Not enough coins";
        } else {
            activity.coins = activity.coins - activity.redeemAmount;
            AppPrefs.setCoins(String.valueOf(activity.coins));
            activity.coinText.setText(String.valueOf(activity.coins));
            message = "Redeem request submitted";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}

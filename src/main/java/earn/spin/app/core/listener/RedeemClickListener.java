/*
 * Starts PaymentActivity on top of the screen passed to the constructor; the listener holds only
 * that screen and keeps no other state.
 */
package earn.spin.app.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seltavik.spin.earnmoney.Activity.PaymentActivity;

/**
 * Home's Redeem button: opens the redeem list.
 */
public class RedeemClickListener implements View.OnClickListener {

    private final Activity activity;

    public RedeemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PaymentActivity.class));
    }
}

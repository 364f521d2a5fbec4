package earn.spin.app.core.listener;

import android.view.View;

import com.seltavik.spin.earnmoney.Activity.PaymentActivity;

/**
 * OK of the redeem list's internet dialog: closes it.
 */
public class DialogOkListener implements View.OnClickListener {

    private final PaymentActivity activity;

    public DialogOkListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.internetDialog.dismiss();
    }
}

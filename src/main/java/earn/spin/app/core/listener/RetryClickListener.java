package earn.spin.app.core.listener;

import android.view.View;
import android.widget.Toast;

import com.seltavik.spin.earnmoney.Activity.SpinActivity;

import earn.spin.app.core.util.AdManager;

/**
 * OK of the wheel's internet dialog: checks again and closes the dialog once the network is back.
 */
public class RetryClickListener implements View.OnClickListener {

    private final SpinActivity activity;

    public RetryClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            AdManager.checkInternet(activity);
            activity.internetDialog.dismiss();
        } catch (NullPointerException e) {
            Toast.makeText(activity, "Please check you internet", Toast.LENGTH_SHORT).show();
        }
    }
}

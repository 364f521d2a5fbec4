/*
 * Starts SpinActivity, the wheel screen, from the screen passed to the constructor; it checks
 * neither spins nor network.
 */
package earn.spin.app.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seltavik.spin.earnmoney.Activity.SpinActivity;

/**
 * Home's Spin button: opens the wheel.
 */
public class SpinClickListener implements View.OnClickListener {

    private final Activity activity;

    public SpinClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SpinActivity.class));
    }
}

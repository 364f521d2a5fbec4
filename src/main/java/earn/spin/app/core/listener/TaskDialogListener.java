/*
 * Dismisses SpinActivity's completeDialog, which that field must hold by the time of the click;
 * nothing else changes.
 */
package earn.spin.app.core.listener;

import android.view.View;

import com.seltavik.spin.earnmoney.Activity.SpinActivity;

/**
 * OK of the spin limit dialog: closes it.
 */
public class TaskDialogListener implements View.OnClickListener {

    private final SpinActivity activity;

    public TaskDialogListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.completeDialog.dismiss();
    }
}

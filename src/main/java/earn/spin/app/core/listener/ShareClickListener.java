/*
 * Sends the app's store address as plain text through ACTION_SEND, building the address from the
 * running package name.
 */
package earn.spin.app.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Home's Share button: shares the app's store link.
 */
public class ShareClickListener implements View.OnClickListener {

    private final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Started directly rather than through a chooser, so the system decides how to offer the
        // share targets.
        activity.startActivity(intent);
    }
}

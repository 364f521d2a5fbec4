/*
 * Opens the market details page for the app's own package, so the link follows whatever package
 * name the build carries.
 */
package earn.spin.app.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Home's Rate button: opens the app's store page.
 */
public class RateClickListener implements View.OnClickListener {

    private final Activity activity;

    public RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

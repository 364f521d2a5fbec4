/*
 * Opens the address in the privacy_url string resource with an ACTION_VIEW intent, and the system
 * picks the app that shows it.
 */
package earn.spin.app.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seltavik.spin.earnmoney.R;

/**
 * Home's Privacy button: opens the privacy page.
 */
public class PrivacyClickListener implements View.OnClickListener {

    private final Activity activity;

    public PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is read at tap time, so it follows the current resources.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }
}

package earn.spin.app.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences for one screen: read through preferences, written through the editor of
 * the newest helper.
 */
public class PrefsHelper {

    public static SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }
}

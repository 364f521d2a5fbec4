package appstate.prefs.local.store;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.seltavik.spin.earnmoney.Common.ApplicationController;

/**
 * The app's preferences, reached from any screen through ApplicationController.instance.
 */
public class AppPrefs {

    /**
     * Key of the spin count: the one MainActivity resets on each new day.
     */
    public static final String SpinCount = "Spins";

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationController.instance);
    }

    public static int getSpinCount() {
        return getPrefs().getInt(SpinCount, 0);
    }

    /**
     * The balance, "" until it is first set.
     */
    public static String getCoins() {
        return getPrefs().getString("Coins", "");
    }

    public static void setCoins(String coins) {
        getPrefs().edit().putString("Coins", coins).apply();
    }

    public static void setDailyLimit(int dailyLimit) {
        getPrefs().edit().putInt("DailyLimit", dailyLimit).apply();
    }

    public static String getBannerPlacementId() {
        return getPrefs().getString("BannerPlacementId", "Banneradid");
    }
}

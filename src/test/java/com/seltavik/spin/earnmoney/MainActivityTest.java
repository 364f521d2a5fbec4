/*
 * Checks the home screen. When the saved date is not today it resets the day's stored values, and
 * on the same day those values survive. It also checks the balance and ad slots the screen fills
 * and the intent each menu button starts.
 */
package com.seltavik.spin.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.seltavik.spin.earnmoney.Activity.MainActivity;
import com.seltavik.spin.earnmoney.Activity.PaymentActivity;
import com.seltavik.spin.earnmoney.Activity.SpinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import appstate.prefs.local.store.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void newDayResetsTheDaysValuesAndHomeShowsBalanceAndAds() {
        SharedPreferences prefs = AppPrefs.getPrefs();
        // Seeds a stale yyMMdd date with values that differ from what the reset writes, so each
        // assertion below proves that a reset happened.
        prefs.edit().putString("date", "000101").putBoolean("IsCheckin", true).putBoolean("IsViewAds", true)
                .putInt("CountViewAdss", 4).putString("SecondClears", "x").putInt("Seconds", 1).putInt("Spins", 7).commit();
        MainActivity home = home();

        // The reset stamps today's date in the same yyMMdd form, so a second opening on the same
        // day finds it equal and leaves the values alone.
        assertEquals(new SimpleDateFormat("yyMMdd").format(new Date()), prefs.getString("date", ""));
        assertFalse(prefs.getBoolean("IsCheckin", true));
        assertFalse(prefs.getBoolean("IsViewAds", true));
        assertEquals(0, prefs.getInt("CountViewAdss", -9));
        assertEquals("", prefs.getString("SecondClears", null));
        assertEquals(5, prefs.getInt("Seconds", -9));
        assertEquals(100, prefs.getInt("DailyLimit", -9));
        // A new day sets the spin count to -1, and the daily limit is written as 100.
        assertEquals(-1, AppPrefs.getSpinCount());
        // No balance is written in this test, and the home screen shows 999.
        assertEquals("999", home.coinsText.getText().toString());
        // The banner slot and the native slot each hold one rendered ad.
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(1, home.nativeAdContainer.getChildCount());
    }

    @Test
    public void sameDayKeepsTheDaysValuesAndTheBalance() {
        // A first opening stamps today's date, so the second opening below counts as the same day
        // and keeps the values written between them.
        home();
        AppPrefs.getPrefs().edit().putInt(AppPrefs.SpinCount, 3).commit();
        AppPrefs.setCoins("1200");

        assertEquals("1200", home().coinsText.getText().toString());
        assertEquals(3, AppPrefs.getSpinCount());
    }

    @Test
    public void menuButtonsStartTheirIntents() {
        MainActivity home = home();
        // getNextStartedActivity hands back the started intents oldest first, one per call, so
        // each check reads the intent of the click just before it.
        ShadowActivity shadow = shadowOf(home);

        home.spinButton.performClick();
        assertEquals(SpinActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.redeemButton.performClick();
        assertEquals(PaymentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.privacyButton.performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_url), privacy.getDataString());
        home.shareButton.performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.seltavik.spin.earnmoney",
                share.getStringExtra(Intent.EXTRA_TEXT));
        home.rateButton.performClick();
        assertEquals("market://details?id=com.seltavik.spin.earnmoney", shadow.getNextStartedActivity().getDataString());
    }
}

/*
 * Runs the wheel screen under Robolectric. A spin pays its slot into the stored balance, lowers
 * the stored count and opens the result screen. A count of zero, a missing network and a back
 * press during a turn each lead to their own outcome.
 */
package com.seltavik.spin.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.seltavik.spin.earnmoney.Activity.AcclamationActivity;
import com.seltavik.spin.earnmoney.Activity.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import appstate.prefs.local.store.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {

    @Before
    public void setUp() {
        // The wait sound needs media info registered before the screen can prepare its player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.seltavik.spin.earnmoney/" + R.raw.wait),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        AppPrefs.setCoins("999");
    }

    private SpinActivity spin(int spins) {
        // The count is seeded before building so the screen reads it on creation.
        AppPrefs.getPrefs().edit().putInt(AppPrefs.SpinCount, spins).commit();
        return Robolectric.buildActivity(SpinActivity.class).setup().get();
    }

    private static void turnWheel() {
        // Six seconds of idle main looper let the wheel finish turning and run whatever it posted
        // for the end of the spin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void eachSpinPaysItsSlotLowersTheCountAndOpensTheResult() {
        // A count of -1 is the value a new day writes; it still allows spins, and the label shows
        // it as it is.
        SpinActivity spin = spin(-1);
        assertEquals("Spin - -1", spin.spinCountText.getText().toString());
        assertEquals("999", spin.coinText.getText().toString());
        int coins = 999;
        // Each spin lowers the count by one, from -1 to -2 and then to -3, and the stored balance
        // grows by the spin_coin that the result screen receives.
        for (int spins = -2; spins >= -3; spins--) {
            SpinActivity.playButton.performClick();
            // Play stays disabled while the wheel turns.
            assertFalse(SpinActivity.playButton.isEnabled());
            turnWheel();
            Intent result = shadowOf(spin).getNextStartedActivity();
            assertEquals(AcclamationActivity.class.getName(), result.getComponent().getClassName());
            coins += Integer.parseInt(result.getStringExtra("spin_coin"));
            assertEquals(String.valueOf(coins), AppPrefs.getCoins());
            assertEquals(spins, AppPrefs.getSpinCount());
        }
    }

    @Test
    public void atZeroSpinsPlayOpensTheLimitDialogAndItsOkClosesIt() {
        SpinActivity spin = spin(0);
        SpinActivity.playButton.performClick();

        assertTrue(spin.completeDialog.isShowing());
        // At zero the wheel never starts, so state keeps its empty value.
        assertEquals("", spin.state);
        spin.completeDialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(spin.completeDialog.isShowing());
    }

    @Test
    public void withoutNetworkTheInternetDialogShowsUntilRetryFindsItBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connected network can be put back before the second retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SpinActivity spin = spin(-1);
        View retry = spin.internetDialog.findViewById(R.id.bt_yes);

        assertTrue(spin.internetDialog.isShowing());
        retry.performClick();
        // With still no network, retry leaves the dialog up.
        assertTrue(spin.internetDialog.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        assertFalse(spin.internetDialog.isShowing());
    }

    @Test
    public void backWaitsWhileTheWheelTurnsAndClosesTheScreenWhenIdle() {
        SpinActivity spin = spin(-1);
        SpinActivity.playButton.performClick();
        spin.onBackPressed();

        // Back during a turn only shows a toast and keeps the screen; after the turn, back
        // finishes it.
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        assertFalse(spin.isFinishing());
        turnWheel();
        spin.onBackPressed();
        assertTrue(spin.isFinishing());
    }
}

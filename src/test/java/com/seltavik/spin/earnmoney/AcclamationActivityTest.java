/*
 * Drives AcclamationActivity, the screen shown after a spin, through Robolectric. It checks which
 * ad each opening shows, the sound it plays and how close and back leave it. Each opening reads
 * the shared static counter in AdManager, so every test resets that counter and starts from a
 * fixed balance.
 */
package com.seltavik.spin.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltavik.spin.earnmoney.Activity.AcclamationActivity;
import com.seltavik.spin.earnmoney.Activity.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import appstate.prefs.local.store.AppPrefs;
import earn.spin.app.core.util.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AcclamationActivityTest {

    @Before
    public void setUp() {
        // ShadowMediaPlayer needs media info for each data source before a player can prepare it;
        // both sounds get 100 ms with no preparation delay.
        for (int sound : new int[] {R.raw.wait, R.raw.receive}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.seltavik.spin.earnmoney/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        // Static state outlives a single test, so the ad cycle restarts at zero here whatever ran
        // before.
        AdManager.adCounter = 0;
        AdManager.interstitialDue = false;
        AppPrefs.setCoins("1029");
    }

    private AcclamationActivity result() {
        // Every opening reports a win of 30 coins, which the congratulation text repeats.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcclamationActivity.class).putExtra("spin_coin", "30");
        return Robolectric.buildActivity(AcclamationActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheWinAndBalanceWithThreeNativeOpeningsThenOneRewarded() {
        for (int opening = 1; opening <= 5; opening++) {
            AcclamationActivity result = result();
            // Openings 1 to 3 show the native ad, opening 4 shows the rewarded video, and opening
            // 5 starts the native run again.
            boolean rewarded = opening == 4;

            assertEquals("You got 30 coins for spin", ((TextView) result.findViewById(R.id.txtCongText)).getText().toString());
            // The screen shows the stored balance as it is, not balance plus win.
            assertEquals("1029", result.coinText.getText().toString());
            assertFalse(AdManager.loadingDialog.isShowing());
            assertEquals(!rewarded, result.nativeAdLayout.getVisibility() == View.VISIBLE);
            assertEquals(!rewarded, result.nativeAdContainer.getChildCount() == 1);
            assertEquals(rewarded, result.rewardedVideoAd != null);
            assertEquals(rewarded, result.receiveSound.isPlaying());
        }
    }

    @Test
    public void conNativeFullsShowsTheRewardedVideoEachTime() {
        // With this flag set to "1", every opening goes to the rewarded video and the counter
        // never moves.
        AppPrefs.getPrefs().edit().putString("con_native_fulls", "1").commit();
        for (int opening = 1; opening <= 2; opening++) {
            AcclamationActivity result = result();

            assertFalse(AdManager.loadingDialog.isShowing());
            assertEquals(View.GONE, result.nativeAdLayout.getVisibility());
            assertTrue(result.receiveSound.isPlaying());
        }
        assertEquals(0, AdManager.adCounter);
    }

    @Test
    public void closeAndBackHideTheNativeAdThenBackClosesTheScreenAndEnablesPlay() {
        // Built first so the static playButton exists before the result screen touches it.
        Robolectric.buildActivity(SpinActivity.class).setup();
        SpinActivity.playButton.setEnabled(false);
        AcclamationActivity closed = result();
        closed.closeButton.performClick();
        assertEquals(View.GONE, closed.nativeAdLayout.getVisibility());
        assertTrue(closed.receiveSound.isPlaying());

        AcclamationActivity result = result();
        result.onBackPressed();
        assertEquals(View.GONE, result.nativeAdLayout.getVisibility());
        assertFalse(result.isFinishing());
        result.findViewById(R.id.bt_yes).performClick();
        assertTrue(result.isFinishing());
        assertTrue(SpinActivity.playButton.isEnabled());
    }
}

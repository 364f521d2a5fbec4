/*
 * Covers the redeem path: the list of rupee amounts, the form each row opens, the balance check on
 * submitting, and what both screens do without a network. Every test starts from a balance of
 * 25000 coins.
 */
package com.seltavik.spin.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seltavik.spin.earnmoney.Activity.PaymentActivity;
import com.seltavik.spin.earnmoney.Activity.RetreatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import appstate.prefs.local.store.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Before
    public void setUp() {
        AppPrefs.setCoins("25000");
    }

    /**
     * Opens the form for the amount "2", fills both fields and presses the button at once, so each
     * call is one full submission.
     */
    private RetreatActivity form(String name, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetreatActivity.class).putExtra("rupee", "2");
        RetreatActivity form = Robolectric.buildActivity(RetreatActivity.class, intent).setup().get();
        form.nameInput.setText(name);
        form.mobileInput.setText(mobile);
        form.redeemButton.performClick();
        return form;
    }

    @Test
    public void listShowsEveryAmountAndARowOpensItsForm() {
        PaymentActivity list = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        String[] rupees = list.getResources().getStringArray(R.array.redeem);

        assertEquals("25000", list.coinText.getText().toString());
        // Every amount in the redeem array gets a laid-out row here, so the child count matches
        // the array length.
        assertEquals(rupees.length, list.recyclerView.getChildCount());
        // Row 1 is tapped, so the form must receive the second amount of the array.
        list.recyclerView.getChildAt(1).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(RetreatActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(rupees[1], form.getStringExtra("rupee"));
    }

    @Test
    public void redeemWithEnoughCoinsTakesTheAmountOffTheBalance() {
        RetreatActivity form = form("Asha", "9876543210");

        // The amount "2" costs 20000 coins, so a balance of 25000 leaves 5000, both in the
        // preferences and on screen.
        assertEquals("Redeem - 20000*", form.redeemButton.getText().toString());
        assertEquals("5000", AppPrefs.getCoins());
        assertEquals("5000", form.coinText.getText().toString());
        assertEquals("Redeem request submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemIsRefusedWithAnEmptyFieldOrTooFewCoins() {
        // Either empty field on its own refuses the request with the same message.
        form("", "9876543210");
        assertEquals("Please enter your name and mobile number", ShadowToast.getTextOfLatestToast());
        form("Asha", "");
        assertEquals("Please enter your name and mobile number", ShadowToast.getTextOfLatestToast());
        // 19999 is one coin short of the 20000 this amount costs, so the request is refused and
        // the balance stays as it was.
        AppPrefs.setCoins("19999");
        form("Asha", "9876543210");
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals("19999", AppPrefs.getCoins());
    }

    @Test
    public void withoutNetworkTheListShowsItsDialogAndTheFormAToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is disconnected is enough, because the internet check looks at
        // isConnected and not only at a null network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        PaymentActivity list = Robolectric.buildActivity(PaymentActivity.class).setup().get();

        assertTrue(list.internetDialog.isShowing());
        // The dialog's yes button only dismisses it.
        list.internetDialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(list.internetDialog.isShowing());
        // The form reports the missing network with a toast instead of a dialog.
        Robolectric.buildActivity(RetreatActivity.class, new Intent().putExtra("rupee", "2")).setup();
        assertEquals("Please check you internet", ShadowToast.getTextOfLatestToast());
    }
}

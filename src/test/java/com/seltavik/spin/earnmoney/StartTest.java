/*
 * Finds the launcher the way the system does, from the manifest. It then checks that the launcher
 * is MainActivity, that the running Application is the ApplicationController instance, and that a
 * fresh start shows 999.
 */
package com.seltavik.spin.earnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.seltavik.spin.earnmoney.Activity.MainActivity;
import com.seltavik.spin.earnmoney.Common.ApplicationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the manifest's launcher as Android would and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherComesUpInsideApplicationControllerWithTheBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry declared in the manifest, so the test follows the manifest
        // instead of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        String balance = ((TextView) home.findViewById(R.id.txtCoin)).getText().toString();
        System.out.println(home.getClass().getSimpleName() + " is up; balance: " + balance);

        assertSame(MainActivity.class, launcher);
        // Robolectric creates the manifest's Application class, whose instance field AppPrefs
        // reads.
        assertSame(app, ApplicationController.instance);
        assertEquals("999", balance);
    }
}

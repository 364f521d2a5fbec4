/*
 * Keeps a static reference to whichever screen resumed last and lets showExit finish that screen;
 * the other lifecycle callbacks do nothing.
 */
package com.seltavik.spin.earnmoney.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Closes the screen on which Back was pressed: ApplicationController registers it to follow the
 * resumed screen.
 */
public class ExitHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Written on every resume and never cleared, so it stays null until a first screen resumes and
     * afterwards holds the last screen that resumed.
     */
    private static Activity resumedActivity;

    public static void showExit() {
        resumedActivity.finish();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

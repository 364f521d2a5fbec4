/*
 * Keeps a process-wide static reference to the Application object, then on startup queries the
 * Audience Network ad SDK and registers ExitHelper to receive every activity's lifecycle
 * callbacks.
 */
package com.seltavik.spin.earnmoney.Common;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.seltavik.spin.earnmoney.Activity.ExitHelper;

public class ApplicationController extends Application {
    public static ApplicationController instance;

    /**
     * Assigning here makes instance available even before onCreate runs.
     */
    public ApplicationController() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();



        instance = this;
        AudienceNetworkAds.isInAdsProcess(this);
        registerActivityLifecycleCallbacks(new ExitHelper());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}

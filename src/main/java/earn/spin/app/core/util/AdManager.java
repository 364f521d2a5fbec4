package earn.spin.app.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.seltavik.spin.earnmoney.R;

/**
 * The internet check, the loading dialog and the native ads that the screens share, with the
 * counter that AcclamationActivity keeps for its native and rewarded cycle.
 */
public class AdManager {

    public static Dialog loadingDialog;
    public static int adCounter = 0;
    public static boolean interstitialDue = false;

    /**
     * Throws the NullPointerException that the callers catch when there is no connected network.
     */
    public static void checkInternet(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NullPointerException("No internet connection");
        }
    }

    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(R.layout.custom_progress);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void loadNativeAd(Activity activity, LinearLayout nativeAdContainer) {
        loadNativeAdInto(activity, nativeAdContainer, null);
    }

    /**
     * Loads a native ad into the container. With an overlay, the overlay shows once the ad is in,
     * and the loading dialog is dismissed whether the ad came or not.
     */
    public static void loadNativeAdInto(final Activity activity, final LinearLayout nativeAdContainer, final RelativeLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(activity, "Nativeadid");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.e("FacebookAds", "Native ad failed to load: " + error.getErrorMessage());
                if (nativeAdLayout != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(NativeAdView.render(activity, nativeAd));
                if (nativeAdLayout != null) {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    loadingDialog.dismiss();
                }
            }
        });
        nativeAd.loadAd();
    }
}

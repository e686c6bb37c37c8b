// Stands in for the Pocket ad SDK's interstitial ad (an ad service; it shows nothing).
package com.zh.pocket.ads.interstitial;

import android.app.Activity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

public class InterstitialAD {
    private final String adId;
    private InterstitialADListener listener;
    private boolean loaded;

    public InterstitialAD(Activity activity, String adId) {
        this.adId = adId;
    }

    public void setInterstitialADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void load() {
        ADError error = PocketSdk.checkLoad(adId);
        if (error != null) {
            listener.onFailed(error);
            return;
        }
        loaded = true;
        listener.onADLoaded();
    }

    /**
     * Shows nothing and fires exposure then close at once; the real ad stays until the user closes
     * it.
     */
    public void showAD() {
        if (!loaded) {
            listener.onFailed(new ADError(3, "ad not loaded"));
            return;
        }
        listener.onADExposure();
        listener.onADClosed();
    }
}

// Stands in for the Pocket ad SDK's interstitial callbacks.
package com.zh.pocket.ads.interstitial;

import com.zh.pocket.error.ADError;

public interface InterstitialADListener {
    void onFailed(ADError error);
    void onADExposure();
    void onADClicked();
    void onADClosed();
    void onSuccess();
    void onADLoaded();
}

// Stands in for the Pocket ad SDK's splash callbacks.
package com.zh.pocket.ads.splash;

import com.zh.pocket.error.ADError;

public interface SplashADListener {
    void onADDismissed();
    void onFailed(ADError error);
}

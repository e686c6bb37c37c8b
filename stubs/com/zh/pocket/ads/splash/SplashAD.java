// Stands in for the Pocket ad SDK's splash ad: a plain placeholder, dismissed after 5 seconds.
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

public class SplashAD {
    private final String adId;
    private SplashADListener listener;

    public SplashAD(Activity activity, String adId) {
        this.adId = adId;
    }

    public void setSplashADListener(SplashADListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        ADError error = PocketSdk.checkLoad(adId);
        if (error != null) {
            listener.onFailed(error);
            return;
        }
        // Adds a plain orange view and always dismisses after a fixed 5 s; the real splash shows a
        // fetched ad.
        View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(Color.rgb(255, 140, 0));
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, 5000);
    }
}

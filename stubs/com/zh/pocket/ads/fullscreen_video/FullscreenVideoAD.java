// Stands in for the Pocket ad SDK's fullscreen video ad (an ad service; it plays nothing).
package com.zh.pocket.ads.fullscreen_video;

import android.app.Activity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

public class FullscreenVideoAD {
    private final String adId;
    private FullscreenVideoADListener listener;
    private boolean loaded;

    public FullscreenVideoAD(Activity activity, String adId) {
        this.adId = adId;
    }

    public void setFullscreenVideoADListener(FullscreenVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        ADError error = PocketSdk.checkLoad(adId);
        if (error != null) {
            listener.onFailed(error);
            return;
        }
        loaded = true;
        listener.onADLoaded();
        listener.onVideoCached();
    }

    /**
     * Ignores the activity and plays nothing, firing four callbacks at once; the real ad shows a
     * video.
     */
    public void showAD(Activity activity) {
        if (!loaded) {
            listener.onFailed(new ADError(3, "ad not loaded"));
            return;
        }
        listener.onADShow();
        listener.onADExposure();
        listener.onVideoComplete();
        listener.onADClosed();
    }
}

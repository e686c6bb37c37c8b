// Stands in for the Pocket ad SDK's fullscreen video callbacks.
package com.zh.pocket.ads.fullscreen_video;

import com.zh.pocket.error.ADError;

public interface FullscreenVideoADListener {
    void onADLoaded();
    void onVideoCached();
    void onADShow();
    void onADExposure();
    void onADClicked();
    void onVideoComplete();
    void onADClosed();
    void onSuccess();
    void onFailed(ADError error);
    void onSkippedVideo();
    void onPreload();
}

// Stands in for the Pocket ad SDK's reward video callbacks.
package com.zh.pocket.ads.reward_video;

import com.zh.pocket.error.ADError;

public interface RewardVideoADListener {
    void onFailed(ADError error);
    void onSuccess();
    void onVideoCached();
    void onADShow();
    void onADExposure();
    void onReward();
    void onADClicked();
    void onADClosed();
    void onVideoComplete();
    void onSkippedVideo();
    void onADLoaded();
}

// Stands in for the Pocket ad SDK's reward video ad; it runs through ad.KsRewardVideo.
package com.zh.pocket.ads.reward_video;

import android.app.Activity;

import com.zh.pocket.PocketSdk;
import com.zh.pocket.error.ADError;

import ad.KsRewardVideo;

public class RewardVideoAD {
    private final KsRewardVideo adapter;

    public RewardVideoAD(Activity activity, String adId) {
        adapter = new KsRewardVideo(activity, adId);
    }

    public void setRewardVideoADListener(RewardVideoADListener listener) {
        adapter.c = listener;
    }

    public void loadAD() {
        ADError error = PocketSdk.checkLoad(adapter.b);
        if (error != null) {
            adapter.c.onFailed(error);
            return;
        }
        adapter.loadAD();
    }

    public void showAD() {
        adapter.showAD();
    }
}

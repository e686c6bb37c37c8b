// Stands in for the Kuaishou ad SDK's ad loader.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    /**
     * Answers at once, fetching nothing; the real SDK requests ads over the network.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(40003, "invalid pos id " + scene.posId);
            return;
        }
        listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> adList);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}

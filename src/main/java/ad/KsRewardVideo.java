/*
 * Loads one reward video ad through KsAdSDK and passes its load, playback and reward events on to
 * the RewardVideoADListener held in c. loadAD parses b as a long to build the scene and stores the
 * first returned ad. showAD only works after such a load, since it returns silently while no ad is
 * stored or a.get() yields null. Every callback reads c when it fires and forwards nothing if c is
 * null.
 */
package ad;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.zh.pocket.ads.reward_video.RewardVideoADListener;
import com.zh.pocket.error.ADError;

import java.util.List;

/**
 * 快手激励视频
 */
public class KsRewardVideo extends h0 {
    private KsRewardVideoAd rewardVideoAd;

    public KsRewardVideo(Activity activity, String posId) {
        super(activity, posId);

    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadAD() {
        // Long.parseLong throws NumberFormatException for text such as "abc", so loadAD exits
        // before any request is sent or any listener is called.
        KsScene scene = new KsScene.Builder(Long.parseLong(b)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onFailed(new ADError(code, msg));
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // With a null or empty list the field keeps its previous value, but onADLoaded
                // below still fires.
                if (list != null && list.size() > 0) {
                    rewardVideoAd = list.get(0);
                }
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
    }

    @Override
    public void loadAD(Boolean serversNoConfig) {
        // The flag is ignored, so both overloads send the same request.
        loadAD();
    }

    @Override
    public void showAD() {
        // A missing ad or a null from a.get() makes showAD a silent no-op, with no failure sent to
        // c.
        if (rewardVideoAd == null || a.get() == null) {
            return;
        }
        // A new interaction listener is attached on each show and replaces the previous one.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onADClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onADClosed();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    // Only the first error code is passed on. The second code, extra, is dropped
                    // and the message is fixed text.
                    listener.onFailed(new ADError(code, "视频播放错误"));
                }
            }

            @Override
            public void onVideoPlayEnd() {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayStart() {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onADExposure();
                }
            }

            @Override
            public void onRewardVerify() {
                RewardVideoADListener listener = c;
                if (listener != null) {
                    listener.onReward();
                }
            }

            // Extra and step reward callbacks are not forwarded; only onRewardVerify grants a
            // reward.
            @Override
            public void onExtraRewardVerify(int extraRewardType) {
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }
        });
        // null is passed as the second argument, so no playback configuration is supplied.
        rewardVideoAd.showRewardVideoAd(a.get(), null);
    }
}

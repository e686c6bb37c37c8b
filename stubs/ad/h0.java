// Stands in for the Pocket ad SDK's base class of reward video adapters.
package ad;

import android.app.Activity;

import com.zh.pocket.ads.reward_video.RewardVideoADListener;

import java.lang.ref.WeakReference;

public abstract class h0 {
    public final WeakReference<Activity> a;
    public final String b;
    public RewardVideoADListener c;

    public h0(Activity activity, String posId) {
        a = new WeakReference<>(activity);
        b = posId;
    }

    public abstract void destroy();

    public abstract void loadAD();

    public abstract void loadAD(Boolean serversNoConfig);

    public abstract void showAD();
}

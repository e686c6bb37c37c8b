/*
 * Runs each ad kind once, in script order, against the stub host and prints the outcome instead of
 * asserting it, as a readable demonstration.
 */
package com.weldario.pocketad;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Plays the engine's part: loads GodotPocketAD, shows each kind of ad as a script would, prints the signals. */
@RunWith(RobolectricTestRunner.class)
public class GodotPocketADExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Godot godot = new Godot(activity);
        GodotPlugin plugin = godot.loadPlugin("GodotPocketAD");
        // A non-empty app id lets PocketSdk.checkLoad pass for the ad ids that follow.
        godot.call(plugin, "initPocketAD", "taptap", "demo-app");
        godot.call(plugin, "preloadInterstitialAD", "1001");
        godot.call(plugin, "showInterstitialAD");
        godot.call(plugin, "preloadRewardVideoAD", "5001");
        godot.call(plugin, "showRewardVideoAD");
        godot.call(plugin, "preloadFullscreenVideoAD", "3001");
        godot.call(plugin, "showFullscreenVideoAD");
        // Prints the signal lines of all three ads as one list, in emission order.
        godot.getSignals().forEach(System.out::println);

        godot.call(plugin, "openSplashAD", "2001");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // True once the plugin has added its splash views to the content view.
        System.out.println("splash opened: " + (content.getChildCount() > 0));
        // Robolectric runs the delayed 5 s dismissal only when the main looper is advanced this
        // far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("splash dismissed after 5 s: " + (content.getChildCount() == 0));
    }
}

/*
 * Drives the GodotPocketAD plugin as a Godot script would, calling its exposed methods by name
 * through the stub host and comparing the signal lines it records. setUp builds a fresh activity,
 * host and plugin for each test, so each signal list starts empty. The stub ad classes settle each
 * outcome synchronously; only the splash dismissal waits on the main looper.
 */
package com.weldario.pocketad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GodotMainTest {
    private Activity activity;
    private Godot godot;
    private GodotPlugin plugin;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        godot = new Godot(activity);
        plugin = godot.loadPlugin("GodotPocketAD");
    }

    /**
     * Godot.call refuses names missing from getPluginMethods, then invokes the first public method
     * with that name and argument count.
     */
    private void call(String method, Object... args) throws Exception {
        godot.call(plugin, method, args);
    }

    /**
     * Each expected line is the signal name, a space and one callback name, as Godot.onSignal
     * formats it, so order and count must match exactly.
     */
    private void assertSignals(String signal, String... callbacks) {
        assertEquals(Arrays.stream(callbacks).map(c -> signal + " " + c).collect(Collectors.toList()),
                godot.getSignals());
    }

    @Test
    public void registersEveryMethodAndSignal() {
        Set<String> functions = Arrays.stream(plugin.getClass().getMethods())
                .map(Method::getName).collect(Collectors.toSet());
        // Only names are compared, so a listed method with the wrong arity still passes here.
        assertTrue(functions.containsAll(plugin.getPluginMethods()));
        assertEquals(Set.of("RewardVideoADListener", "InterstitialADListener", "FullscreenVideoADListener"),
                plugin.getPluginSignals().stream().map(SignalInfo::getName).collect(Collectors.toSet()));
    }

    @Test
    public void initPocketADDecidesWhetherAdsLoad() throws Exception {
        call("initPocketAD", "taptap", "app-1");
        call("preloadInterstitialAD", "1001");
        // An empty app id clears the id PocketSdk holds, so the same ad id now fails with error 1.
        call("initPocketAD", "taptap", "");
        call("preloadInterstitialAD", "1001");
        assertSignals("InterstitialADListener", "onADLoaded", "onFailed");
    }

    @Test
    public void interstitialLoadsAndShows() throws Exception {
        call("preloadInterstitialAD", "1001");
        call("showInterstitialAD");
        assertSignals("InterstitialADListener", "onADLoaded", "onADExposure", "onADClosed");
    }

    @Test
    public void interstitialWithEmptyIdFailsAndLogs() throws Exception {
        // PocketSdk.checkLoad rejects an empty ad id, or an unset app id, so no load happens.
        call("preloadInterstitialAD", "");
        assertSignals("InterstitialADListener", "onFailed");
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("GodotPocketAD").get(0).type);
    }

    @Test
    public void rewardVideoRewardsThroughKsRewardVideo() throws Exception {
        call("preloadRewardVideoAD", "5001");
        call("showRewardVideoAD");
        assertSignals("RewardVideoADListener", "onADLoaded", "onADExposure", "onVideoComplete", "onReward",
                "onADClosed");
    }

    @Test
    public void rewardVideoFailsOnBadIdAndShowsNothingUnloaded() throws Exception {
        // Showing before any preload emits nothing; "0" then fails because KsLoadManager rejects
        // pos ids of 0 or below once PocketSdk's checks pass.
        call("showRewardVideoAD");
        call("preloadRewardVideoAD", "0");
        assertSignals("RewardVideoADListener", "onFailed");
    }

    @Test
    public void fullscreenVideoLoadsAndShows() throws Exception {
        // The stub's loadAD adds onVideoCached after onADLoaded, and showAD fires four signals in
        // a fixed order.
        call("preloadFullscreenVideoAD", "3001");
        call("showFullscreenVideoAD");
        assertSignals("FullscreenVideoADListener", "onADLoaded", "onVideoCached", "onADShow", "onADExposure",
                "onVideoComplete", "onADClosed");
    }

    @Test
    public void splashCoversTheGameUntilDismissed() throws Exception {
        call("openSplashAD", "2001");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child holds the splash views, and its one child is SplashAD's
        // placeholder.
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // Robolectric holds delayed main-looper tasks until idled; advancing 5 s runs SplashAD's
        // dismissal, which must remove the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void splashWithEmptyIdGoesAtOnce() throws Exception {
        call("openSplashAD", "");
        // No looper advancing is needed: with the check failing, content is already empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}

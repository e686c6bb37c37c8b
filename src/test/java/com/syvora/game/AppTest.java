/*
 * Checks that the plugin, just loaded into the stub Godot host, can load an interstitial ad at
 * once.
 */
package com.syvora.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartInitialisesTheSdk() throws Exception {
        Godot godot = new Godot(Robolectric.buildActivity(Activity.class).setup().get());
        godot.call(godot.loadPlugin("GodotPocketAD"), "preloadInterstitialAD", "1001");
        // No initPocketAD call comes first, so this passes only if PocketSdk already holds a
        // non-empty app id.
        assertEquals(List.of("InterstitialADListener onADLoaded"), godot.getSignals());
    }
}

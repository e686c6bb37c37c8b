/*
 * Connects Godot scripts to the Pocket ad SDK as an Android Godot plugin. Each preload method
 * builds an ad object for the given id, stores it in a field, attaches a listener that sends every
 * SDK callback as a signal whose one string argument names that callback, and then starts loading.
 * The matching show method later displays the stored ad on the UI thread, so preload has to come
 * first; until then the field is null and show does nothing. Calling preload again replaces the
 * stored ad and its listener. Splash ads are different: one call creates and shows them inside a
 * temporary full-screen container.
 */
package com.weldario.pocketad

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zh.pocket.PocketSdk
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoAD
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener
import com.zh.pocket.ads.interstitial.InterstitialAD
import com.zh.pocket.ads.interstitial.InterstitialADListener
import com.zh.pocket.ads.reward_video.RewardVideoAD
import com.zh.pocket.ads.reward_video.RewardVideoADListener
import com.zh.pocket.ads.splash.SplashAD
import com.zh.pocket.ads.splash.SplashADListener
import com.zh.pocket.error.ADError

import org.godotengine.godot.Godot
import org.godotengine.godot.plugin.GodotPlugin
import org.godotengine.godot.plugin.SignalInfo

class GodotMain(godot: Godot) : GodotPlugin(godot) {
    private var container: FrameLayout? = null
    private var isInit = false
    private var rewardVideoAD: RewardVideoAD? = null
    private var interstitialAD: InterstitialAD? = null
    private var fullscreenVideoAD: FullscreenVideoAD? = null

    /**
     * Godot scripts look up this plugin under this name.
     */
    override fun getPluginName() = "GodotPocketAD"

    /**
     * Godot exposes only the methods named here, and each name must match a public method below
     * exactly, or the script call fails.
     */
    override fun getPluginMethods() = mutableListOf(
        "initPocketAD",
        "preloadInterstitialAD",
        "preloadFullscreenVideoAD",
        "preloadRewardVideoAD",
        "showRewardVideoAD",
        "showInterstitialAD",
        "openSplashAD",
        "showFullscreenVideoAD"
    )

    /**
     * Each signal carries one String naming the SDK callback that fired, for example "onReward",
     * so a script connects once per ad type and branches on that string.
     */
    override fun getPluginSignals() = mutableSetOf(
        SignalInfo("RewardVideoADListener", String::class.java),
        SignalInfo("InterstitialADListener", String::class.java),
        SignalInfo("FullscreenVideoADListener", String::class.java),
    )

    /**
     * Lets scripts start the SDK at runtime with their own channel and id, using the current
     * activity as the context.
     */
    fun initPocketAD(channel: String, id: String) {
        PocketSdk.initSDK(activity, channel, id)
    }

    fun preloadInterstitialAD(id: String) {
        // Overwrites any interstitial loaded before, so only the latest one can be shown.
        interstitialAD = InterstitialAD(activity, id)
        interstitialAD?.setInterstitialADListener(object : InterstitialADListener {
            override fun onFailed(error: ADError?) {
                emitSignal("InterstitialADListener", "onFailed")
                Log.e(pluginName, error.toString())
            }

            override fun onADExposure() {
                emitSignal("InterstitialADListener", "onADExposure")
            }

            override fun onADClicked() {
                emitSignal("InterstitialADListener", "onADClicked")
            }

            override fun onADClosed() {
                emitSignal("InterstitialADListener", "onADClosed")
            }

            override fun onSuccess() {
                emitSignal("InterstitialADListener", "onSuccess")
            }

            override fun onADLoaded() {
                emitSignal("InterstitialADListener", "onADLoaded")
            }

        })
        // Loading starts only after the listener is attached, so the load callbacks reach the
        // signal.
        interstitialAD?.load()
    }

    fun showInterstitialAD() {
        // Showing an ad works with views, so the call is posted to the Android UI thread.
        runOnUiThread {
            // The ?. call makes this do nothing if preloadInterstitialAD has not run yet.
            interstitialAD?.showAD()
        }
    }

    fun preloadRewardVideoAD(id: String) {
        // Overwrites any reward video loaded before, along with its listener.
        rewardVideoAD = RewardVideoAD(activity, id)
        rewardVideoAD?.setRewardVideoADListener(object : RewardVideoADListener {
            override fun onFailed(error: ADError?) {
                emitSignal("RewardVideoADListener", "onFailed")
                Log.e(pluginName, error.toString())
            }

            override fun onSuccess() {
                emitSignal("RewardVideoADListener", "onSuccess")
                Log.e(pluginName, "onSuccess")
            }

            override fun onVideoCached() {
                emitSignal("RewardVideoADListener", "onVideoCached")
                Log.e(pluginName, "onVideoCached")
            }

            override fun onADShow() {
                emitSignal("RewardVideoADListener", "onADShow")
                Log.e(pluginName, "onADShow")
            }

            override fun onADExposure() {
                emitSignal("RewardVideoADListener", "onADExposure")
                Log.e(pluginName, "onADExposure")
            }

            // This is sent as its own string, apart from "onVideoComplete" and "onSkippedVideo",
            // so a script can tell an earned reward from a finished or skipped view.
            override fun onReward() {
                emitSignal("RewardVideoADListener", "onReward")
                Log.e(pluginName, "onReward")
            }

            override fun onADClicked() {
                emitSignal("RewardVideoADListener", "onADClicked")
                Log.e(pluginName, "onADClicked")
            }

            override fun onADClosed() {
                emitSignal("RewardVideoADListener", "onADClosed")
                Log.e(pluginName, "onADClosed")
            }

            override fun onVideoComplete() {
                emitSignal("RewardVideoADListener", "onVideoComplete")
                Log.e(pluginName, "onVideoComplete")
            }

            override fun onSkippedVideo() {
                emitSignal("RewardVideoADListener", "onSkippedVideo")
                Log.e(pluginName, "onSkippedVideo")
            }

            override fun onADLoaded() {
                emitSignal("RewardVideoADListener", "onADLoaded")
                Log.e(pluginName, "onADLoaded")
            }

        })
        // Starts loading after the listener is in place, so "onADLoaded", "onVideoCached" and
        // "onFailed" are not missed.
        rewardVideoAD?.loadAD()
    }


    fun showRewardVideoAD() {
        // Does nothing if preloadRewardVideoAD has not run yet, because the field is still null.
        runOnUiThread {
            rewardVideoAD?.showAD()
        }
    }

    fun preloadFullscreenVideoAD(id: String) {
        // Overwrites any fullscreen video loaded before.
        fullscreenVideoAD = FullscreenVideoAD(activity, id)
        fullscreenVideoAD?.setFullscreenVideoADListener(object : FullscreenVideoADListener {
            override fun onADLoaded() {
                emitSignal("FullscreenVideoADListener", "onADLoaded")
            }

            override fun onVideoCached() {
                emitSignal("FullscreenVideoADListener", "onVideoCached")
            }

            override fun onADShow() {
                emitSignal("FullscreenVideoADListener", "onADShow")
            }

            override fun onADExposure() {
                emitSignal("FullscreenVideoADListener", "onADExposure")
            }

            override fun onADClicked() {
                emitSignal("FullscreenVideoADListener", "onADClicked")
            }

            override fun onVideoComplete() {
                emitSignal("FullscreenVideoADListener", "onVideoComplete")
            }

            override fun onADClosed() {
                emitSignal("FullscreenVideoADListener", "onADClosed")
            }

            override fun onSuccess() {
                emitSignal("FullscreenVideoADListener", "onSuccess")
            }

            // Sends only "onFailed"; the error itself is not logged here, unlike the other two ad
            // types.
            override fun onFailed(error: ADError?) {
                emitSignal("FullscreenVideoADListener", "onFailed")
            }

            override fun onSkippedVideo() {
                emitSignal("FullscreenVideoADListener", "onSkippedVideo")
            }

            override fun onPreload() {
                emitSignal("FullscreenVideoADListener", "onPreload")
            }
        })
        // Loading starts after the listener is attached, so "onPreload" and "onADLoaded" reach
        // scripts.
        fullscreenVideoAD?.loadAD()
    }

    fun showFullscreenVideoAD() {
        runOnUiThread {
            // Unlike the other show methods, this one passes the activity to showAD.
            fullscreenVideoAD?.showAD(activity)
        }
    }

    /**
     * Shows a splash ad in a container laid over the game, and takes the container away when the ad
     * is dismissed or fails.
     */
    fun openSplashAD(id: String) {
        // The whole splash flow runs on the UI thread because it creates and attaches views.
        runOnUiThread {
            // A new container is made on each call, and the field keeps only the latest one, which
            // is the one closeSplashAD removes.
            container = FrameLayout(activity)
            // MATCH_PARENT on both sides makes the container cover the whole screen, and it is
            // added on top of the game's existing content.
            activity.addContentView(container, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val splashAD = SplashAD(activity, id)
            splashAD.setSplashADListener(object : SplashADListener {
                override fun onADDismissed() {
                    // Dismissal removes the overlay, so the empty container does not stay over the
                    // game.
                    closeSplashAD()
                }

                override fun onFailed(error: ADError?) {
                    // Failure also removes the overlay, before the error is logged.
                    closeSplashAD()
                    Log.e(pluginName, error.toString())
                }
            })
            // show is called only after the listener is set, so a failure right away still closes
            // the container.
            splashAD.show(container)
        }
    }

    /**
     * Removes the container from whatever ViewGroup holds it and then clears the field; with the
     * as? cast and null checks, a repeat call or a call with no container does nothing.
     */
    private fun closeSplashAD() {
        (container?.parent as? ViewGroup)?.removeView(container)
        container = null
    }
}

/*
 * Starts the Pocket ad SDK when the app starts, with a fixed channel and app id.
 */
package com.syvora.game

import android.app.Application

import com.zh.pocket.PocketSdk

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        PocketSdk.initSDK(this, "taptap", "YOUR_POCKET_APP_ID")
    }
}

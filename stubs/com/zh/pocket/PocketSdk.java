// Stands in for the Pocket ad SDK's entry point (an ad service; no ads are fetched or shown).
package com.zh.pocket;

import android.content.Context;

import com.zh.pocket.error.ADError;

public class PocketSdk {
    private static String appId = "";

    public static void initSDK(Context context, String channel, String appId) {
        PocketSdk.appId = appId == null ? "" : appId;
    }

    /** Why an ad with this id can't load now, or null when it can. */
    public static ADError checkLoad(String adId) {
        if (appId.isEmpty()) {
            return new ADError(1, "SDK not initialised");
        }
        if (adId == null || adId.isEmpty()) {
            return new ADError(2, "empty ad id");
        }
        return null;
    }
}

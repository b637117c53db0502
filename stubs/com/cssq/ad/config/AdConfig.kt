// Stand-in for the maker's ad service (com.cssq.ad, not served): what the app hands it at start.
package com.cssq.ad.config

import android.app.Activity
import android.content.Context

class AdConfig(
    val channel: String,
    val realChannel: String?,
    val versionName: String,
    val inject: AdCfgInject,
    val hotLaunchActivity: Class<out Activity>,
    val splashActivity: Class<out Activity>
)

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

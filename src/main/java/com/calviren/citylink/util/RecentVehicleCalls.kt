package com.calviren.citylink.util

import android.content.Context

/** Opens the last-known-vehicle page inside the app (custom tab), not in an outside browser. */
fun Context.openRecentVehicleInApp(url: String) = ContextExtensionsKt.openImageUrl(this, url)

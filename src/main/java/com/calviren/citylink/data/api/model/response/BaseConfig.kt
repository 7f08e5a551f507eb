/*
 * Wraps the AppConfig that Gson reads from the "android" key of a config response.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class BaseConfig(
    @SerializedName("android")val android: AppConfig,
)

/*
 * Declares the Retrofit endpoint that fetches the notification asset configuration. It is a Kotlin
 * suspend function whose Continuation is resumed with the raw Response wrapping an AssetConfig.
 */
package com.calviren.lib.bff.notifications.data.service;

import com.calviren.lib.bff.notifications.data.model.AssetConfig;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface NotificationAssetService {

    /**
     * Get all notification assets configuration
     */
    @GET("/notifications/v1/asset-config")
    Object getAssetConfigs(Continuation<? super Response<AssetConfig>> completion);
}

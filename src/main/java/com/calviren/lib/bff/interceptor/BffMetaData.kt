/*
 * Holds the app's identity plus a tenant lookup, which BffMetadataInterceptor reads on each
 * request.
 */
package com.calviren.lib.bff.interceptor

data class BffMetaData(
    val appName: String,
    val appVersion: String,
    val tenantId: () -> String?
)

/*
 * Holds backdating banner text and an integer cap on vehicle backdating.
 */
package com.calviren.citylink.config.domain.model

data class VehicleConfig(
    val backdatingBannerTitle: String,
    val backdatingBannerBody: String,
    val maxBackdating: Int
)

/*
 * Parcelable holder of body, title and cta strings, generated by @Parcelize.
 */
package com.calviren.citylink.config.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmlConfig(
        val body: String,
        val title: String,
        val cta: String
): Parcelable

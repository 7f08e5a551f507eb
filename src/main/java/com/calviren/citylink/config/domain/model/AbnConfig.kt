/*
 * Parcelable pair of ABN number and title, generated by @Parcelize.
 */
package com.calviren.citylink.config.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbnConfig(
        val abnNumber: String,
        val abnTitle: String,
): Parcelable

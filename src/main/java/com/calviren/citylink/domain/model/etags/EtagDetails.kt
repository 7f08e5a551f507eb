package com.calviren.citylink.domain.model.etags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account's tag as the tag lists hold it.
 */
@Parcelize
data class EtagDetails(
    val etag: ETag
) : Parcelable

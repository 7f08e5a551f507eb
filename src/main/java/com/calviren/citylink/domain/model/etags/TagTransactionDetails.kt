package com.calviren.citylink.domain.model.etags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The reference and date of a tag order or tag update, as shown on its receipt.
 */
@Parcelize
data class TagTransactionDetails(
    val transactionId: String?,
    val transactionDate: Date?
) : Parcelable

package com.calviren.citylink.presentation.etags

import androidx.annotation.DrawableRes
import com.calviren.citylink.R
import com.calviren.citylink.domain.model.etags.ETag

/**
 * The icon for a tag's type. The types share icons the way they share labels in getTypeTextRes:
 * TYPE_A, TYPE_B and TYPE_AANDB have one icon, as do QFREE and NQFREE.
 */
@DrawableRes
fun getTypeIconRes(tag: ETag): Int = when (tag.type) {
    ETag.Type.TYPE_A, ETag.Type.TYPE_B, ETag.Type.TYPE_AANDB -> R.drawable.ic_etag_type_ab
    ETag.Type.TYPE_C -> R.drawable.ic_etag_type_c
    ETag.Type.TYPE_D -> R.drawable.ic_etag_type_d
    ETag.Type.OQFREE -> R.drawable.ic_etag_type_oqfree
    ETag.Type.QFREE, ETag.Type.NQFREE -> R.drawable.ic_etag_type_qfree
    ETag.Type.UNKNOWN -> R.drawable.ic_etag_type_unknown
}

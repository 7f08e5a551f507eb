/*
 * Models a labelled action as one of four parcelable cases, so an action can travel in a Bundle
 * and receivers branch on its subtype.
 */
package com.calviren.lib.tuui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Action : Parcelable {

    abstract val label: CharSequence

    @Parcelize
    data class Call(
        override val label: CharSequence,
        val number: String,
    ) : Action()

    @Parcelize
    data class VisitUrl(
        override val label: CharSequence,
        val url: String,
    ) : Action()

    @Parcelize
    data class Unknown(
        override val label: CharSequence,
        val data: String,
    ) : Action()

    /**
     * The only case carrying a label and no data.
     */
    @Parcelize
    data class Nothing(
        override val label: CharSequence,
    ) : Action()
}

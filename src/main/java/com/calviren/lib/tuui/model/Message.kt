/*
 * Describes the messages a screen can show to the user as a closed set of cases: plain text, a
 * string resource id, an alert with an optional title, an alert with two actions, modal dialogs
 * with callbacks, and no message. Transient, TransientRes and Alert are Parcelable, so they can be
 * written to a Parcel. Each of them writes its fields in a fixed order, and its Creator reads them
 * back in that same order. The modal and action cases hold callbacks or Action values and are not
 * Parcelable.
 */
package com.calviren.lib.tuui.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

sealed class Message {
    /**
     * The text is written with TextUtils so that the parcelable spans of a styled CharSequence
     * survive the round trip.
     */
    data class Transient(val message: CharSequence) : Message(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            TextUtils.writeToParcel(message, out, flags)
        }

        class Creator : Parcelable.Creator<Transient> {
            override fun createFromParcel(parcel: Parcel): Transient =
                Transient(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))


            override fun newArray(size: Int): Array<Transient?> = arrayOfNulls(size)
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android looks up.
         * It delegates every call to a Creator instance.
         */
        companion object CREATOR : Parcelable.Creator<Transient> by Creator()
    }

    data class TransientRes(val messageResId: Int) : Message(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only this one int goes into the parcel, and createFromParcel reads exactly one int
            // back.
            out.writeInt(messageResId)
        }

        class Creator : Parcelable.Creator<TransientRes> {
            override fun createFromParcel(parcel: Parcel): TransientRes =
                TransientRes(parcel.readInt())

            override fun newArray(size: Int): Array<TransientRes?> = arrayOfNulls(size)
        }

        companion object CREATOR : Parcelable.Creator<TransientRes> by Creator()
    }

    data class Alert(
        val title: CharSequence? = null,
        val message: CharSequence
    ) : Message(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The title goes first and the message second, matching the read order in
            // createFromParcel. A null title is written as a null marker and is read back as null.
            TextUtils.writeToParcel(title, out, flags)
            TextUtils.writeToParcel(message, out, flags)
        }

        class Creator : Parcelable.Creator<Alert> {
            override fun createFromParcel(parcel: Parcel): Alert =
                Alert(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
        }

        companion object CREATOR : Parcelable.Creator<Alert> by Creator()
    }

    data class ActionAlert(
        val title: CharSequence,
        val message: CharSequence,
        val positiveAction: Action,
        val negativeAction: Action
    ) : Message()

    /**
     * The callbacks stay in memory only. A null action1 means the first button does nothing extra,
     * and actionText2 left null means there is no second button.
     */
    data class Modal(
        val title: CharSequence,
        val message: CharSequence,
        val actionText1: CharSequence,
        val action1: (() -> Unit)? = null,
        val actionText2: CharSequence? = null,
        val action2: (() -> Unit)? = null,
        /**
         * Allows an override to determine if the dialog is
         * dismissable without taking any action
         */
        val cancelable: Boolean = true,
        val onCancel: (() -> Unit)? = null
    ) : Message()

    /**
     * This is the same as Modal, but it takes resource ids instead of text. A null title id or a
     * null second button id leaves that part out.
     */
    data class ModalRes(
        val titleRes: Int? = null,
        val messageRes: Int,
        val actionTextRes1: Int,
        val action1: (() -> Unit)? = null,
        val actionTextRes2: Int? = null,
        val action2: (() -> Unit)? = null,
        val cancelable: Boolean = true,
        val onCancel: (() -> Unit)? = null
    ) : Message()

    /**
     * A single shared instance stands for the case where there is no message to show.
     */
    object Nothing : Message()
}

/*
 * Models a labelled action that Gson reads from JSON, with a type taken from a small enum. The
 * action can pass between Android components as a Parcelable. Writing and reading the parcel use
 * the same field order: label, type, then data.
 */
package com.calviren.citylink.data.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("label")
    val label: String,
    @SerializedName("actionType")
    val actionType: Type,
    @SerializedName("actionData")
    val actionData: String
) : Parcelable {

    enum class Type(val serializedName: String) {
        URL("url"),
        CALL("call"),
        UNRECOGNISED("unrecognised");

        companion object {
            /**
             * Compares the input case-insensitively with each serializedName, so "URL" or "Url"
             * gives URL. Any string with no match falls back to UNRECOGNISED.
             */
            fun from(str: String) : Type {
                for (type in values())
                    if (str.equals(type.serializedName, ignoreCase = true))
                        return type

                return UNRECOGNISED
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Writes the constant's name, not its serializedName, because createFromParcel restores it
        // with valueOf.
        dest.writeString(actionType.name)
        dest.writeString(actionData)
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        /**
         * Reads in the exact order writeToParcel wrote; each !! throws if a string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = Action(
                parcel.readString()!!,
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one billed item's amount, invoice id, status, permitted actions, dates and optional
 * vehicle details, and moves it through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. Enums travel as their constant names and come back through valueOf, which
 * throws on a name it does not recognise. Each nullable enum is preceded by an int flag, so the
 * reader knows whether a name follows.
 */
package com.calviren.lib.core.domain.model.belterix

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

data class BelteRix(
    val itemAmount: BigDecimal,
    val invoiceId: String,
    val status: Status,
    val allowedActions: List<Action>,
    val itemType: String?,
    val issueDate: Date?,
    val dueDate: Date?,
    val vehicleRegistrationNumber: String? = null,
    val vehicleRegistrationState: State? = null,
    val vehiclePlateType: VehiclePlateType? = null
) : Parcelable {
    /**
     * True only when PAY is among allowedActions; for [TRANSFER, NOMINATE] it is false.
     */
    val isPayable: Boolean
        get() = allowedActions.contains(Action.PAY)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(itemAmount)
        out.writeString(invoiceId)
        out.writeString(status.name)
        // The count goes first so the reader knows how many names to read; [PAY, NOMINATE] is
        // written as 2, then "PAY", then "NOMINATE".
        out.writeInt(allowedActions.size)
        allowedActions.forEach { out.writeString(it.name) }
        out.writeString(itemType)
        out.writeSerializable(issueDate)
        out.writeSerializable(dueDate)
        out.writeString(vehicleRegistrationNumber)

        // A null enum has no name to write, so an int flag marks whether one is present: 0 alone
        // for null, or 1 followed by the name.
        if (vehicleRegistrationState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(vehicleRegistrationState.name)
        }

        if (vehiclePlateType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(vehiclePlateType.name)
        }
    }

    override fun describeContents(): Int = 0

    enum class Status {
        OUTSTANDING,
        INPROGRESS,
        PENDING_DISPUTE,
        PENDING_NOMINATION,
        PENDING_TRANSFER,
        SETTLED,
        OVERPAID,
        REFERRED,
        ENDOFLIFE,
        UNKNOWN
    }

    enum class Action {
        PAY,
        TRANSFER,
        NOMINATE
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<BelteRix> {
        override fun newArray(size: Int): Array<BelteRix?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): BelteRix {
            return BelteRix(
                source.readSerializable() as BigDecimal,
                source.readString()!!,
                Status.valueOf(source.readString()!!),
                source.readInt().let { size ->
                    ArrayList<Action>(size).apply {
                        repeat(size) {
                            add(Action.valueOf(source.readString()!!))
                        }
                    }
                },
                source.readString(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
                source.readString(),
                with(source.readInt()) {
                    // Flag 0 means no name was written, so nothing more is read for this field and
                    // the next read starts at the plate type's flag.
                    if (this == 0) null
                    else State.valueOf(source.readString()!!)
                },
                with(source.readInt()) {
                    if (this == 0) null
                    else VehiclePlateType.valueOf(source.readString()!!)
                }
            )
        }
    }
}

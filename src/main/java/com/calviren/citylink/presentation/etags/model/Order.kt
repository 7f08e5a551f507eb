/*
 * Models the kinds of tag order a user builds up step by step, and flattens each one into an
 * Android Parcel so it can be passed around and rebuilt. Each subclass writes its fields in a
 * fixed sequence in writeToParcel, and its CREATOR must read them back in exactly that sequence,
 * so the two always change together. Booleans travel as ints, BigDecimal amounts as Serializable,
 * and nullable enums as a presence int plus the enum name. Nested Parcelable fields go through
 * writeParcelable, which records the concrete class, so sealed subtypes such as the payment
 * choices come back as the right object.
 */
package com.calviren.citylink.presentation.etags.model

import android.os.Parcel
import android.os.Parcelable
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentType
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Address
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

/**
 * Sealed so the order kinds are a closed set; each subclass supplies its own writeToParcel and a
 * CREATOR whose read sequence mirrors it.
 */
sealed class Order : Parcelable {

    /**
     * Only faultyTag is fixed at creation; the vars are filled in later. Parcel layout is the tag
     * fields, then vehicle (a class name plus contents, or a null marker), then a 1/0 int, then
     * the address.
     */
    data class FaultyTagReplacementOrder(val faultyTag: ETag,
                                         var vehicle: VehicleAgreement? = null,
                                         var singleValidVehicleExists: Boolean = false,
                                         var mailingAddress: Address? = null) : Order() {

        /**
         * Returns 0 because none of the written fields carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The tag is written inline with no class header, so the reader must already know it
            // is an ETag, and the tag cannot be null; CREATOR reads it back with
            // parcelableCreator<ETag>().
            faultyTag.writeToParcel(out,flags)
            out.writeParcelable(vehicle,flags)
            // The reader turns any non-zero int into true.
            out.writeInt(if (singleValidVehicleExists) 1 else 0)
            out.writeParcelable(mailingAddress,flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FaultyTagReplacementOrder> = object : Parcelable.Creator<FaultyTagReplacementOrder> {
                // Inflate from a parcel
                override fun createFromParcel(parcel: Parcel): FaultyTagReplacementOrder {
                    // Arguments are evaluated left to right in the same order as writeToParcel;
                    // reordering them would misread every field that follows.
                    return FaultyTagReplacementOrder(parcelableCreator<ETag>().createFromParcel(parcel),
                        parcel.readParcelable(FaultyTagReplacementOrder::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readParcelable(FaultyTagReplacementOrder::class.java.classLoader)
                    )
                }
                // Get the inflated array
                override fun newArray(size: Int): Array<FaultyTagReplacementOrder?> {
                    // Returns an array of the requested size with every slot null.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * amount is fixed at creation, while the vars are set as the order progresses.
     * paymentInformation is written with writeParcelable, so its concrete subclass is recorded and
     * can be restored on read.
     */
    data class LostOrStolenTagReplacementOrder(val oldTag: ETag,
                                               val amount: BigDecimal,
                                               var orderReplacement: Boolean = false,
                                               var mailingAddress: Address? = null,
                                               var paymentInformation: PaymentInformation? = null) : Order() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            oldTag.writeToParcel(out,flags)
            // BigDecimal is not Parcelable, so it is written as Serializable and cast back on
            // read.
            out.writeSerializable(amount)
            out.writeInt(if (orderReplacement) 1 else 0)
            out.writeParcelable(mailingAddress,flags)
            out.writeParcelable(paymentInformation,flags)
        }

        /**
         * A closed set of payment choices: two stateless singletons, plus NewCard, which carries
         * card details. Each subtype has its own CREATOR, which is found through the class name
         * that writeParcelable records.
         */
        sealed class PaymentInformation : Parcelable {

            object FavouriteCard : PaymentInformation() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1) // placeholder value, read back and discarded by CREATOR
                }

                @JvmField
                val CREATOR: Parcelable.Creator<FavouriteCard> = object : Parcelable.Creator<FavouriteCard> {
                    override fun createFromParcel(parcel: Parcel): FavouriteCard {
                        // Consumes the single int written above so the parcel position stays
                        // aligned for any later fields. It then returns the shared instance, so
                        // identity checks against FavouriteCard still hold after a round trip.
                        parcel.readInt()
                        return FavouriteCard
                    }

                    override fun newArray(size: Int): Array<FavouriteCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object DirectDebitCard : PaymentInformation() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1) // placeholder value, read back and discarded by CREATOR
                }

                @JvmField
                val CREATOR: Parcelable.Creator<DirectDebitCard> = object : Parcelable.Creator<DirectDebitCard> {
                    override fun createFromParcel(parcel: Parcel): DirectDebitCard {
                        // Works like FavouriteCard: it reads and discards one int, then returns
                        // the singleton.
                        parcel.readInt()
                        return DirectDebitCard
                    }

                    override fun newArray(size: Int): Array<DirectDebitCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Only cardTypeToReplace is nullable, so only it needs a presence flag. The other
             * three fields are written unconditionally.
             */
            data class NewCard(val creditCard: CreditCard,
                               val surcharge: BigDecimal,
                               val replaceSavedCard: Boolean,
                               val cardTypeToReplace: PaymentType?): PaymentInformation(){

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeParcelable(creditCard,flags)
                    out.writeSerializable(surcharge)
                    out.writeInt(if (replaceSavedCard) 1 else 0)

                    // presence flag, then the enum name when present
                    if (cardTypeToReplace == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        out.writeString(cardTypeToReplace.name)
                    }
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<NewCard> = object : Parcelable.Creator<NewCard> {
                        // Inflate from a parcel
                        override fun createFromParcel(parcel: Parcel): NewCard {
                            // creditCard is non-null, so !! makes a null marker here throw. The
                            // last argument reads the presence int first and reads the name only
                            // when that int is non-zero. For example, a null cardTypeToReplace
                            // writes just 0, so no string is consumed.
                            return NewCard(
                                parcel.readParcelable(NewCard::class.java.classLoader)!!,
                                parcel.readSerializable() as BigDecimal,
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString())
                            )
                        }

                        // Get the inflated array
                        override fun newArray(size: Int): Array<NewCard?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LostOrStolenTagReplacementOrder> {
                // Inflate from a parcel
                override fun createFromParcel(parcel: Parcel): LostOrStolenTagReplacementOrder {

                   // Reads in write order: tag, amount, flag, address, payment. The payment read
                   // picks FavouriteCard, DirectDebitCard or NewCard from the recorded class name.
                   return LostOrStolenTagReplacementOrder(
                       parcelableCreator<ETag>().createFromParcel(parcel),
                       parcel.readSerializable() as BigDecimal,
                       parcel.readInt() != 0, //boolean orderReplacement
                       parcel.readParcelable(LostOrStolenTagReplacementOrder::class.java.classLoader),
                       parcel.readParcelable(LostOrStolenTagReplacementOrder::class.java.classLoader)
                   )
                }

                // Get the inflated array
                override fun newArray(size: Int): Array<LostOrStolenTagReplacementOrder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All three fields start null and are filled as the order is built. That is why each enum
     * needs a presence flag.
     */
    data class NewTagOrder(var vehicleClassType: VehicleClass? = null,
                           var tagType: ETag.Type? = null,
                           var mailingAddress: Address? = null): Order() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {

            // presence flag, then the enum name when present
            if (vehicleClassType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // vehicleClassType is a mutable property, so Kotlin cannot smart-cast it after the
                // null check, hence the ?.; inside this branch it still yields the name.
                out.writeString(vehicleClassType?.name)
            }

            // presence flag, then the enum name when present
            if (tagType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(tagType?.name)
            }

            out.writeParcelable(mailingAddress,flags)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NewTagOrder> {

                // Example: with vehicleClassType null and tagType set, the writer produces 0, 1,
                // the tag name, then the address. The reader sees 0 and moves straight to the
                // second flag, sees 1 and reads the name, then reads the address. valueOf throws
                // if a stored name matches no constant.
                override fun createFromParcel(parcel: Parcel): NewTagOrder {
                    // Inflate from a parcel

                    return NewTagOrder(
                        if (parcel.readInt() == 0) null else VehicleClass.valueOf(parcel.readString()),
                        if (parcel.readInt() == 0) null else ETag.Type.valueOf(parcel.readString()),
                        parcel.readParcelable(NewTagOrder::class.java.classLoader)
                    )
                }
                override fun newArray(size: Int): Array<NewTagOrder?> {
                // Get the inflated array
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both enums are non-null, so they are written as bare name strings with no presence flag,
     * unlike NewTagOrder.
     */
    data class TagHolderOrder(val vehicleClassType: VehicleClass,
                              val tagType: ETag.Type,
                              var mailingAddress: Address? = null): Order() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(vehicleClassType.name)
            out.writeString(tagType.name)
            out.writeParcelable(mailingAddress,flags)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TagHolderOrder> {

                // Inflate from a parcel
                override fun createFromParcel(parcel: Parcel): TagHolderOrder {
                   // Reads the two names, then the address, in write order. valueOf throws
                   // IllegalArgumentException on an unknown name, and readString returning null
                   // would also fail here.
                   return TagHolderOrder(
                       VehicleClass.valueOf(parcel.readString()),
                       ETag.Type.valueOf(parcel.readString()),
                       parcel.readParcelable(TagHolderOrder::class.java.classLoader))

                }

                // Get the inflated array
                override fun newArray(size: Int): Array<TagHolderOrder?> {
                    // Returns an array of the requested size with every slot null.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

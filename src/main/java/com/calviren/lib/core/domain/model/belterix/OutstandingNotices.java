/*
 * Parcelable holder of three lists of RegistrationWithOutstandingNotices, exposed as nes, qes and
 * ves; isEmpty is true only when all three lists are empty. writeToParcel writes each list as an
 * int count followed by that many entries, in the order nes, qes, ves. The nested Creator reads
 * them back in the same order into new ArrayLists. Both sides must keep this order and framing,
 * since swapping two blocks or dropping a count would make the reader fill the wrong list or read
 * an entry's field as a count.
 */
package com.calviren.lib.core.domain.model.belterix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OutstandingNotices implements Parcelable {
    public static final Parcelable.Creator<OutstandingNotices> CREATOR = new OutstandingNotices.Creator();
    /**
     * The three lists are stored as passed to the constructor, without copying, and the getters
     * return these same list objects.
     */
    private final List<RegistrationWithOutstandingNotices> nes;
    private final List<RegistrationWithOutstandingNotices> qes;
    private final List<RegistrationWithOutstandingNotices> ves;

    public final List<RegistrationWithOutstandingNotices> getNes() {
        return this.nes;
    }

    public final List<RegistrationWithOutstandingNotices> getQes() {
        return this.qes;
    }

    public final List<RegistrationWithOutstandingNotices> getVes() {
        return this.ves;
    }

    public final boolean isEmpty() {
        return this.nes.isEmpty() && this.qes.isEmpty() && this.ves.isEmpty();
    }

    public OutstandingNotices(List<RegistrationWithOutstandingNotices> nes, List<RegistrationWithOutstandingNotices> qes, List<RegistrationWithOutstandingNotices> ves) {
        super();
        this.nes = nes;
        this.qes = qes;
        this.ves = ves;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each list is written as its size followed by its entries
        out.writeInt(this.nes.size());
        Iterator<RegistrationWithOutstandingNotices> iterator = this.nes.iterator();

        while(iterator.hasNext()) {
            RegistrationWithOutstandingNotices registrationWithOutstandingNotices = iterator.next();
            // Each entry writes its own fields, and the reader depends on that entry's CREATOR
            // reading back exactly the same fields in the same order.
            registrationWithOutstandingNotices.writeToParcel(out, flags);
        }

        out.writeInt(this.qes.size());
        iterator = this.qes.iterator();

        while(iterator.hasNext()) {
            RegistrationWithOutstandingNotices registrationWithOutstandingNotices = iterator.next();
            registrationWithOutstandingNotices.writeToParcel(out, flags);
        }

        out.writeInt(this.ves.size());
        iterator = this.ves.iterator();

        while(iterator.hasNext()) {
            RegistrationWithOutstandingNotices registrationWithOutstandingNotices = iterator.next();
            registrationWithOutstandingNotices.writeToParcel(out, flags);
        }

    }

    public static final class Creator implements Parcelable.Creator<OutstandingNotices> {
        @Override
        public OutstandingNotices createFromParcel(Parcel parcel) {
            int count = parcel.readInt();
            // The count read first also presizes the list. For example, a parcel holding 2, A, B,
            // 0, 1, C yields nes [A, B], an empty qes and ves [C].
            List<RegistrationWithOutstandingNotices> nes = new ArrayList<>(count);

            for(int i = 0; i != count; ++i) {
                nes.add(RegistrationWithOutstandingNotices.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            List<RegistrationWithOutstandingNotices> qes = new ArrayList<>(count);

            for(int i = 0; i != count; ++i) {
                qes.add(RegistrationWithOutstandingNotices.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            List<RegistrationWithOutstandingNotices> ves = new ArrayList<>(count);

            for(int i = 0; i != count; ++i) {
                ves.add(RegistrationWithOutstandingNotices.CREATOR.createFromParcel(parcel));
            }

            // The rebuilt lists are always mutable ArrayLists, whatever list types the sender
            // held.
            return new OutstandingNotices(nes, qes, ves);
        }

        @Override
        public OutstandingNotices[] newArray(int size) {
            return new OutstandingNotices[size];
        }
    }
}

/*
 * Holds one entry with an lpn string, a state string and a mutable selected flag, and writes it to
 * and reads it from Android Parcels. The defaults are empty strings and false. copy$default takes
 * each field from the source object when that field's mask bit is set, and equals and hashCode
 * cover all three fields.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LpnItem implements Parcelable {
    public static final Parcelable.Creator<LpnItem> CREATOR = new LpnItemCreator();
    private final String lpn;
    /**
     * This is the only mutable field, and it feeds equals and hashCode, so changing it alters both
     * results for the same object.
     */
    private boolean selected;
    private final String state;

    /**
     * Mask bits are 1 for lpn, 2 for state and 4 for selected, and a set bit takes that field from
     * lpnItem. For example, i = 5 gives copy(lpnItem.lpn, str2, lpnItem.selected).
     */
    public static LpnItem copy$default(LpnItem lpnItem, String str, String str2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = lpnItem.lpn;
        }
        if ((i & 2) != 0) {
            str2 = lpnItem.state;
        }
        if ((i & 4) != 0) {
            z = lpnItem.selected;
        }
        return lpnItem.copy(str, str2, z);
    }

    public final LpnItem copy(String lpn, String state, boolean selected) {
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        return new LpnItem(lpn, state, selected);
    }

    public LpnItem() {
        // Mask 7 sets all three bits, so every field takes its default.
        this(null, null, false, 7, null);
    }

    public LpnItem(String lpn, String state, boolean selected) {
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Intrinsics.checkNotNullParameter(state, "state");
        this.lpn = lpn;
        this.state = state;
        this.selected = selected;
    }

    public LpnItem(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit means use the default for that field: empty lpn, empty state, selected false.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? false : z);
    }

    public final String getLpn() {
        return this.lpn;
    }

    public final String getState() {
        return this.state;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LpnItem)) {
            return false;
        }
        LpnItem lpnItem = (LpnItem) other;
        // All three fields must match, so two items differing only in selected are unequal.
        if (!Intrinsics.areEqual(this.lpn, lpnItem.lpn) || !Intrinsics.areEqual(this.state, lpnItem.state) || this.selected != lpnItem.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination of lpn and state, then adds 1 when selected is true
        // and 0 otherwise.
        int hashCode = ((this.lpn.hashCode() * 31) + this.state.hashCode()) * 31;
        int i = this.selected ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "LpnFilterCategory(lpn=" + this.lpn + ", state=" + this.state + ", selected=" + this.selected + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is lpn, state, then selected as an int, and it must match the read order in
        // createFromParcel.
        out.writeString(this.lpn);
        out.writeString(this.state);
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final class LpnItemCreator implements Parcelable.Creator<LpnItem> {
        @Override // android.os.Parcelable.Creator
        public final LpnItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order, and any nonzero int becomes selected true.
            return new LpnItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final LpnItem[] newArray(int size) {
            return new LpnItem[size];
        }
    }
}

/*
 * Parcelable enum of five entry values. Each value is written to a Parcel as its name string and
 * read back through valueOf.
 */
package com.calviren.lib.helpcentre.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum HelpCentreEntry implements Parcelable {
    AUTHENTICATED,
    UNAUTHENTICATED,
    HISTORY,
    BALANCE,
    LINKT_ASSIST;

    public static final Parcelable.Creator<HelpCentreEntry> CREATOR = new HelpCentreEntryCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is stored, so renaming a constant changes what is written and what can be
        // read back.
        out.writeString(this.name());
    }

    public static final class HelpCentreEntryCreator implements Parcelable.Creator<HelpCentreEntry> {
        @Override
        public final HelpCentreEntry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name matching no constant, and
            // NullPointerException if readString returns null.
            return HelpCentreEntry.valueOf(parcel.readString());
        }

        @Override
        public final HelpCentreEntry[] newArray(int size) {
            return new HelpCentreEntry[size];
        }
    }

}

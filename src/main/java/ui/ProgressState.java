/*
 * Parcelable snapshot of one step's progress: its index among count steps, progress against max,
 * and a StepStatus that, unlike the other fields, can be changed through setState. writeToParcel
 * and StateCreator must agree on field order, and the state travels as its enum name after the
 * four ints.
 */
package ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressState implements Parcelable {
    public static final Parcelable.Creator<ProgressState> CREATOR = new StateCreator();
    private final int count;
    private final int index;
    private final int max;
    private final int progress;
    private StepStatus state;

    public ProgressState(int index, int count, int progress, int max, StepStatus state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.index = index;
        this.count = count;
        this.progress = progress;
        this.max = max;
        this.state = state;
    }

    /**
     * Kotlin default-argument constructor: bit 16 of mask marks state as omitted, so mask 16
     * yields INACTIVE whatever was passed, while mask 0 keeps the given state; no other bit is
     * read.
     */
    public ProgressState(int index, int count, int progress, int max, StepStatus state, int mask, DefaultConstructorMarker marker) {
        this(index, count, progress, max, (mask & 16) != 0 ? StepStatus.INACTIVE : state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getIndex() {
        return this.index;
    }

    public final StepStatus getState() {
        return this.state;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here (index, count, progress, max, then the state name) must match the
        // reads in createFromParcel; adding a field means changing both.
        out.writeInt(this.index);
        out.writeInt(this.count);
        out.writeInt(this.progress);
        out.writeInt(this.max);
        out.writeString(this.state.name());
    }

    public static final class StateCreator implements Parcelable.Creator<ProgressState> {
        @Override // android.os.Parcelable.Creator
        public final ProgressState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            String readString = parcel.readString();
            // valueOf throws IllegalArgumentException for a name that is not a StepStatus
            // constant, and NullPointerException if the string read is null.
            return new ProgressState(readInt, readInt2, readInt3, readInt4, StepStatus.valueOf(readString));
        }

        @Override // android.os.Parcelable.Creator
        public final ProgressState[] newArray(int i) {
            return new ProgressState[i];
        }
    }

    public final int getMax() {
        return this.max;
    }

    public final void setState(StepStatus stepStatus) {
        Intrinsics.checkNotNullParameter(stepStatus, "<set-?>");
        this.state = stepStatus;
    }
}

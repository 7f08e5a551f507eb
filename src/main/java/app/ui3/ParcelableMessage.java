/*
 * Holds a message text and an integer code that can be passed through Android's Parcel mechanism,
 * for example in a Bundle. writeToParcel writes the message and then the code, and CREATOR reads
 * them back in the same order to rebuild an equal object.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMessage implements Parcelable {

    public String getMessage() {
        return this.message;
    }

    public int getCode() {
        return this.code;
    }

    public ParcelableMessage(String message, int code) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.code = code;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here must match the reads in createFromParcel, or the string and int will be
        // read back wrong.
        out.writeString(this.message);
        out.writeInt(this.code);
    }

    public static final class Creator implements Parcelable.Creator<ParcelableMessage> {
        @Override
        public final ParcelableMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcel.readString can return null, and the constructor's null check would then
            // throw.
            return new ParcelableMessage(parcel.readString(), parcel.readInt());
        }

        @Override
        public final ParcelableMessage[] newArray(int size) {
            return new ParcelableMessage[size];
        }
    }

    /**
     * Android looks up this static field by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new ParcelableMessage.Creator();

    private final String message;

    private final int code;
}

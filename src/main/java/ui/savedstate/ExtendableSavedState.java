/*
 * Saved view state that carries, alongside its parent's state, a map of Bundles keyed by string.
 * Writing to a parcel stores the parent state, the entry count, a string array of keys and a typed
 * array of Bundles. The private parcel constructor reads these back in the same order into a fresh
 * map.
 */
package ui.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    public final SimpleArrayMap<String, Bundle> bundleStates;

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + bundleStates + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The count is written first so the reader can size its key and Bundle arrays before
        // reading them.
        int size = bundleStates.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // Keys and Bundles go into parallel arrays by index, so the key at position i is restored
        // with the Bundle at the same position.
        for (int i = 0; i < size; i++) {
            keys[i] = bundleStates.keyAt(i);
            bundles[i] = bundleStates.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.bundleStates = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads must follow the write order exactly: parent state, count, keys, then Bundles;
        // swapping any step would misread the rest of the parcel.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);
        this.bundleStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.bundleStates.put(keys[i], bundles[i]);
        }
    }
}

/*
 * Stores one long array per drawable next to a view's base saved state. The varargs constructor
 * records j.j() for each b_2 drawable and null for any other drawable, so every position lines up
 * with its drawable. writeToParcel writes the count and then each array, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Method a hands the
 * array at an index back to a b_2 drawable.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class e_2 extends View.BaseSavedState {
    final long[][] d;

    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel parcel) {
            return new e_2(parcel);
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    void a(Drawable drawable, int index) {
        // index must lie within d, otherwise the array access throws.
        long[] fs = this.d[index];
        if (fs != null && drawable instanceof b_2) {
            b_2 animDrawable = (b_2) drawable;
            animDrawable.j(animDrawable.j.t(fs, animDrawable.i));
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.d.length);
        long[][] states = this.d;
        for (long[] fs : states) {
            // A null entry survives the round trip, because writeLongArray writes a null marker
            // and createLongArray reads it back as null.
            parcel.writeLongArray(fs);
        }
    }

    e_2(Parcelable p, Drawable... drawables) {
        super(p);
        this.d = new long[drawables.length][];

        for (int index = 0; index < drawables.length; ++index) {
            Drawable drawable = drawables[index];
            if (drawable instanceof b_2) {
                this.d[index] = ((b_2) drawable).j.j();
            } else {
                this.d[index] = null;
            }
        }
    }

    private e_2(Parcel parcel) {
        super(parcel);
        this.d = new long[parcel.readInt()][];

        for (int i = 0; i < this.d.length; ++i) {
            this.d[i] = parcel.createLongArray();
        }

    }
}

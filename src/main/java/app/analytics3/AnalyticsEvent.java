/*
 * Defines a closed family of analytics event values: an abstract base whose only constructor is
 * private, plus two nested final subclasses. One subclass holds three CharSequence fields and the
 * other holds three int fields. Each is an immutable value type with field-by-field equals and
 * hashCode, and a toString that names its variant. Both implement Parcelable by writing category,
 * action and label in that order and reading them back through a static CREATOR in the same order,
 * so the write and read sequences must stay in step.
 */
package app.analytics3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for analytics events.
 */
public abstract class AnalyticsEvent {
    /**
     * Subclasses pass null for the Kotlin marker. This constructor only delegates to the private
     * no-argument one, so it is the single route by which a subclass reaches the base constructor.
     */
    public AnalyticsEvent(DefaultConstructorMarker marker) {
        this();
    }

    private AnalyticsEvent() {
    }

    /**
     * Event whose category, action and label are given as text.
     */
    public static final class TextEvent extends AnalyticsEvent implements Parcelable {

        private final CharSequence category;

        private final CharSequence action;

        private final CharSequence label;

        /**
         * Kotlin's null-parameter check throws before any field is set, so every field of a
         * TextEvent is non-null. That is why hashCode can call hashCode on each field without
         * guarding.
         */
        public TextEvent(CharSequence category, CharSequence action, CharSequence label) {
            super(null);
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(label, "label");
            this.category = category;
            this.action = action;
            this.label = label;
        }

        public final CharSequence getAction() {
            return this.action;
        }

        public final CharSequence getCategory() {
            return this.category;
        }

        public final CharSequence getLabel() {
            return this.label;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "Text(category=" + this.category + ", action=" + this.action + ", label=" + this.label + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextEvent)) {
                return false;
            }
            TextEvent textEvent = (TextEvent) obj;
            // Each CharSequence is compared with its own equals, so two events holding the same
            // characters in different CharSequence types may compare unequal.
            if (!Intrinsics.areEqual(this.category, textEvent.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, textEvent.action)) {
                return false;
            }
            return Intrinsics.areEqual(this.label, textEvent.label);
        }

        public int hashCode() {
            // Mixes the three hashes with multiplier 31, wrapping silently on int overflow. For
            // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
            return (((this.category.hashCode() * 31) + this.action.hashCode()) * 31) + this.label.hashCode();
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes category, action, label in that order. createFromParcel reads three
            // CharSequences in exactly this order, so reordering either side would swap fields.
            TextUtils.writeToParcel(this.category, parcel, flags);
            TextUtils.writeToParcel(this.action, parcel, flags);
            TextUtils.writeToParcel(this.label, parcel, flags);
        }

        public static final class TextEventCreator implements Parcelable.Creator<AnalyticsEvent.TextEvent> {
            public final AnalyticsEvent.TextEvent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first read fills category, the
                // second action and the third label, matching writeToParcel.
                return new AnalyticsEvent.TextEvent(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
            }

            public final AnalyticsEvent.TextEvent[] newArray(int i) {
                return new AnalyticsEvent.TextEvent[i];
            }
        }

        public static final Parcelable.Creator<AnalyticsEvent.TextEvent> CREATOR = new AnalyticsEvent.TextEvent.TextEventCreator();
    }

    /**
     * Event whose category, action and label are given as resource ids.
     */
    public static final class ResourcesEvent extends AnalyticsEvent implements Parcelable {

        private final int category;

        private final int action;

        private final int label;

        /**
         * Takes the ints with no range check. equals, hashCode and toString use the raw numbers
         * without resolving them.
         */
        public ResourcesEvent(int category, int action, int label) {
            super(null);
            this.category = category;
            this.action = action;
            this.label = label;
        }

        public final int getAction() {
            return this.action;
        }

        public final int getCategory() {
            return this.category;
        }

        public final int getLabel() {
            return this.label;
        }

        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "Resources(category=" + this.category + ", action=" + this.action + ", label=" + this.label + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourcesEvent)) {
                return false;
            }
            ResourcesEvent resourcesEvent = (ResourcesEvent) obj;
            if (this.category != resourcesEvent.category) {
                return false;
            }
            if (this.action != resourcesEvent.action) {
                return false;
            }
            return this.label == resourcesEvent.label;
        }

        public int hashCode() {
            // Uses the same 31-based mixing as TextEvent, applied to the ints directly: category
            // 2, action 0 and label 5 give (2*31+0)*31+5 = 1927.
            return (((this.category * 31) + this.action) * 31) + this.label;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes three ints in the order category, action, label, which ResourcesEventCreator
            // reads back in the same order.
            parcel.writeInt(this.category);
            parcel.writeInt(this.action);
            parcel.writeInt(this.label);
        }

        public static final class ResourcesEventCreator implements Parcelable.Creator<AnalyticsEvent.ResourcesEvent> {
            public final AnalyticsEvent.ResourcesEvent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AnalyticsEvent.ResourcesEvent(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            public final AnalyticsEvent.ResourcesEvent[] newArray(int i) {
                return new AnalyticsEvent.ResourcesEvent[i];
            }
        }

        public static final Parcelable.Creator<AnalyticsEvent.ResourcesEvent> CREATOR = new AnalyticsEvent.ResourcesEvent.ResourcesEventCreator();
    }
}

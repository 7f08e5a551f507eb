/*
 * Defines the two kinds of row a bottom sheet can hold: a label paired with a value, and a value
 * on its own. The sealed parent permits only these two subclasses, so code that switches on an
 * item has exactly these cases to handle. Each subclass holds non-null CharSequence fields that
 * are fixed at construction.
 */
package app.bottomsheet2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class BottomSheetItem permits BottomSheetItem.LabelValueItem, BottomSheetItem.ValueItem {
    private BottomSheetItem() {
    }

    /**
     * Each subclass reaches the private constructor through this overload by passing null for the
     * marker.
     */
    public /* synthetic */ BottomSheetItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LabelValueItem extends BottomSheetItem {
        private final CharSequence label;
        private final CharSequence value;

        public LabelValueItem(CharSequence label, CharSequence value) {
            super(null);
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            this.label = label;
            this.value = value;
        }

        public final CharSequence getLabel() {
            return this.label;
        }

        public final CharSequence getValue() {
            return this.value;
        }
    }

    public static final class ValueItem extends BottomSheetItem {
        private final CharSequence value;

        public ValueItem(CharSequence value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final CharSequence getValue() {
            return this.value;
        }
    }
}

/*
 * Collects the content and button settings of a bottom sheet through a chained Builder and turns
 * them into a BottomSheet that can be opened and closed. Each setter stores one value and returns
 * the same builder, so calls can be chained in any order before build(). build() checks the
 * collected state through validationError(). Only when that check passes does it hand every field
 * to BodyItemsBottomSheetDialog.Builder.create; otherwise it throws IllegalArgumentException.
 * Until setters replace them, both actions are do-nothing singletons and the sheet is cancelable.
 */
package app.bottomsheet2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public interface BottomSheet {

    void close();

    BottomSheet open();

    public static final class Builder {
        private Context context;
        /**
         * Stays null unless setIconRes is called, and is passed to create as null in that case.
         */
        private Integer iconRes;
        private String title;
        /**
         * Items keep their add order and duplicates are kept, because the list is only appended
         * to.
         */
        private List<BottomSheetItem> items;
        private String primaryButtonText;
        private String secondaryButtonText;
        private Function0<Unit> primaryAction;
        private Function0<Unit> secondaryAction;
        private boolean cancelable;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.items = new ArrayList<>();
            // Starts empty, so build fails unless setTitle supplies non-blank text.
            this.title = "";
            // Both actions start as non-null no-op instances, so create always receives callable
            // actions even when no setter is used.
            this.primaryAction = NoOpAction.INSTANCE;
            this.secondaryAction = NoOpSecondaryAction.INSTANCE;
            this.cancelable = true;
        }

        public final Builder setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            return this;
        }

        public final Builder setIconRes(int iconRes) {
            this.iconRes = Integer.valueOf(iconRes);
            return this;
        }

        /**
         * Both item kinds share one list, so label-value and value-only rows interleave in the
         * order the add methods were called.
         */
        public final Builder addLabelValueItem(BottomSheetItem.LabelValueItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.items.add(item);
            return this;
        }

        public final Builder addValueItem(BottomSheetItem.ValueItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.items.add(item);
            return this;
        }

        public final Builder setPrimaryButtonText(String primaryButtonText) {
            Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        /**
         * No null check here, unlike the primary text: null is accepted and passed through to
         * create, and validation never looks at it.
         */
        public final Builder setSecondaryButtonText(String secondaryButtonText) {
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public final Builder setPrimaryAction(Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.primaryAction = action;
            return this;
        }

        public final Builder setSecondaryAction(Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.secondaryAction = action;
            return this;
        }

        public final Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        // Returns an empty string when the builder holds a valid configuration.
        private final String validationError() {
            // isBlank also rejects whitespace-only titles, e.g. "  " fails just like the default
            // empty string.
            if (StringsKt.isBlank(this.title)) {
                return "title is required for bottom sheet";
            }
            // Covers both a builder where setPrimaryButtonText was never called (null) and an
            // explicit "" passed to it.
            if (this.primaryButtonText == null || this.primaryButtonText.length() == 0) {
                return "at least primary button should be present";
            }
            return "";
        }

        public final BottomSheet build() {
            String validationError = validationError();
            // The title is checked before the button text, so when both are missing only the title
            // message is thrown.
            if (validationError.length() == 0) {
                return BodyItemsBottomSheetDialog.Builder.create(this.context, this.iconRes, this.title, this.items, this.primaryButtonText, this.primaryAction, this.secondaryButtonText, this.secondaryAction, this.cancelable, this.onCancelListener);
            }
            throw new IllegalArgumentException(validationError);
        }

        /**
         * Default primary action: invoke does nothing and returns Unit.INSTANCE, so callers of the
         * Function0 get a normal result.
         */
        static final class NoOpAction extends Lambda implements Function0 {
            public static final NoOpAction INSTANCE = new NoOpAction();

            NoOpAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeNoOp();
                return Unit.INSTANCE;
            }

            public final void invokeNoOp() {
            }
        }

        /**
         * Same behaviour as NoOpAction, kept as a separate singleton for the secondary button's
         * default.
         */
        static final class NoOpSecondaryAction extends Lambda implements Function0 {
            public static final NoOpSecondaryAction INSTANCE = new NoOpSecondaryAction();

            NoOpSecondaryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeNoOp();
                return Unit.INSTANCE;
            }

            public final void invokeNoOp() {
            }
        }
    }
}

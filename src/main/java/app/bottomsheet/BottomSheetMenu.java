/*
 * Describes the content of a bottom-sheet menu: a resource id, an ordered list of SheetItem rows
 * and a dismiss callback. Builder creates one BottomSheetMenu when it is constructed and changes
 * it as addItem and onDismiss are called, so build hands back that same instance. Each SheetItem
 * is an immutable value with optional icon, tint, gravity and subtext ids, a required label id and
 * a click callback, and it has value-based equals, hashCode and toString. The menu's only changing
 * state is its item list and its replaceable dismiss callback.
 */
package app.bottomsheet;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BottomSheetMenu {
    private final int resId;

    /**
     * Created empty in the constructor. getItems returns this same list, which is how
     * Builder.addItem appends rows.
     */
    private final List<SheetItem> items;

    /**
     * Starts as the shared NoOpAction, so callers can invoke it without a null check even when no
     * listener was given.
     */
    private Function0<Unit> onDismiss;

    public static final class SheetItem {
        private final Integer icon;

        private final Integer iconTint;

        private final Integer iconGravity;

        private final int actionText;

        private final Integer actionSubText;

        private final Function0<Unit> onActionClick;

        /**
         * Only onActionClick is null-checked. Every Integer field may be null, and actionText is a
         * primitive, so it is always present.
         */
        public SheetItem(Integer icon, Integer iconTint, Integer iconGravity, int actionText, Integer actionSubText, Function0<Unit> onActionClick) {
            Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
            this.icon = icon;
            this.iconTint = iconTint;
            this.iconGravity = iconGravity;
            this.actionText = actionText;
            this.actionSubText = actionSubText;
            this.onActionClick = onActionClick;
        }

        public SheetItem(Integer icon, Integer iconTint, Integer iconGravity, int actionText, Integer actionSubText, Function0 onActionClick, int mask, DefaultConstructorMarker marker) {
            // Default-argument constructor. Bits 1, 2 and 16 of the mask make the icon, tint and
            // subtext null. Bit 4 sets gravity to Gravity.START. actionText has no default.
            this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? null : iconTint, (mask & 4) != 0 ? Integer.valueOf(Gravity.START) : iconGravity, actionText, (mask & 16) != 0 ? null : actionSubText, onActionClick);
        }

        public final Integer getActionSubText() {
            return actionSubText;
        }

        public final int getActionText() {
            return actionText;
        }

        public final Integer getIcon() {
            return icon;
        }

        public final Integer getIconGravity() {
            return iconGravity;
        }

        public final Integer getIconTint() {
            return iconTint;
        }

        public final Function0<Unit> getOnActionClick() {
            return onActionClick;
        }

        /**
         * Compares all six fields in declaration order, and two null Integers count as a match.
         * The click callbacks are compared with the callback's own equals, so two otherwise
         * identical items match only if that equals accepts the other callback.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SheetItem)) {
                return false;
            }
            SheetItem sheetItem = (SheetItem) obj;
            if (!Intrinsics.areEqual(icon, sheetItem.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconTint, sheetItem.iconTint)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconGravity, sheetItem.iconGravity)) {
                return false;
            }
            if (actionText != sheetItem.actionText) {
                return false;
            }
            if (!Intrinsics.areEqual(actionSubText, sheetItem.actionSubText)) {
                return false;
            }
            if (!Intrinsics.areEqual(onActionClick, sheetItem.onActionClick)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with the multiply-by-31 scheme, counting each null Integer as 0.
         * Example: icon, tint, gravity and subtext all null and actionText 5 give hash1 0, hash2 0
         * and hash3 (0*31+5)*31 = 155. The result is then 155*31 + callbackHash = 4805 +
         * callbackHash.
         */
        @Override
        public int hashCode() {
            Integer num;
            Integer num2;
            Integer num3;
            Integer num4 = this.icon;
            int iHashCode = 0;
            if (num4 == null) {
                num = 0;
            } else {
                num = num4;
            }
            int hash1 = num * 31;
            Integer num5 = this.iconTint;
            if (num5 == null) {
                num2 = 0;
            } else {
                num2 = num5;
            }
            int hash2 = (hash1 + num2) * 31;
            Integer num6 = this.iconGravity;
            if (num6 == null) {
                num3 = 0;
            } else {
                num3 = num6;
            }
            int hash3 = (((hash2 + num3) * 31) + this.actionText) * 31;
            Integer num7 = this.actionSubText;
            if (num7 != null) {
                iHashCode = num7.hashCode();
            }
            return ((hash3 + iHashCode) * 31) + this.onActionClick.hashCode();
        }

        @Override
        public String toString() {
            return "SheetItem(icon=" + this.icon + ", iconTint=" + this.iconTint + ", iconGravity=" + this.iconGravity + ", actionText=" + this.actionText + ", actionSubText=" + this.actionSubText + ", onActionClick=" + this.onActionClick + ")";
        }
    }

    public static final class Builder {
        private final int resId;
        private final BottomSheetMenu menu;

        /**
         * The menu exists from this point on, so build can be called at any time. Later addItem or
         * onDismiss calls still change a menu that build has already returned.
         */
        public Builder(int resId) {
            this.resId = resId;
            // Goes through the marker-taking constructor, which forwards to the private one below.
            this.menu = new BottomSheetMenu(resId, null);
        }

        public final Builder addItem(SheetItem sheetItem) {
            Intrinsics.checkNotNullParameter(sheetItem, "item");
            // Items keep insertion order, and the same item can be added more than once.
            this.menu.getItems().add(sheetItem);
            return this;
        }

        public final BottomSheetMenu build() {
            return this.menu;
        }

        /**
         * Replaces any listener set earlier. Passing null throws before anything changes.
         */
        public final Builder onDismiss(Function0<Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.menu.setOnDismiss(listener);
            return this;
        }
    }

    public /* synthetic */ BottomSheetMenu(int resId, DefaultConstructorMarker marker) {
        this(resId);
    }

    public final List<SheetItem> getItems() {
        return this.items;
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final int getResId() {
        return this.resId;
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "<set-?>");
        this.onDismiss = onDismiss;
    }

    private BottomSheetMenu(int resId) {
        this.resId = resId;
        this.items = new ArrayList();
        // One shared instance serves as the default for every menu.
        this.onDismiss = NoOpAction.INSTANCE;
    }
}

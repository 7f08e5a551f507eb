/*
 * Defines a closed set of three list-item kinds, each a singleton carrying a fixed integer code of
 * 1, 2 or 3 that getType returns. The constructor is private, so the only instances are the three
 * INSTANCE objects, and callers can compare either the objects or their codes.
 */
package rewards.summary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListItemType {
    public static final ListItemTypeCompanion Companion = new ListItemTypeCompanion(null);
    private final int type;

    /**
     * Public bridge whose extra marker argument is ignored; it lets the nested subclasses reach
     * the private constructor and forwards only the code.
     */
    public ListItemType(int type, DefaultConstructorMarker defaultConstructorMarker) {
        this(type);
    }

    public final int getType() {
        return this.type;
    }

    public static final class ListItemTypeThree extends ListItemType {
        public static final ListItemTypeThree INSTANCE = new ListItemTypeThree();

        private ListItemTypeThree() {
            super(3, null);
        }
    }

    public static final class ListItemTypeOne extends ListItemType {
        public static final ListItemTypeOne INSTANCE = new ListItemTypeOne();

        private ListItemTypeOne() {
            super(1, null);
        }
    }

    public static final class ListItemTypeTwo extends ListItemType {
        public static final ListItemTypeTwo INSTANCE = new ListItemTypeTwo();

        private ListItemTypeTwo() {
            super(2, null);
        }
    }

    /**
     * Has no members of its own and serves only as the type of the Companion field.
     */
    public static final class ListItemTypeCompanion {
        public ListItemTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ListItemTypeCompanion() {
        }
    }

    private ListItemType(int type) {
        this.type = type;
    }

}

/*
 * Holds a bottom navigation item's icon and label resource ids as a value, with equality, hashing
 * and text form all based on both ids.
 */
package app.norriren.compose;

public final class TuBottomNavigationBarItem {

    private int iconRes;

    private int labelRes;


    public TuBottomNavigationBarItem(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TuBottomNavigationBarItem)) {
            return false;
        }
        TuBottomNavigationBarItem tuBottomNavigationBarItem = (TuBottomNavigationBarItem) obj;
        if (this.iconRes != tuBottomNavigationBarItem.iconRes) {
            return false;
        }
        return this.labelRes == tuBottomNavigationBarItem.labelRes;
    }

    @Override
    public int hashCode() {
        // The ids are combined with a multiplier of 31, so icon 2 with label 3 hashes to 65. Items
        // that are equal under equals always get equal hashes.
        return (this.iconRes * 31) + this.labelRes;
    }

    @Override
    public String toString() {
        return "TuBottomNavigationBarItem(iconRes=" + this.iconRes + ", labelRes=" + this.labelRes + ")";
    }

}

/*
 * Holds what the LPN filter section reads: a snapshot state list of items, one disabled flag
 * covering all items, and a tagless-account flag. FilterOptionsLpn renders nothing when the list
 * is empty and passes the disabled flag to every item. Fields are final, so changes go through
 * copy or copy$default, which build a new instance sharing the same list object.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.LpnItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;

public final class LpnListUIState {
    private final androidx.compose.runtime.snapshots.SnapshotStateList<LpnItem> lpnList;
    private final boolean isDisabled;
    private final boolean isTaglessAccount;

    public LpnListUIState() {
        // Mask 7 sets all three default bits, so the null list is replaced with a new empty list
        // before the non-null check runs.
        this(null, false, false, 7, null);
    }

    public LpnListUIState(androidx.compose.runtime.snapshots.SnapshotStateList<LpnItem> lpnList, boolean isDisabled, boolean isTaglessAccount) {
        // A null list fails here, so every construction path must supply a list.
        Intrinsics.checkNotNullParameter(lpnList, "lpnList");
        this.lpnList = lpnList;
        this.isDisabled = isDisabled;
        this.isTaglessAccount = isTaglessAccount;
    }

    /**
     * Mask bits pick defaults: 1 takes the list from SnapshotStateKt.mutableStateListOf(), 2 sets isDisabled false and 4 sets
     * isTaglessAccount false. The no-arg constructor passes 7 and takes all three.
     */
    public LpnListUIState(androidx.compose.runtime.snapshots.SnapshotStateList lpnList, boolean isDisabled, boolean isTaglessAccount, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SnapshotStateKt.mutableStateListOf() : lpnList, (mask & 2) != 0 ? false : isDisabled, (mask & 4) != 0 ? false : isTaglessAccount);
    }

    /**
     * Each set mask bit keeps this instance's own value: 1 keeps the list, 2 the disabled flag and
     * 4 the tagless flag. For example, mask 5 copies with only isDisabled replaced.
     */
    public static LpnListUIState copy$default(LpnListUIState lpnListUIState, androidx.compose.runtime.snapshots.SnapshotStateList lpnList, boolean isDisabled, boolean isTaglessAccount, int mask, Object marker) {
        return lpnListUIState.copy((mask & 1) != 0 ? lpnListUIState.lpnList : lpnList, (mask & 2) != 0 ? lpnListUIState.isDisabled : isDisabled, (mask & 4) != 0 ? lpnListUIState.isTaglessAccount : isTaglessAccount);
    }

    public final LpnListUIState copy(androidx.compose.runtime.snapshots.SnapshotStateList<LpnItem> lpnList, boolean isDisabled, boolean isTaglessAccount) {
        Intrinsics.checkNotNullParameter(lpnList, "lpnList");
        return new LpnListUIState(lpnList, isDisabled, isTaglessAccount);
    }

    public final androidx.compose.runtime.snapshots.SnapshotStateList<LpnItem> getLpnList() {
        return this.lpnList;
    }

    public final boolean isDisabled() {
        return this.isDisabled;
    }

    public final boolean isTaglessAccount() {
        return this.isTaglessAccount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LpnListUIState)) {
            return false;
        }

        LpnListUIState other = (LpnListUIState) object;
        // Lists compare through Intrinsics.areEqual, so two states holding distinct list objects
        // are equal whenever the list's equals says so.
        if (!Intrinsics.areEqual(this.lpnList, other.lpnList)) {
            return false;
        }
        if (this.isDisabled != other.isDisabled) {
            return false;
        }
        return this.isTaglessAccount == other.isTaglessAccount;
    }

    @Override
    public int hashCode() {
        // For example, a list hash h with disabled true and tagless false gives (h*31 + 1)*31 + 0
        // = 961h + 31.
        int i = ((this.lpnList.hashCode() * 31) + (this.isDisabled ? 1 : 0)) * 31;
        return i + (this.isTaglessAccount ? 1 : 0);
    }

    @Override
    public String toString() {
        androidx.compose.runtime.snapshots.SnapshotStateList<LpnItem> lpnList = this.lpnList;
        boolean isDisabled = this.isDisabled;
        boolean isTaglessAccount = this.isTaglessAccount;
        return "LpnListUIState(lpnList=" + lpnList + ", isDisabled=" + isDisabled + ", isTaglessAccount=" + isTaglessAccount + ")";
    }
}

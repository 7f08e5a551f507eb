/*
 * Holds the fully qualified RewardListViewModel class name as a fixed string.
 */
package midaza;

public final class RewardListViewModelRef {
    public static final String getClassName() {
        return "com.calviren.citylink.features.minetec.presentation.RewardListViewModel";
    }
}

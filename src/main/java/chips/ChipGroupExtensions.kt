@file:JvmName("ChipGroupExtensions")

package chips

import com.google.android.material.chip.ChipGroup

/**
 * Makes the chips of the group act as one choice: checking a chip unchecks the others, and the
 * checked chip cannot be unchecked by tapping it again.
 */
fun ChipGroup.setUp() {
    isSingleSelection = true
    isSelectionRequired = true
}

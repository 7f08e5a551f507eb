package sheets

import androidx.annotation.StringRes
import app.bottomsheet.BottomSheetMenu

/**
 * What a menu bottom sheet shows: its items, a title, a message and the label of the button that
 * closes it.
 */
data class MenuSheetConfig(
    val menu: BottomSheetMenu,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    @StringRes val dismissLabelResId: Int,
)

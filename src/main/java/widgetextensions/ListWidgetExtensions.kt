package widgetextensions

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup

/** Scrolls the list to [position]; the layout manager decides whether the scroll is smooth. */
fun RecyclerView.scrollToItem(position: Int) {
    smoothScrollToPosition(position)
}

/** Filter chips: exactly one chip is checked at a time. */
fun ChipGroup.setupChips() {
    isSingleSelection = true
    isSelectionRequired = true
}

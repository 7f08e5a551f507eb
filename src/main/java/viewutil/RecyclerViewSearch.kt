package viewutil

import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

/**
 * Search over the rows a RecyclerView already shows: the text is handed to the filter of its
 * adapter. An adapter that cannot filter is left as it is.
 */
object RecyclerViewSearch {
    fun filter(recyclerView: RecyclerView, text: String) {
        (recyclerView.adapter as? Filterable)?.filter?.filter(text)
    }
}

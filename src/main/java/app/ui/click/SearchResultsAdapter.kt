/*
 * Shows a list of strings in a RecyclerView, narrows it case-insensitively by a query and
 * highlights the query text in each row. Calling getFilter().filter(query) runs
 * SearchFilter.performFiltering over the original list. publishResults then stores the query as
 * lastQuery and hands the matches to the adapter's callback, which replaces items and redraws.
 * Binding reads lastQuery, so the highlight follows the query that produced the visible rows. When
 * nothing matches and an emptyView was given, one placeholder row shows that view.
 */
package app.ui.click

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviren.citylink.R
import text.setSpanForSubstring

class SearchResultsAdapter(
        context: Context,
        originalList: List<String>,
        private val emptyView: View?,
        private val onItemClick: (data: String) -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter.SearchViewHolder>(), Filterable {

    private companion object

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Copy that is displayed and replaced wholesale by each filter result; the filter itself
     * always searches the untouched originalList.
     */
    private val items = originalList.toMutableList()

    /**
     * Replaces the whole contents, so a full notifyDataSetChanged is used instead of per-item
     * notifications.
     */
    private val filter = SearchFilter(originalList) { searchResults ->
        items.clear()
        items.addAll(searchResults)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: SearchViewHolder, position: Int) {
        when (viewHolder) {
            is SearchViewHolder.ItemViewHolder -> viewHolder.bind(items[position], filter.lastQuery, onItemClick)
            is SearchViewHolder.EmptyViewHolder -> {
            }
        }
    }

    /**
     * View type -1 comes from getItemViewType only when emptyView is non-null, so the throw here
     * is not reached through that path.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return when (viewType) {
            0 ->  SearchViewHolder.ItemViewHolder(layoutInflater.inflate(R.layout.search_result_list_item, parent, false))
            -1 -> {
                emptyView?.let {
                    SearchViewHolder.EmptyViewHolder(it)
                } ?: throw IllegalArgumentException("trying to have empty search result view without passing emptySearchResultView")
            }
            else -> throw IllegalStateException("Invalid View")
        }
    }

    /**
     * Example: 3 items gives 3, no items with an emptyView gives 1 placeholder row, and no items
     * without one gives 0.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else {
        if (items.isEmpty() && emptyView != null) 1 else 0
    }

    /**
     * -1 marks the single empty-view row at position 0; every real result row uses 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.size == 0 && position == 0 && emptyView != null) {
            -1
        } else {
            0
        }

    override fun getFilter(): Filter {
        return filter
    }

    sealed class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class ItemViewHolder(itemView: View) : SearchViewHolder(itemView) {

            fun bind(data: String, query: CharSequence?, onClick: (data: String) -> Unit) {
                val textView = itemView as TextView
                val context = itemView.context
                textView.text = highlightMatches(context, query, data)
                itemView.setOnClickListener(ActionClickListener { onClick(data) })
            }

            /**
             * A null or blank query returns the plain text. Otherwise the text is wrapped in a
             * SpannableString, and setSpanForSubstring applies the SearchResultHighlight style for
             * the query.
             */
            private fun highlightMatches(context: Context, query: CharSequence?, text: String): CharSequence {
                return query?.takeUnless { it.isBlank() }?.let {
                    run {
                        val spannedText = SpannableString(text)
                        spannedText.setSpanForSubstring(
                                textAppearanceSpan = TextAppearanceSpan(context, R.style.SearchResultHighlight),
                                substring = it.toString(),
                                spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannedText
                    }
                } ?: text
            }
        }

        class EmptyViewHolder(itemView: View) : SearchViewHolder(itemView)
    }

    class SearchFilter(
            private val originalList: List<String>,
            private val onPublishResults: (List<String>) -> Unit
    ) : Filter() {
        /**
         * Read by onBindViewHolder for highlighting, and writable only from publishResults.
         */
        var lastQuery: CharSequence? = null
            private set

        /**
         * Android's Filter calls this on a worker thread and publishResults on the UI thread. A
         * null or empty query returns the full list; otherwise the match ignores case, so "ber"
         * matches "Berlin".
         */
        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()

            val filteredItems = if (TextUtils.isEmpty(query)) {
                originalList
            } else {
                originalList.filter {
                    it.contains(query.toString(), true)
                }
            }

            results.values = filteredItems
            results.count = filteredItems.size

            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            lastQuery = query
            results?.let {
                val values: Any = it.values
                val searchResults: List<String> = with(values) {
                    if (this is List<*>) {
                        val list = this.filterIsInstance<String>()
                        if (list.size == this.size) {
                            list
                        } else null
                    } else null
                } ?: throw IllegalArgumentException("All list elements must be of the specified type")

                onPublishResults(searchResults)
            }
        }
    }


}

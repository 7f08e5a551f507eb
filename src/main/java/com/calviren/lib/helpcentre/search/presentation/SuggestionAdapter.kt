/*
 * Shows query suggestions as TextView rows, colours each case-insensitive occurrence of the query
 * within a suggestion, and passes the tapped suggestion string to the callback. The items and
 * query are fixed for the adapter's lifetime, so a new query needs a new adapter, as
 * SearchActivity builds one per search-bar state.
 */
package com.calviren.lib.helpcentre.search.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpcentre.LayoutRes

internal class SuggestionAdapter(
    private val items: List<String>,
    private val query: String,
    private val highlightColor: Int,
    private val onSuggestionClicked: (String) -> Unit,
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    private var inflater: LayoutInflater? = null

    /**
     * The inflater is taken from the first parent's context and reused for all later rows.
     */
    private fun resolveInflater(parent: ViewGroup): LayoutInflater =
        inflater ?: LayoutInflater.from(parent.context).also(::inflater::set)

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(suggestion = items[position], query = query)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(
            view = resolveInflater(parent).inflate(
                /* resource = */ LayoutRes.itemSuggestion,
                /* root = */ parent,
                /* attachToRoot = */ false,
            ) as TextView,
            highlightColor = highlightColor,
            onClick = onSuggestionClicked,
        )
    }

    override fun getItemCount(): Int = items.size

    class SuggestionViewHolder(
        private val view: TextView,
        private val highlightColor: Int,
        private val onClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(suggestion: String, query: String) {
            view.text = suggestion.highlightMatches(query, highlightColor)
            // The listener is replaced on every bind, so a recycled row reports its current
            // suggestion.
            view.setOnClickListener {
                onClick.invoke(suggestion)
            }
        }

        // Colours every case-insensitive occurrence of the match
        private fun String.highlightMatches(match: String, matchColor: Int): SpannableString =
            SpannableString(this).apply {
                // Example: in "Reset your reset" with query "reset", the loop colours 0..5,
                // resumes at 5, then colours 11..16. It stops at 16 because 16 is past lastIndex
                // 15. An empty query adds one zero-length span and exits, and a miss leaves -1,
                // which also ends the loop.
                var indexOf = 0
                do {
                    indexOf = this@highlightMatches.indexOf(match, startIndex = indexOf, ignoreCase = true)
                    if (indexOf != -1) {
                        setSpan(ForegroundColorSpan(matchColor), indexOf, indexOf + match.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        indexOf += match.length
                    }
                } while (match.isNotEmpty() && indexOf in 0..this@highlightMatches.lastIndex)
            }
    }
}

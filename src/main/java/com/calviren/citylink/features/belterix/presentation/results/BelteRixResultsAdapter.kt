/*
 * Shows result rows in a RecyclerView, each inflated from one checkable item binding and filled by
 * ResultsItemBinder. updateItems diffs each new list against the current one so only changed rows
 * are rebound, and a payload of 101 limits a rebind to the checkbox.
 */
package com.calviren.citylink.features.belterix.presentation.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding4

class BelteRixResultsAdapter(private val context: Context) :
    RecyclerView.Adapter<BelteRixResultsAdapter.BelteRixViewHolder>() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var items = listOf<ResultsViewModel.BelteRixResultUiModel>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelteRixViewHolder {
        val binder = CheckableItemBinding4.inflate(inflater, parent, false)
        return BelteRixViewHolder(binder)
    }

    override fun onBindViewHolder(
        holder: BelteRixViewHolder,
        position: Int
    ) = ResultsItemBinder.bindItem(holder.binding, context, items[position])

    override fun onBindViewHolder(
        holder: BelteRixViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload 101: only the checked state changed, so just the checkbox is updated
        if (payloads.contains(101)) {
            holder.binding.checkBox.isChecked = items[position].isChecked
        } else {
            // Without the 101 payload, including when there are no payloads at all, the row gets a
            // full bind.
            onBindViewHolder(holder, position)
        }
    }

    fun updateItems(data: List<ResultsViewModel.BelteRixResultUiModel>) {
        // The list is copied, so later changes to the caller's list cannot alter what the diff and
        // the bound rows see.
        val newItems = data.toList()
        // The diff has to be computed while items still holds the old list. Assigning first would
        // compare the new list with itself, and no updates would be dispatched.
        val result = DiffUtil.calculateDiff(ResultsDiffCallback(items, newItems))
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    class BelteRixViewHolder(
        val binding: CheckableItemBinding4
    ) : RecyclerView.ViewHolder(binding.layout)
}

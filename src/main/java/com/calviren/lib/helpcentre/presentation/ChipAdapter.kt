/*
 * Shows strings as clickable chips in a RecyclerView and passes the tapped chip's text to
 * onChipSelected. Assigning data redraws the whole list, and each bound chip gets its own listener
 * that ignores repeat taps within one second.
 */
package com.calviren.lib.helpcentre.presentation

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import helpcentre.R
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

internal class ChipAdapter(
    private val onChipSelected: (String) -> Unit
) : RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {

    /**
     * Every assignment triggers notifyDataSetChanged, even of an equal list, so the list is
     * updated by replacing it.
     */
    var data: List<String> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder = parent.context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .inflate(R.layout.search_suggestion_chip, parent, false)
        .let { ChipViewHolder(it) }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        (holder.itemView as TextView).apply {
            text = data[position]
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(view: View) {
                    // Each listener keeps its own lastClickTime, measured on the monotonic
                    // elapsedRealtime clock. After a tap at 5,000 ms, a tap at 5,400 ms is dropped
                    // and a tap at 6,000 ms passes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                    lastClickTime = SystemClock.elapsedRealtime()

                    onChipSelected(data[position])
                }
            })
        }
    }

    override fun getItemCount(): Int = data.size

    class ChipViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

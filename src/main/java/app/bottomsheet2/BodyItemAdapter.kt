/*
 * Shows a list of bottom sheet entries in a RecyclerView, using one of two row layouts for each
 * entry. getItemViewType maps a LabelValueItem to code 0 and a ValueItem to code 1.
 * onCreateViewHolder inflates the holder for that code, and onBindViewHolder casts the entry back
 * to the type its holder expects. Assigning a new list redraws every row.
 */
package app.bottomsheet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding2.DetailRowBinding
import app.binding2.TextItemBinding
import kotlin.properties.Delegates.observable

class BodyItemAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows are
     * rebound with no per-item diffing.
     */
    var bottomSheetBodyItems by observable(listOf<BottomSheetItem>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // These codes must stay paired with the ones returned by getItemViewType; any other code
        // throws.
        return when(viewType) {
            0 -> PairTextViewHolder.create(parent)
            1 -> TextViewHolder.create(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = when(bottomSheetBodyItems[position]) {
            is BottomSheetItem.LabelValueItem -> 0
            is BottomSheetItem.ValueItem -> 1
        }

    override fun getItemCount(): Int = bottomSheetBodyItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts hold only while view type codes and holder classes stay paired as above; a
        // holder of neither class is left unbound.
        if(holder is PairTextViewHolder)holder.bind(bottomSheetBodyItems[position] as BottomSheetItem.LabelValueItem)
        else if(holder is TextViewHolder) holder.bind(bottomSheetBodyItems[position] as BottomSheetItem.ValueItem)
    }

    class PairTextViewHolder private constructor(private val binding: DetailRowBinding) : ViewHolder(binding.root) {

        fun bind(item: BottomSheetItem.LabelValueItem){
            binding.textView24.text = item.label
            binding.textView25.text = item.value
        }

        companion object Factory {
            /**
             * Inflated with the parent for layout params but not attached, because RecyclerView
             * attaches the row itself.
             */
            fun create(parent: ViewGroup): PairTextViewHolder =
                PairTextViewHolder(DetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    class TextViewHolder private constructor(private val binding: TextItemBinding) : ViewHolder(binding.root) {
        fun bind(item: BottomSheetItem.ValueItem) {
            binding.textView10.text = item.value
        }

        companion object Factory {
            fun create(parent: ViewGroup): TextViewHolder {
                return TextViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}

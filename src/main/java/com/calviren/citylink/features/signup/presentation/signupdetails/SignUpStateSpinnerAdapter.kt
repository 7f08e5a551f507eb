/*
 * Array-backed adapter that shows state names in a dropdown. getView reuses recycled rows through
 * a holder kept in each view's tag. The filter always hands back the whole array, so typed text
 * never removes entries.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.binding.SingleTextBinding

/**
 * The type parameter is named String and shadows kotlin.String inside this class.
 */
class SignUpStateSpinnerAdapter<String>(
    private val context: Context,
    resource: Int,
    states: Array<String>
) : ArrayAdapter<String>(context, resource, states) {

    /**
     * Public read, private set; the shown code only assigns it from the constructor.
     */
    var states: Array<String> = states
        private set

    // Never narrows the list: every state is always offered
    private val filter = object : Filter() {
        override fun performFiltering(p0: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = states
                count = states.size
            }

        }

        override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
            // The results are ignored; the views are only redrawn from the same states array.
            notifyDataSetChanged()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: StateItemViewHolder

        // A row is inflated only when there is no recycled view. The holder is put in the tag so
        // the else branch can get it back without rebinding views.
        if (convertView == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = SingleTextBinding.inflate(layoutInflater, parent, false)

            viewHolder = StateItemViewHolder(binding)
            view = binding.root

            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as StateItemViewHolder
        }
        // toString() turns the generic item into a kotlin.String, which is the type bind takes.
        viewHolder.bind(states[position].toString())
        return view
    }

    override fun getFilter(): Filter {
        return filter
    }

    private class StateItemViewHolder(private val binding: SingleTextBinding) {
        fun bind(item: kotlin.String) {
            binding.label.text = item
        }
    }

}

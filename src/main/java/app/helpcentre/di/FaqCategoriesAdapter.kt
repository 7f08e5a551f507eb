/*
 * Shows FAQ categories in a RecyclerView list, each row giving a category name and an icon loaded
 * through Picasso, and reports a tapped category to the callback passed into the constructor.
 * Assigning data replaces the whole list and redraws every row. onBindViewHolder hands each holder
 * the category at its position, along with the shared Picasso instance and the callback.
 */
package app.helpcentre.di

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calviren.lib.faq.domain.model.FaqCategory
import app.helpcentre.R
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

internal class FaqCategoriesAdapter(
  private val picasso: Picasso,
  private val onItemClick: (FaqCategory) -> Unit
) : RecyclerView.Adapter<FaqCategoriesAdapter.FaqCategoryViewHolder>() {

  /**
   * The observer ignores the old and new values, so any assignment, even of an equal list,
   * triggers a full refresh.
   */
  var data: List<FaqCategory> by Delegates.observable(emptyList()) { _, _, _ ->
    notifyDataSetChanged()
  }

  class FaqCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes a layout that lacks R.id.title or R.id.icon fail when the holder is created,
     * not later at bind time.
     */
    private val title = view.findViewById<TextView>(R.id.title)!!
    private val icon = view.findViewById<ImageView>(R.id.icon)!!

    fun bind(
      category: FaqCategory,
      picasso: Picasso,
      onItemClick: (FaqCategory) -> Unit
    ) {
      title.text = category.name
      picasso.load(Uri.parse(category.icon))
        .placeholder(R.drawable.ic_hc_route_secondary)
        .error(R.drawable.ic_hc_route_primary)
        .into(icon)

      // Ignores repeated taps within one second
      itemView.setOnClickListener(object : View.OnClickListener {
        // Each bind installs a new listener, so this timer starts again from zero for a recycled
        // row; for example, after a tap at 5000 ms, a tap at 5600 ms is dropped because 600 is
        // less than 1000.
        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View?) {
          if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
          lastClickTime = SystemClock.elapsedRealtime()
          onItemClick.invoke(category)
        }
      })
    }
  }


  override fun onBindViewHolder(holder: FaqCategoryViewHolder, position: Int) =
    holder.bind(data[position], picasso, onItemClick)

  /**
   * attachToRoot is false because the RecyclerView attaches the row itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqCategoryViewHolder {
    val view =
      (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_faq_category, parent, false)
    return FaqCategoryViewHolder(view)
  }

  override fun getItemCount() = data.size
}

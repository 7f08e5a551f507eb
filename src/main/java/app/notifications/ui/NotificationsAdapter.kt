/*
 * Displays a paged list of notifications with an optional last row that shows either a loading
 * indicator or an error with a retry action. The paging base class supplies the items.
 * footerState, changed by setLoading and setError, decides whether one extra position is added at
 * the end and which view type it gets. getItemCount and getItemViewType agree on that extra last
 * position, and onCreateViewHolder inflates one layout per view type. onBindViewHolder fills
 * notification rows from getItem, or clears them while the item is still a placeholder.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import views.ImageBindingAdapter
import app.time2.MelbourneClock.INSTANCE as MelbourneClock
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.lib.linktdomain.model.notifications.Notification

/**
 * The adapter used to show a list of notifications with an optional loading or error footer.
 */
class NotificationsAdapter constructor(
    context: Context,
    private val onItemClick: ((Notification) -> Unit)? = null,
    private val onErrorRetry: (() -> Unit)? = null
) : androidx.paging.PagedListAdapter<Notification, RecyclerView.ViewHolder>(NotificationItemDiff.getDiffCallback()) {
    /**
     * View types returned by getItemViewType; only the last position can be a loading or error
     * type.
     */
    companion object {
        private const val NOTIFICATION_TYPE = 0
        private const val LOADING_TYPE = 1
        private const val ERROR_TYPE = 2

        /**
         * Footer states; at most one footer is shown, because loading and error replace each other
         * in footerState.
         */
        private const val FOOTER_HIDDEN = 0
        private const val FOOTER_LOADING = 1
        private const val FOOTER_ERROR = 2
    }

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Stored by setError and read only when the error footer is bound; setLoading leaves it
     * unchanged.
     */
    private var errorTitle: String? = null
    private var footerState = FOOTER_HIDDEN

    override fun getItemCount(): Int {
        // With 3 loaded notifications and an error footer this returns 4, and position 3 becomes
        // the footer.
        return super.getItemCount() + (if (hasFooter()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the footer, so its last index is the footer position; every
        // other position maps directly to a notification index.
        return if (hasFooter() && position == itemCount - 1) {
            when (footerState) {
                FOOTER_LOADING -> LOADING_TYPE
                FOOTER_ERROR -> ERROR_TYPE
                else -> error("footer is required.")
            }
        } else {
            NOTIFICATION_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NOTIFICATION_TYPE -> {
                val view = layoutInflater.inflate(ResourceIdsGroupOne.notificationLayout, parent, false)
                NotificationViewHolder(view)
            }
            LOADING_TYPE -> {
                val view = layoutInflater.inflate(ResourceIdsGroupOne.loadingLayout, parent, false)
                LoadingViewHolder(view)
            }
            ERROR_TYPE -> {
                val view = layoutInflater.inflate(ResourceIdsGroupOne.errorLayout, parent, false)
                ErrorViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to a notification row, though getItemViewType only
                // returns the three known types.
                val view = layoutInflater.inflate(ResourceIdsGroupOne.notificationLayout, parent, false)
                NotificationViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                // The paged list returns null for placeholders not yet loaded, so the recycled row
                // is cleared instead of keeping an older notification's content and click
                // listener.
                getItem(position)?.let {
                    (holder).bind(it, onItemClick)
                } ?: run {
                    holder.clear()
                }
            }
            is LoadingViewHolder -> {
                // Do nothing, just show it
            }
            is ErrorViewHolder -> {
                // Relies on setError having stored a title together with the error state.
                holder.bind(errorTitle!!, onErrorRetry)
            }
        }
    }

    fun setError(isError: Boolean, title: String?) {
        this.errorTitle = title

        footerState = if (isError) {
            FOOTER_ERROR
        } else {
            FOOTER_HIDDEN
        }

        // Showing or hiding the footer adds or removes a position, so the whole list is refreshed
        // rather than a single item.
        notifyDataSetChanged()
    }

    fun setLoading(isLoading: Boolean) {
        footerState = if (isLoading) {
            FOOTER_LOADING
        } else {
            FOOTER_HIDDEN
        }

        notifyDataSetChanged()
    }

    private fun hasFooter(): Boolean {
        return FOOTER_LOADING == footerState || FOOTER_ERROR == footerState
    }

    private class NotificationViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(notification: Notification, onItemClick: ((Notification) -> Unit)?) {
            with(itemView) {
                ImageBindingAdapter.setView(
                    findViewById<ImageView>(ResourceIds.topicIcon),
                    notification.topic.getTopicStringRes()
                )
                findViewById<TextView>(ResourceIds.message).text = notification.message
                with(findViewById<TextView>(ResourceIds.time)) {
                    // The relative time is computed against the clock at bind time, so the text
                    // only changes when the row is bound again.
                    val nowCalendar = MelbourneClock.currentCalendar()
                    this.text = notification.time
                        .formatRelativeTime(
                            nowCalendar.timeInMillis,
                            itemView.resources
                        )
                }
                setOnClickListener { onItemClick?.invoke(notification) }
            }
        }

        /**
         * Resets every view that bind sets, including the row click listener, so a placeholder row
         * does nothing when tapped.
         */
        fun clear() {
            with(itemView) {
                findViewById<ImageView>(ResourceIds.topicIcon).setImageDrawable(null)
                findViewById<TextView>(ResourceIds.message).text = ""
                findViewById<TextView>(ResourceIds.time).text = ""
                setOnClickListener(null)
            }
        }
    }

    private class LoadingViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)

    private class ErrorViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(errorTitle: String, retryFunction: (() -> Unit)?) {
            with(itemView) {
                findViewById<TextView>(ResourceIds.errorTitle).text = errorTitle
                findViewById<View>(ResourceIds.errorRetry).setOnClickListener { retryFunction?.invoke() }
            }
        }
    }
}

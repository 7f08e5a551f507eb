/*
 * Displays a paged list of notifications below a fixed settings row, with an optional loading or
 * error row at the end. Position 0 always holds the settings row, so notification positions are
 * shifted by one between the adapter and the paged list. footerState, set by setLoading and
 * setError, decides whether one extra last position exists. getItemCount, getItemViewType and
 * onBindViewHolder all have to apply the same offset and footer rule. A tap on the settings icon
 * goes through a listener that drops repeat clicks within one second before it calls the supplied
 * callback.
 */
package app.notifications.ui

import android.content.Context
import android.os.SystemClock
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
import java.util.concurrent.TimeUnit

/**
 * The adapter used to show a list of notifications. It has a notifications settings row at the top, followed by the
 * notifications and an optional loading or error footer.
 *
 * Notifications that are not available yet are shown as cleared rows.
 */
class NotificationsWithSettingsAdapter constructor(
    context: Context,
    private val onItemClick: ((Notification) -> Unit)? = null,
    private val onErrorRetry: () -> Unit,
    private val onSettingsIconSelected: () -> Unit
) : androidx.paging.PagedListAdapter<Notification, RecyclerView.ViewHolder>(NotificationDiffUtil.getDiffCallback()) {
    /**
     * View types; SETTINGS_TYPE is used only for position 0, and the loading and error types only
     * for the last position while a footer is shown.
     */
    companion object {
        private const val NOTIFICATION_TYPE = 0
        private const val LOADING_TYPE = 1
        private const val ERROR_TYPE = 2
        private const val SETTINGS_TYPE = 3

        private const val FOOTER_HIDDEN = 0
        private const val FOOTER_LOADING = 1
        private const val FOOTER_ERROR = 2
    }

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Stored by setError and read only when the error footer is bound; setLoading leaves it as it
     * was.
     */
    private var errorTitle: String? = null
    private var footerState = FOOTER_HIDDEN

    override fun getItemCount(): Int {
        // Counts loaded items and placeholders, then adds the footer and the settings row, so 5
        // notifications with a loading footer give 7.
        var count = super.getItemCount()

        if (hasFooter()) {
            count++
        }

        count++ // Always increase the count by 1 to account for the settings icon

        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The footer test runs before the position 0 test; with a footer the count is at least 2,
        // so both never match the same position. In the 7-row example, position 0 is settings, 1
        // to 5 are notifications and 6 is loading.
        return if (hasFooter() && position == (itemCount - 1)) {
            when (footerState) {
                FOOTER_LOADING -> LOADING_TYPE
                FOOTER_ERROR -> ERROR_TYPE
                else -> error("footer is required.")
            }
        } else if (position == 0) {
            SETTINGS_TYPE
        } else {
            return NOTIFICATION_TYPE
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
            SETTINGS_TYPE -> {
                val view = layoutInflater.inflate(ResourceIdsGroupOne.settingsLayout, parent, false)
                SettingsViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to a notification row, though getItemViewType only
                // returns the four known types.
                val view = layoutInflater.inflate(ResourceIdsGroupOne.notificationLayout, parent, false)
                NotificationViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                // Need to offset the incoming position by 1, due to the fact the first item is the settings row
                getItem(position - 1)?.let {
                    (holder).bind(it, onItemClick)
                } ?: run {
                    // A null item is a placeholder not yet loaded; clearing keeps the recycled row
                    // from showing a previous notification or reacting to taps.
                    holder.clear()
                }
            }
            is LoadingViewHolder -> {
                // Do nothing, just show it
            }
            is ErrorViewHolder -> {
                // Relies on setError having stored a title along with the error state.
                holder.bind(errorTitle!!, onErrorRetry)
            }

            is SettingsViewHolder -> {
                // A new debounced listener is created on each bind, so its last click time starts
                // again from zero whenever the row is rebound.
                holder.bind(onSettingsIconSelected)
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

        // The footer changes the number of positions, so the whole list is refreshed.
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
                with(findViewById<TextView>(ResourceIds.time)) {
                    // The relative time is computed against the clock at bind time and is not
                    // refreshed until the row is bound again.
                    val nowCalendar = MelbourneClock.currentCalendar()
                    this.text = notification.time
                        .formatRelativeTime(
                            nowCalendar.timeInMillis,
                            itemView.resources
                        )
                }
                ImageBindingAdapter.setView(
                    findViewById<ImageView>(ResourceIds.topicIcon),
                    notification.topic.getTopicStringRes()
                )
                findViewById<TextView>(ResourceIds.message).text = notification.message
                setOnClickListener { onItemClick?.invoke(notification) }
            }
        }

        /**
         * Resets every view that bind sets, including the row click listener.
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
        fun bind(errorTitle: String, retryAction: () -> Unit) {
            with(itemView) {
                findViewById<TextView>(ResourceIds.errorTitle).text = errorTitle
                findViewById<View>(ResourceIds.errorRetry).setOnClickListener { retryAction() }
            }
        }
    }

    private class SettingsViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(onClickSettingsIcon: () -> Unit) {
            itemView.findViewById<ImageView>(ResourceIds.settingsIcon)
                .setOnClickListener(DebouncedSettingsClickListener(onClickSettingsIcon))
        }

        class DebouncedSettingsClickListener(private val onSettingsIconClick: () -> Unit) :
            View.OnClickListener {
            /**
             * Zero means no click yet, so the first click passes once elapsed realtime is at least
             * one second.
             */
            private var lastClickTime: Long = 0

            /**
             * Synchronized on the listener, so two overlapping calls cannot both pass the time
             * check before lastClickTime is updated.
             */
            @Synchronized
            override fun onClick(v: View?) {
                // Ignore buttons clicks from happening within 1 second from each other
                val currentTime = SystemClock.elapsedRealtime()
                // elapsedRealtime keeps counting during sleep and ignores wall clock changes; a
                // click at 10,500 ms after an accepted one at 10,000 ms gives 500 and is dropped.
                if (currentTime - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }

                // Only accepted clicks move the window, so repeated clicks are measured from the
                // last click that ran the callback.
                lastClickTime = SystemClock.elapsedRealtime()

                onSettingsIconClick.invoke()
            }
        }
    }

}

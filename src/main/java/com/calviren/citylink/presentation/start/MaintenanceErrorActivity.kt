/*
 * Shows a title, a message and an optional primary action label, all taken from the intent, on the
 * startup error layout, with the secondary action label cleared.
 */
package com.calviren.citylink.presentation.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calviren.linkt.R
import kotlinx.android.synthetic.main.activity_startup_error.*

/** The full text of a maintenance or forced-update message, opened from the startup error screen. */
class MaintenanceErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup_error)
        // A missing extra gives null.
        viewError.title = intent.getStringExtra(EXTRA_TITLE)
        viewError.message = intent.getStringExtra(EXTRA_MESSAGE)
        viewError.primaryActionLabel = intent.getCharSequenceExtra(EXTRA_PRIMARY_ACTION_LABEL)
        // The secondary label is always cleared here, whatever the layout sets.
        viewError.secondaryActionLabel = null
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_PRIMARY_ACTION_LABEL = "primaryActionLabel"

        /**
         * title is required, while message and the label may be null; left at its default,
         * primaryActionLabel is stored as a null extra.
         */
        fun newIntent(context: Context, title: String, message: String?, primaryActionLabel: CharSequence? = null): Intent =
            Intent(context, MaintenanceErrorActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_PRIMARY_ACTION_LABEL, primaryActionLabel)
    }
}

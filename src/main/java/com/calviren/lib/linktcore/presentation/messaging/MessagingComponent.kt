/*
 * Turns domain Message objects into one of three Android surfaces: a Material alert dialog, a
 * MessageDialog bottom sheet, or a queued Snackbar. showMessage picks a window and resolves
 * Textual values into CharSequences. It takes up to two ActionBlock buttons plus dismiss and
 * cancel handlers from the message's action list, then dispatches on the message id. The component
 * keeps at most one dialog and one sheet, replacing the previous one, and shows snackbars one at a
 * time in the order they were added. As an activity lifecycle observer, it dismisses everything
 * and drops pending snackbars on destroy.
 */
package com.calviren.lib.linktcore.presentation.messaging

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import ui.dialog.MessageDialog
import ui.dialog.MessageDialog.ButtonOrientation
import com.calviren.lib.core.domain.model.OnCancelBlock
import com.calviren.lib.core.domain.model.OnDismissBlock
import resources.R
import textutils.linkify
import textutils.normalize
import theme.R as ThemeR
import ui2.resolveAttrColor
import app.analytics2.AnalyticsTracker
import app.analytics2.ButtonEventFactory
import java.util.Locale

class MessagingComponent(private val activity: AppCompatActivity, private val analytics: AnalyticsTracker) : LifecycleObserver {

    init {
        // Registering here means that constructing the component is enough to get the ON_DESTROY
        // cleanup in onActivityDestroyed.
        activity.lifecycle.addObserver(this)
    }

    /**
     * The analytics event name comes from the button text itself: it is lowercased with Locale.US
     * and then normalized, so a button reading "OK" reports normalize("ok"). A null argument map
     * is sent as an empty map.
     */
    private fun CharSequence.trackEvent(map: Map<String, String>?) {
        val eventName = normalize(this.toString().lowercase(Locale.US))
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(eventName, map.orEmpty()))
    }
    /**
     * The dialog field holds the last alert dialog created, and snackbar holds the snackbar on
     * screen, where null means none is showing. The sheet field holds the current bottom sheet,
     * and snackbarQueue holds pending snackbars in FIFO order.
     */
    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    private var sheet: MessageDialog? = null
    private val snackbarQueue = mutableListOf<Snackbar>()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroyed() {
        dismissAll()
    }

    /**
     * The snackbar reference is cleared and the queue emptied before the dismissal callback runs.
     * Its showNextSnackbar call then finds nothing to show.
     */
    private fun dismissAll() {
        dialog?.dismiss()
        snackbar?.dismiss()
        snackbar = null
        snackbarQueue.clear()
        sheet?.dismiss()
        sheet = null
    }

    // Shows the next queued snackbar unless one is already on screen.
    private fun showNextSnackbar() {
        // A null snackbar is the idle signal. On an empty queue, removeFirstOrNull leaves it null
        // and nothing is shown.
        if (snackbar == null) {
            snackbar = snackbarQueue.removeFirstOrNull()
            snackbar?.show()
        }
    }

    /**
     * A Textual.Text is returned as-is, and a Textual.Res with no actions returns its plain
     * resource text. With actions, each action's resolved title is linkified wherever it occurs in
     * the text, in the theme link colour. Null and any other Textual give null.
     */
    private fun resolveText(context: Context, textual: Textual?): CharSequence? = when (textual) {
        is Textual.Text -> textual.string
        is Textual.Res -> {
            if (textual.actions.isNullOrEmpty()) {
                context.getText(textual.resId)
            } else {
                val text = SpannableString(context.getText(textual.resId))
                textual.actions?.forEach {
                    // Resolved recursively, and the !! throws if an action's title resolves to
                    // null.
                    val title: CharSequence = resolveText(context, it.title)!!
                    // The click lambda calls requireActionBlock, so an action that is not an
                    // ActionBlock only throws when its link is tapped, not while the text is
                    // built.
                    text.linkify(
                        match = title.toString(),
                        color = context.resolveAttrColor(android.R.attr.textColorLink)
                    ) { requireActionBlock(it).action(null) }
                }
                text
            }
        }
        else -> null
    }

    /**
     * error() throws IllegalStateException for the two non-ActionBlock kinds.
     */
    private fun requireActionBlock(action: CallToAction): CallToAction.ActionBlock = when (action) {
        is CallToAction.ActionBlock -> action
        is CallToAction.ActionRes -> error("Only lambdas are supported at this stage")
        is CallToAction.OnEventBlock -> error("Only ActionBlock is supported by this method")
    }

    /**
     * A null list or an index past the end gives null, as does any kind other than ActionBlock and
     * ActionRes. An ActionRes throws. For example, [ActionBlock, OnEventBlock] yields the block at
     * index 0 and null at index 1.
     */
    private fun List<CallToAction>?.getActionBlock(index: Int): CallToAction.ActionBlock? {
        return when (val action = this?.elementAtOrNull(index)) {
            is CallToAction.ActionBlock -> action
            is CallToAction.ActionRes -> error("Only lambdas are supported at this stage")
            else -> null
        }
    }

    private fun createAlertDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: CharSequence = context.getText(android.R.string.ok),
        onPositive: ((Any?) -> Unit)? = null,
        positiveEvents: Map<String, String>? = null,
        negativeButtonText: CharSequence? = null,
        onNegative: ((Any?) -> Unit)? = null,
        negativeEvents: Map<String, String>? = null,
        cancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): AlertDialog {

        // The custom title view is inflated and filled on every call, but it is attached only when
        // the title is non-empty.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_custom_title, null)
        val viewTitle = view.findViewById<TextView>(R.id.dialog_title_text)
        viewTitle.text = title
        // The previous dialog is dismissed before the field is overwritten, so only one alert
        // dialog is tracked and visible at a time.
        dialog?.dismiss()
        dialog = MaterialAlertDialogBuilder(context)
            .apply {
                when {
                    title.isNotEmpty() -> setCustomTitle(view)
                }
                when {
                    message.isNotEmpty() -> setMessage(message)
                }
            }
            .setPositiveButton(positiveButtonText) { _, _ ->
                positiveButtonText.trackEvent(positiveEvents)
                onPositive?.invoke(null)
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                negativeButtonText?.trackEvent(negativeEvents)
                onNegative?.invoke(null)
            }
            .setOnCancelListener {
                "cancel".trackEvent(null)
                onCancel?.invoke()
            }
            .setOnDismissListener {
                onDismiss?.invoke()
            }
            .setCancelable(cancelable)
            .show()
        // show() returns the dialog it built and it was just stored in the field, so the !! cannot
        // fail here.
        return dialog!!
    }

    /**
     * Mirrors createAlertDialog for the MessageDialog sheet. Button taps are tracked with no extra
     * arguments, and the sheet passes its view argument through to the callbacks.
     */
    private fun showBottomSheet(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: CharSequence = context.getText(android.R.string.ok),
        onPositive: ((Any?) -> Unit)? = null,
        negativeButtonText: CharSequence? = null,
        onNegative: ((Any?) -> Unit)? = null,
        icon: Int? = null,
        orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
        cancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Any open sheet is dismissed first, so a new message replaces it rather than stacking.
        sheet?.dismiss()
        sheet = MessageDialog(
            context = context,
            title = title,
            message = message,
            positiveButtonText = positiveButtonText,
            onPositive = { view ->
                positiveButtonText.trackEvent(null)
                onPositive?.invoke(view)
            },
            negativeButtonText = negativeButtonText,
            onNegative = { view ->
                negativeButtonText?.trackEvent(null)
                onNegative?.invoke(view)
            },
            buttonOrientation = orientation,
            onDismiss = onDismiss,
            onCancel = {
                "cancel".trackEvent(null)
                onCancel?.invoke()
            },
            cancelable = cancelable,
            iconRes = icon
        ).show()
    }

    private fun showSnackbar(
        window: Window,
        icon: Int?,
        containerId: Int,
        string: CharSequence,
        length: Int,
        actionListener: (() -> Unit)?,
        actionStringId: Int?,
        onDismiss: (() -> Unit)?
    ) {

        // Falls back to the window's content view when the requested container id is absent from
        // this window.
        val parent = window.findViewById<View>(containerId) ?: window.findViewById(android.R.id.content)
        val snackbar = Snackbar.make(parent, string, length)
        // Here icon is a view id used as the snackbar's anchor, not a drawable. If no such view
        // exists, no anchor is set.
        icon?.let { window.findViewById<View>(it) }?.also { snackbar.setAnchorView(it) }

        // The action button is added only when both a listener and a label resource are supplied.
        if (actionListener != null && actionStringId != null) {
            snackbar.setAction(actionStringId) { actionListener.invoke() }
        }

        // This callback drives the queue. After the caller's onDismiss, it clears the current
        // reference and shows the next pending snackbar.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismiss?.invoke()
                this@MessagingComponent.snackbar = null
                showNextSnackbar()
            }
        })

        // Enqueue first, then show only if nothing is on screen. Otherwise the snackbar waits
        // until the current one is dismissed.
        snackbarQueue.add(snackbar)
        showNextSnackbar()
    }

    /**
     * Every branch that uses resolveText(...)!! requires that title or message to resolve to
     * non-null, or a NullPointerException is thrown.
     */
    fun showMessage(message: Message, icon: Int? = null, containerId: Int = ThemeR.id.snackbar_container, parent: DialogFragment? = null) {
        // Inside a DialogFragment, its dialog's window is used so that snackbars appear over the
        // dialog rather than behind it.
        val window = parent?.dialog?.window ?: activity.window

        val context = window.context
        when (message) {
            is Message.Prompt -> {
                // Buttons are positional: action 0 is the positive button and action 1 the
                // negative one.
                val primaryAction = message.actions.getActionBlock(0)
                val secondaryAction = message.actions.getActionBlock(1)
                // Dismiss and cancel handlers are found by type anywhere in the list. The first
                // match of each wins.
                val dismissEvent = message.actions?.firstOrNull { it is OnDismissBlock } as CallToAction.OnEventBlock?
                val cancelEvent = message.actions?.firstOrNull { it is OnCancelBlock } as CallToAction.OnEventBlock?

                // 3: snackbar, 4/5: bottom sheet, 6: dialog with tinted positive button, others: alert dialog
                when (message.id) {

                    // Ids 5 and 4 differ only in button orientation: 5 is horizontal and 4
                    // vertical. Without a primary title, the positive label defaults to
                    // R.string.action_ok.
                    5 -> showBottomSheet(
                        context = context,
                        title = resolveText(context, message.title)!!,
                        message = resolveText(context, message.message)!!,
                        positiveButtonText = resolveText(context, primaryAction?.title) ?: activity.getString(R.string.action_ok),
                        onPositive = primaryAction?.action,
                        negativeButtonText = resolveText(context, secondaryAction?.title),
                        onNegative = secondaryAction?.action,
                        orientation = ButtonOrientation.HORIZONTAL,
                        icon = message.icon,
                        onDismiss = dismissEvent?.action,
                        onCancel = cancelEvent?.action
                    )

                    4 -> showBottomSheet(
                        context = context,
                        title = resolveText(context, message.title)!!,
                        message = resolveText(context, message.message)!!,
                        positiveButtonText = resolveText(context, primaryAction?.title) ?: activity.getString(R.string.action_ok),
                        onPositive = primaryAction?.action,
                        negativeButtonText = resolveText(context, secondaryAction?.title),
                        onNegative = secondaryAction?.action,
                        orientation = ButtonOrientation.VERTICAL,
                        icon = message.icon,
                        onDismiss = dismissEvent?.action,
                        onCancel = cancelEvent?.action
                    )

                    // The dialog is already shown when getButton is called. Its positive button is
                    // then recoloured from the theme's positiveButtonColor attribute.
                    6 -> createAlertDialog(
                        context = context,
                        title = resolveText(context, message.title)!!,
                        message = resolveText(context, message.message)!!,
                        positiveButtonText = resolveText(context, primaryAction?.title) ?: context.getString(R.string.action_ok),
                        onPositive = primaryAction?.action,
                        positiveEvents = primaryAction?.args,
                        negativeButtonText = resolveText(context, secondaryAction?.title),
                        onNegative = secondaryAction?.action,
                        negativeEvents = secondaryAction?.args,
                        onDismiss = dismissEvent?.action,
                        onCancel = cancelEvent?.action
                    ).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.resolveAttrColor(ThemeR.attr.positiveButtonColor))

                    // With no primary action the snackbar is plain text. With one, its title must
                    // be a Textual.Res, because setAction takes a string resource id, and the cast
                    // throws otherwise. Only this branch forwards the dismiss handler.
                    3 -> if (primaryAction == null) {
                        showSnackbar(
                            window = window,
                            icon = icon,
                            containerId = containerId,
                            string = resolveText(context, message.message)!!,
                            length = Snackbar.LENGTH_LONG,
                            actionListener = null,
                            actionStringId = null,
                            onDismiss = null
                        )
                    } else {
                        showSnackbar(
                            window = window,
                            icon = icon,
                            containerId = containerId,
                            string = resolveText(context, message.message)!!,
                            length = Snackbar.LENGTH_LONG,
                            actionListener = { primaryAction.action(null) },
                            actionStringId = (primaryAction.title as Textual.Res).resId,
                            onDismiss = dismissEvent?.action
                        )
                    }

                    else -> createAlertDialog(
                        context = context,
                        title = resolveText(context, message.title)!!,
                        message = resolveText(context, message.message)!!,
                        positiveButtonText = resolveText(context, primaryAction?.title) ?: activity.getString(R.string.action_ok),
                        onPositive = primaryAction?.action,
                        positiveEvents = primaryAction?.args,
                        negativeButtonText = resolveText(context, secondaryAction?.title),
                        onNegative = secondaryAction?.action,
                        negativeEvents = secondaryAction?.args,
                        onDismiss = dismissEvent?.action,
                        onCancel = cancelEvent?.action
                    )
                }
            }
            is Message.Transient -> showSnackbar(
                window = window,
                icon = icon,
                containerId = containerId,
                string = resolveText(context, message.title)!!,
                length = Snackbar.LENGTH_LONG,
                null, null, null
            )
            else -> Unit
        }
    }
}

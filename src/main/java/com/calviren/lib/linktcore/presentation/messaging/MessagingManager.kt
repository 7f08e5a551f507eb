/*
 * Shows app messages to the user as Material alert dialogs, custom MessageDialog windows or queued
 * snackbars, choosing the form by message kind and prompt id. showMessage turns Textual values
 * into text, picks the positive and negative actions by position and the dismiss and cancel hooks
 * by marker type, then hands off to createAlertDialog, showCustomDialog or showSnackbar. Snackbars
 * wait in a first-in, first-out queue so that only one is on screen at a time, and each one's
 * dismiss callback clears the current slot and shows the next. The manager registers itself with
 * the activity lifecycle when it is built and dismisses everything when the activity is destroyed.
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
import com.calviren.lib.core.domain.model.OnCancelBlock
import com.calviren.lib.core.domain.model.OnDismissBlock
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.ViewIds
import app.resources3.AttrRes
import app.resources3.Ids
import app.ui.keyboard.Strings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import ui.dialog.MessageDialog
import ui2.resolveAttrColor

class MessagingManager(
    private val activity: AppCompatActivity,
) : LifecycleObserver {
    /**
     * Alert dialog last shown by createAlertDialog; it is dismissed before a new one is built and
     * on destroy.
     */
    private var dialog: AlertDialog? = null
    /**
     * Snackbar now on screen; null means showNextSnackbar may take the next one from the queue.
     * Only SnackbarDismissCallback, through setSnackbar, resets it to null.
     */
    private var snackbar: Snackbar? = null
    /**
     * Pending snackbars in arrival order: showSnackbar appends to the end and showNextSnackbar
     * removes from the front.
     */
    private val snackbars = mutableListOf<Snackbar>()
    private var customDialog: MessageDialog? = null

    /**
     * Also empties the queue, so pending snackbars are dropped rather than shown after the
     * activity is gone.
     */
    private fun dismissAll() {
        dialog?.dismiss()
        snackbar?.dismiss()
        snackbar = null
        snackbars.clear()
        customDialog?.dismiss()
        customDialog = null
    }

    // Shows the first queued snackbar unless one is already on screen.
    private fun showNextSnackbar() {
        // This guard keeps snackbars one at a time. For example, three quick showSnackbar calls
        // show the first and queue two, and each dismissal then shows the next.
        if (snackbar == null) {
            // On an empty queue this yields null, so snackbar stays null and nothing is shown.
            val nextSnackbar = snackbars.removeFirstOrNull()
            nextSnackbar?.show()
            snackbar = nextSnackbar
        }
    }

    /**
     * Text returns its string unchanged and Res loads the resource. If a Res carries actions, each
     * action title is resolved and made a link-coloured clickable span inside a SpannableString. A
     * null or other Textual gives null, and callers that apply !! to a title or message then
     * throw.
     */
    private fun resolveText(context: Context, textual: Textual?): CharSequence? {
        return when (textual) {
            is Textual.Text -> textual.string
            is Textual.Res -> {
                val actions = textual.actions
                if (actions.isNullOrEmpty()) {
                    context.getText(textual.resId)
                } else {
                    SpannableString(context.getText(textual.resId)).apply {
                        actions.forEach {
                            // Every action attached to a Res text needs a title that resolves, or
                            // this throws.
                            val text = resolveText(context, it.title)!!
                            Strings.setClickableSpan(
                                this,
                                text.toString(),
                                context.resolveAttrColor(android.R.attr.textColorLink),
                                {
                                    // The action is converted only when the span is clicked, so an
                                    // unsupported action type fails at click time, not while the
                                    // text is built.
                                    it.toActionBlock().action(null)
                                },
                            )
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Only ActionBlock passes through; ActionRes and OnEventBlock throw IllegalStateException
     * through error().
     */
    private fun CallToAction.toActionBlock(): CallToAction.ActionBlock = when (this) {
        is CallToAction.ActionBlock -> this
        is CallToAction.ActionRes -> error("Only lambdas are supported at this stage")
        is CallToAction.OnEventBlock -> error("Only ActionBlock is supported by this method")
    }

    /**
     * Looks up an action by position: index 0 is used as the positive button and 1 as the
     * negative. A null list, an out-of-range index or any type other than ActionBlock or ActionRes
     * gives null, while ActionRes throws.
     */
    private fun List<CallToAction>?.findActionBlock(index: Int): CallToAction.ActionBlock? {
        return when (val action = this?.getOrNull(index)) {
            is CallToAction.ActionBlock -> action
            is CallToAction.ActionRes -> {
                error("Only lambdas are supported at this stage")
            }
            else -> null
        }
    }

    private fun createAlertDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        posText: CharSequence,
        onPosClick: ((Any?) -> Unit)?,
        negText: CharSequence?,
        onNegClick: ((Any?) -> Unit)?,
        cancelable: Boolean,
        onDismiss: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
    ): AlertDialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater

        // The title view is always inflated and filled, but it is attached only when the title is
        // not empty.
        val view = inflater.inflate(LayoutIds.dialogTitle, null)
        view.findViewById<TextView>(ViewIds.dialogTitleText).text = title

        // Dismissing the previous dialog first keeps a single alert dialog in the dialog field;
        // that dismissal also fires the old dialog's own dismiss listener.
        dialog?.dismiss()
        // Both buttons call their callback with null. Cancelling runs onNeutral and any dismissal
        // runs onDismiss. The dialog is shown before it is returned, so callers can fetch its
        // buttons.
        val alertDialog = MaterialAlertDialogBuilder(context).apply {
            if (title.isNotEmpty()) {
                setCustomTitle(view)
            }
            if (message.isNotEmpty()) {
                setMessage(message)
            }
        }
            .setPositiveButton(posText) { dialogInterface, which -> onPositiveClick(onPosClick, dialogInterface, which) }
            .setNegativeButton(negText) { dialogInterface, which -> onNegativeClick(onNegClick, dialogInterface, which) }
            .setOnCancelListener { onNeutralClick(onNeutral, it) }
            .setOnDismissListener { onDismissClick(onDismiss, it) }
            .setCancelable(cancelable)
            .show()

        dialog = alertDialog
        return alertDialog
    }

    private fun showCustomDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        posText: CharSequence,
        onPosClick: ((Any?) -> Unit)?,
        negText: CharSequence?,
        onNegClick: ((Any?) -> Unit)?,
        iconResId: Int?,
        buttonOrientation: MessageDialog.ButtonOrientation,
        cancelable: Boolean,
        onDismiss: (() -> Unit)?,
        onNeutral: (() -> Unit)?,
    ) {
        // As with alert dialogs, the previous custom dialog is closed before a new one is built.
        customDialog?.dismiss()

        // The nullable callbacks are wrapped so MessageDialog always receives non-null lambdas;
        // the argument it passes is forwarded unchanged, and its cancel hook runs onNeutral.
        customDialog = MessageDialog(
            context = context,
            title = title,
            message = message,
            positiveButtonText = posText,
            onPositive = { arg1 ->
                onPosClick?.invoke(arg1)
            },
            negativeButtonText = negText,
            onNegative = { arg1 ->
                onNegClick?.invoke(arg1)
            },
            iconRes = iconResId,
            buttonOrientation = buttonOrientation,
            cancelable = cancelable,
            onDismiss = onDismiss,
            onCancel = {
                onNeutral?.invoke()
            }
        ).show()
    }

    private fun showSnackbar(
        window: Window,
        anchorViewId: Int?,
        rootViewId: Int,
        text: CharSequence,
        duration: Int,
        actionCallback: (() -> Unit)?,
        actionTitleRes: Int?,
        onDismiss: (() -> Unit)?,
    ) {
        // Falls back to the window's android.R.id.content view when rootViewId is not found in
        // this window.
        val view = window.findViewById<View?>(rootViewId)
            ?: window.findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(view, text, duration)
        // The anchor is applied only when an id is given and a view with that id exists in the
        // window.
        anchorViewId?.let {
            window.findViewById<View?>(it)
        }?.let {
            snackbar.setAnchorView(it)
        }

        // An action button needs both a callback and a title resource; with only one of them the
        // snackbar has no action.
        if (actionCallback != null && actionTitleRes != null) {
            snackbar.setAction(actionTitleRes) { onSnackbarActionClick(actionCallback, it) }
        }

        // The callback is added before the snackbar is queued, so its dismissal always advances
        // the queue.
        snackbar.addCallback(SnackbarDismissCallback(onDismiss, this))

        snackbars += snackbar
        showNextSnackbar()
    }

    fun showMessage(
        message: Message,
        anchorViewId: Int? = null,
        rootViewId: Int = Ids.snackbarContainer,
        fragment: DialogFragment? = null,
    ) {
        // Uses the fragment's dialog window when the fragment has a dialog, otherwise the activity
        // window; the context comes from that window.
        val v = fragment?.dialog?.window ?: activity.window
        val context = v.context
        if (message is Message.Prompt) {
            val posAction = message.actions.findActionBlock(0)
            val negAction = message.actions.findActionBlock(1)
            // The first OnDismissBlock becomes the dismiss hook and the first OnCancelBlock
            // becomes the cancel hook; with none present, the nullable cast gives null.
            val showDialogCompletionAction = message
                .actions
                ?.firstOrNull { it is OnDismissBlock } as CallToAction.OnEventBlock?

            val hideDialogCompletionAction = message
                .actions
                ?.firstOrNull { it is OnCancelBlock } as CallToAction.OnEventBlock?

            when (message.id) {
                // Id 3 becomes a snackbar built from the message text; without a positive action
                // it also gets no dismiss hook.
                3 -> {
                    if (posAction == null) {
                        val text = resolveText(context, message.message)!!
                        showSnackbar(
                            window = v,
                            anchorViewId = anchorViewId,
                            rootViewId = rootViewId,
                            text = text,
                            duration = 0,
                            actionCallback = null,
                            actionTitleRes = null,
                            onDismiss = null,
                        )
                    } else {
                        val text = resolveText(context, message.message)!!
                        // Here the positive action's title must be a Textual.Res, since a snackbar
                        // action takes a resource id; a Textual.Text title throws
                        // ClassCastException.
                        val actionTitleRes = (posAction.title as Textual.Res).resId
                        showSnackbar(
                            window = v,
                            anchorViewId = anchorViewId,
                            rootViewId = rootViewId,
                            text = text,
                            duration = 0,
                            actionCallback = {
                                posAction.action(null)
                            },
                            actionTitleRes = actionTitleRes,
                            onDismiss = showDialogCompletionAction?.action,
                        )
                    }
                }
                4, 5 -> {
                    // Id 5 puts the custom dialog's buttons side by side, and id 4 stacks them.
                    val buttonOrientation = if (message.id == 5) {
                        MessageDialog.ButtonOrientation.HORIZONTAL
                    } else {
                        MessageDialog.ButtonOrientation.VERTICAL
                    }
                    showCustomDialog(
                        context = context,
                        title = resolveText(context, message.title)!!,
                        message = resolveText(context, message.message)!!,
                        posText = resolveText(context, posAction?.title) ?: activity.getString(StringIds.actionOk),
                        onPosClick = posAction?.action,
                        negText = resolveText(context, negAction?.title),
                        onNegClick = negAction?.action,
                        cancelable = true,
                        iconResId = message.icon,
                        buttonOrientation = buttonOrientation,
                        onDismiss = showDialogCompletionAction?.action,
                        onNeutral = hideDialogCompletionAction?.action,
                    )
                }

                6 -> {
                    val title = resolveText(context, message.title)!!
                    val text = resolveText(context, message.message)!!
                    val posText = resolveText(context, posAction?.title) ?: context.getString(StringIds.actionOk)
                    // Id 6 is the plain alert dialog whose positive button takes its colour from
                    // the theme attribute.
                    val posColor = context.resolveAttrColor(AttrRes.positiveButtonColor)
                    createAlertDialog(
                        context = context,
                        title = title,
                        message = text,
                        posText = posText,
                        onPosClick = posAction?.action,
                        negText = resolveText(context, negAction?.title),
                        onNegClick = negAction?.action,
                        cancelable = true,
                        onDismiss = showDialogCompletionAction?.action,
                        onNeutral = hideDialogCompletionAction?.action,
                    ).getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(posColor)
                }
                else -> {
                    // Any other prompt id is a plain alert dialog with the default button colours.
                    val title = resolveText(context, message.title)!!
                    val text = resolveText(context, message.message)!!
                    val posText = resolveText(context, posAction?.title) ?: activity.getString(StringIds.actionOk)
                    createAlertDialog(
                        context = context,
                        title = title,
                        message = text,
                        posText = posText,
                        onPosClick = posAction?.action,
                        negText = resolveText(context, negAction?.title),
                        onNegClick = negAction?.action,
                        cancelable = true,
                        onDismiss = showDialogCompletionAction?.action,
                        onNeutral = hideDialogCompletionAction?.action,
                    )
                }
            }
        } else if (message is Message.Transient) {
            // A Transient message uses its title, not its message, as the snackbar text, with no
            // action or dismiss hook.
            val text = resolveText(context, message.title)!!
            showSnackbar(
                window = v,
                anchorViewId = anchorViewId,
                rootViewId = rootViewId,
                text = text,
                duration = 0,
                actionCallback = null,
                actionTitleRes = null,
                onDismiss = null,
            )
        }
    }

    /**
     * Closes every dialog and snackbar when the activity is destroyed, so none outlives it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroyed() {
        dismissAll()
    }

    init {
        // Registration happens during construction, so one instance per activity is enough to get
        // the destroy cleanup.
        activity.lifecycle.addObserver(this)
    }

    companion object {
        private fun onSnackbarActionClick(onClickAction: () -> Unit, view: View) {
            onClickAction()
        }

        private fun onPositiveClick(onPosClick: ((Any?) -> Unit)?, dialog: DialogInterface, which: Int) {
            onPosClick?.invoke(null)
        }

        private fun onNegativeClick(onNegClick: ((Any?) -> Unit)?, dialog: DialogInterface, which: Int) {
            onNegClick?.invoke(null)
        }

        private fun onDismissClick(onDismiss: (() -> Unit)?, dialog: DialogInterface) {
            onDismiss?.invoke()
        }

        private fun onNeutralClick(onNeutral: (() -> Unit)?, dialog: DialogInterface) {
            onNeutral?.invoke()
        }

        /**
         * Advances the snackbar queue for the callback class, which holds only the manager.
         */
        private fun onSnackbarDismissed(manager: MessagingManager) {
            manager.showNextSnackbar()
        }

        private fun setSnackbar(manager: MessagingManager, snackbar: Snackbar?) {
            manager.snackbar = snackbar
        }
    }

    private class SnackbarDismissCallback(
        private val onDismiss: (() -> Unit)?,
        private val manager: MessagingManager,
    ) : Snackbar.Callback() {

        /**
         * Runs the caller's dismiss hook, then clears the current snackbar before asking for the
         * next. showNextSnackbar acts only when snackbar is null, so swapping these two steps
         * would stall the queue.
         */
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            onDismiss?.invoke()
            setSnackbar(manager, null)
            onSnackbarDismissed(manager)
        }
    }
}

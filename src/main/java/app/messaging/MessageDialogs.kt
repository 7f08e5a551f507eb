/*
 * Turns messages, actions and user prompts into on-screen UI for activities and fragments: alert
 * and two-button dialogs, snackbars, date and time pickers, a progress dialog and a spotlight
 * overlay. showMessage is the entry point for Message values; it picks a helper by subtype, and
 * the resource-id variants resolve their strings before delegating to the text-based builders.
 * Dialogs are wrapped in AlertDialogFragment and shown through the support fragment manager. The
 * progress dialog is tracked by the "progress" tag, so dismissProgressDialog only finds what
 * showProgressDialog added. The highlight overlay lives in its own window:
 * initialiseHighlightOverlay adds it, highlightView spotlights a target and fades out on first
 * touch, and removeOverlay takes it down.
 */
package app.messaging

import android.annotation.TargetApi
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.animation.addViewPropertyListener
import app.events.MainThreadExecutor
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.time2.MelbourneClock.INSTANCE as MelbourneClock
import ui.SpotlightView
import app.ui.binding2.MessageBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.util.dial
import com.calviren.citylink.util.openUrl
import com.calviren.lib.tuui.model.Action
import com.calviren.lib.tuui.model.Message
import dialogs.AlertDialogFragment
import timber.log.Timber
import ui2.gone
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Long snackbar attached to the anchor chosen by getSnackbarAnchor, so a layout can control where
 * it appears.
 */
fun Activity.showSnackbar(message: CharSequence) {
  Snackbar.make(getSnackbarAnchor(this), message, Snackbar.LENGTH_LONG).show()
}

fun Fragment.showFragmentMessage(message: Message) =
    requireActivity().showMessage(message)

/**
 * Anchors on the fragment's own view, so this must only be called between the fragment's view
 * creation and destruction.
 */
fun Fragment.showFragmentSnackbar(
    message: CharSequence,
    @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG
) {
  Snackbar.make(view!!, message, duration).show()
}

/**
 * Exhaustive when used as an expression, so adding a Message subtype fails to compile until a
 * branch is added here; Message.Nothing shows nothing.
 */
fun FragmentActivity.showMessage(message: Message): Unit = when (message) {
  is Message.Alert -> showAlertDialog(message.title, message.message)
  is Message.ActionAlert -> showActionAlert(message)
  is Message.Modal -> showModal(message)
  is Message.ModalRes -> showModalRes(message)
  is Message.Transient -> showTransient(message)
  is Message.TransientRes -> showTransientRes(message)
  Message.Nothing -> Unit
}

/**
 * Maps a Modal field for field onto the two-button dialog, including its cancel behaviour.
 */
fun FragmentActivity.showModal(modal: Message.Modal) = showTwoButtonDialog(
    title = modal.title,
    message = modal.message,
    actionText1 = modal.actionText1,
    action1 = modal.action1,
    actionText2 = modal.actionText2,
    action2 = modal.action2,
    cancelable = modal.cancelable,
    onCancel = modal.onCancel,
)

fun FragmentActivity.showModalRes(modal: Message.ModalRes) =
    showTwoButtonDialogRes(
        titleRes = modal.titleRes,
        messageRes = modal.messageRes,
        actionTextRes1 = modal.actionTextRes1,
        action1 = modal.action1,
        actionTextRes2 = modal.actionTextRes2,
        action2 = modal.action2,
        cancelable = modal.cancelable,
        onCancel = modal.onCancel,
    )

/**
 * Builds a dialog with an inflated custom title view, a text button that only dismisses and an
 * action button that runs action; cancelable controls whether back or an outside tap can close it.
 */
fun FragmentActivity.showCustomDialog(
    title: CharSequence?,
    message: CharSequence,
    neutralText: CharSequence?,
    actionText: CharSequence,
    action: () -> Unit,
    cancelable: Boolean
) {
  val view = layoutInflater
      .inflate(LayoutIds.dialogTitle, null)

  view.findViewById<TextView>(ViewIds.title).text = title

  val dialog = AlertDialog.Builder(ContextThemeWrapper(this, ResourceIdsGroupFive.dialogTheme))
      .setCustomTitle(view)
      .setMessage(message)
      .setNegativeButton(neutralText, null)
      .setPositiveButton(actionText) { _, _ ->
        action.invoke()
      }
      .create()

  // Wrapping the dialog in a fragment lets the fragment manager own it, so it is re-shown and
  // dismissed along with the activity's fragments.
  AlertDialogFragment.newInstance(dialog)
      .apply {
        setCancelable(cancelable)
      }
      .show(supportFragmentManager, null)
}

/**
 * Null title or neutral ids stay null instead of being looked up, so the dialog simply gets no
 * title text or no neutral label.
 */
fun FragmentActivity.showCustomDialogRes(
    titleRes: Int?,
    messageRes: Int,
    neutralRes: Int?,
    actionTextRes: Int,
    action: () -> Unit,
    cancelable: Boolean
) = showCustomDialog(
    title = titleRes?.let { resources.getText(it) },
    message = resources.getText(messageRes),
    neutralText = neutralRes?.let { resources.getText(it) },
    actionText = resources.getText(actionTextRes),
    action = action,
    cancelable = cancelable,
)

/**
 * action1 is bound to the negative button and action2 to the positive one; either callback may be
 * null, and the button then just dismisses.
 */
fun FragmentActivity.showTwoButtonDialog(
    title: CharSequence? = null,
    message: CharSequence,
    actionText1: CharSequence,
    action1: (() -> Unit)?,
    actionText2: CharSequence?,
    action2: (() -> Unit)?,
    cancelable: Boolean = false,
    onCancel: (() -> Unit)?
) {
  val binding = MessageBinding.inflate(layoutInflater)

  binding.messageText.text = title

  val dialog = AlertDialog.Builder(ContextThemeWrapper(this, ResourceIdsGroupFive.dialogTheme))
      .setCustomTitle(binding.root)
      .setMessage(message)
      .setNegativeButton(actionText1) { _, _ -> action1?.invoke() }
      .setPositiveButton(actionText2) { _, _ -> action2?.invoke() }
      .create()

  // Only when onCancel is given is a cancel listener attached, so it runs when the dialog is
  // cancelled rather than closed by a button.
  val fragment = if (onCancel != null) {
    AlertDialogFragment.newInstanceWithCancelListener(dialog) { onCancel.invoke() }
  } else {
    AlertDialogFragment.newInstance(dialog)
  }.apply {
    setCancelable(cancelable)
  }

  // A finishing or destroyed activity cannot take a new fragment transaction, so the dialog is
  // then built but never shown.
  if (!isFinishing && !isDestroyed) {
    fragment.show(supportFragmentManager, null)
  }
}

/**
 * Resolves every resource id through resources.getText before delegating; a null second label id
 * leaves the positive button without text.
 */
fun FragmentActivity.showTwoButtonDialogRes(
    titleRes: Int? = null,
    messageRes: Int,
    actionTextRes1: Int,
    action1: (() -> Unit)?,
    actionTextRes2: Int?,
    action2: (() -> Unit)?,
    cancelable: Boolean = false,
    onCancel: (() -> Unit)? = null
) = showTwoButtonDialog(
    title = titleRes?.let { resources.getText(it) },
    message = resources.getText(messageRes),
    actionText1 = resources.getText(actionTextRes1),
    action1 = action1,
    actionText2 = actionTextRes2?.let { resources.getText(it) },
    action2 = action2,
    cancelable = cancelable,
    onCancel = onCancel,
)

/**
 * Single OK button with no listener, so tapping it only dismisses the dialog.
 */
fun FragmentActivity.showAlertDialog(title: CharSequence?, message: CharSequence) {
  val view = layoutInflater
      .inflate(LayoutIds.dialogTitle, null)

  view.findViewById<TextView>(ViewIds.title).text = title

  val dialog = AlertDialog.Builder(ContextThemeWrapper(this, ResourceIdsGroupFive.dialogTheme))
      .setCustomTitle(view)
      .setMessage(message)
      .setPositiveButton(android.R.string.ok, null)
      .create()

  // The alert is shown only while the activity window has focus; otherwise the message is silently
  // dropped.
  if (hasWindowFocus()) {
    AlertDialogFragment.newInstance(dialog).show(supportFragmentManager, null)
  }
}

/**
 * Indeterminate spinner whose text is one of two phrases, chosen by whether the current
 * elapsed-realtime millisecond count is even or odd.
 */
fun AppCompatActivity.showProgressDialog() {
  val dialog = ProgressDialog(this).apply {
    isIndeterminate = true
    val message = if (SystemClock.elapsedRealtime() % 2 == 0L) {
      "Working on it..."
    } else {
      "Getting things done..."
    }

    setMessage(message)
  }
  AlertDialogFragment.newInstance(dialog)
      .show(supportFragmentManager, "progress")
  // Runs the add transaction immediately, so a dismissProgressDialog that follows at once can
  // already find the fragment by its "progress" tag.
  supportFragmentManager.executePendingTransactions()
}

/**
 * Starts at time, or at the device's current local time if time is null; the false argument puts
 * the picker in 12-hour mode.
 */
fun Activity.showTimePicker(
    onTimeSetListener: OnTimeSetListener,
    listener: OnClickListener? = null,
    time: LocalTime? = null
): TimePickerDialog {
  val pickerTime = time ?: LocalTime.now()
  val dialog = TimePickerDialog(
      this,
      onTimeSetListener,
      pickerTime.hour,
      pickerTime.minute,
      false
  )
  // Without a listener the dialog keeps its default negative button; with one, the Cancel button
  // is replaced so the caller sees the click.
  if (listener != null) {
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        this.getString(android.R.string.cancel),
        listener
    )
  }
  dialog.show()
  return dialog
}

/**
 * Initial time comes from calendar when given; otherwise from MelbourneClock.currentCalendar()
 * when zone is null, or from now in zone.
 */
fun Activity.showTimePicker(
    onTimeSetListener: OnTimeSetListener,
    listener: OnClickListener?,
    calendar: Calendar?,
    zone: TimeZone?
): TimePickerDialog {
  val dialog = if (calendar != null) {
    TimePickerDialog(
        this,
        onTimeSetListener,
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        false,
    )
  } else {
    // Calendar.getInstance() captures the current instant, and setting timeZone changes only how
    // HOUR_OF_DAY and MINUTE are read from it.
    val currentCalendar = if (zone == null) {
      MelbourneClock.currentCalendar()
    } else {
      Calendar.getInstance().apply {
        timeZone = zone
      }
    }

    TimePickerDialog(
        this,
        onTimeSetListener,
        currentCalendar.get(Calendar.HOUR_OF_DAY),
        currentCalendar.get(Calendar.MINUTE),
        false,
    )
  }

  if (listener != null) {
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        this.getString(android.R.string.cancel),
        listener
    )
  }
  dialog.show()
  return dialog
}

fun FragmentActivity.showTransient(message: Message.Transient) = showSnackbar(message.message)

/**
 * Resolves the string resource before showing, so the snackbar receives styled text rather than an
 * id.
 */
fun FragmentActivity.showTransientRes(message: Message.TransientRes) {
  showSnackbar(resources.getText(message.messageResId))
}

/**
 * Points the overlay's spotlight at viewToHighlight and keeps it aligned; the first touch fades
 * the overlay out over 600 ms and then removes it.
 */
fun Activity.highlightView(overlay: SpotlightView, viewToHighlight: View) {
  val parentView = viewToHighlight.rootView

  // Display cutout insets are only available on API 28 and above; older devices use an offset of
  // zero.
  val cutoutTop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    window.getDisplayCutoutTop()
  } else {
    0
  }

  // Global visible coordinates are shifted up by the cutout inset, e.g. a view spanning 300 to 400
  // with an 80 px cutout is highlighted at 220 to 320.
  fun updateOverlayBounds() {
    val newBounds = Rect()
    viewToHighlight.getGlobalVisibleRect(newBounds)
    val boundsF = RectF(newBounds)
    boundsF.bottom = boundsF.bottom - cutoutTop
    boundsF.top = boundsF.top - cutoutTop
    overlay.setHighlightRect(boundsF)
  }
  updateOverlayBounds()

  // Keep the overlay bounds in sync with the highlighted view on every draw
  overlay.viewTreeObserver.addOnDrawListener {
    updateOverlayBounds()
  }

  // lateinit lets the listener's own body refer to itself so it can unregister after the first
  // layout change.
  lateinit var updateLayoutListener: View.OnLayoutChangeListener
  updateLayoutListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
    updateOverlayBounds()
    // Only react to the first layout change, then stop listening
    viewToHighlight.removeOnLayoutChangeListener(updateLayoutListener)
  }
  viewToHighlight.addOnLayoutChangeListener(updateLayoutListener)

  // The first touch replaces this listener, so the bounds check and the fade run only once;
  // returning true consumes the event.
  overlay.setOnTouchListener { _, motionEvent ->
    overlay.setOnTouchListener { _, _ ->
      parentView.dispatchTouchEvent(motionEvent)
      true
    }

    val boundRect = Rect()
    viewToHighlight.getGlobalVisibleRect(boundRect)
    // The touch is passed to the underlying views only when it falls inside the highlighted view,
    // so tapping the spotlight also taps the target.
    val isInBounds = boundRect.contains(motionEvent.x.roundToInt(), motionEvent.y.roundToInt())
    if (isInBounds) parentView.dispatchTouchEvent(motionEvent)

    overlay.animate()
        .alpha(0f)
        .setDuration(600)
        .addViewPropertyListener(
            onEnd = {
              // Don't forget to remove the overlay!
              removeOverlay(overlay)
            }
        )
    true
  }
}

/**
 * Unknown actions are logged with their raw data instead of throwing, and Nothing does nothing.
 */
fun FragmentActivity.dispatchAction(action: Action) {
  when (action) {
    is Action.Call -> dial(action.number)
    is Action.VisitUrl -> openUrl(action.url)
    is Action.Unknown -> {
      Timber.e("Attempted to dispatch unrecognised action. Action data: ${action.data}")
    }
    is Action.Nothing -> Unit
  }
}

/**
 * Uses the layout's dedicated anchor view when present, else the content frame; the !! throws if
 * neither view can be found in the decor view.
 */
private fun getSnackbarAnchor(activity: Activity): View {
  val container = activity.window.decorView

  // Prefer the dedicated anchor view if the layout has one.
  return (container.findViewById<View>(ResourceIds.snackbarAnchor)
  // Otherwise, just anchor in the content.
      ?: container.findViewById(android.R.id.content))!!
}

/**
 * Returns a new executor on every call; the receiving activity is not used.
 */
fun Activity.createHelper(): MainThreadExecutor {
  return MainThreadExecutor()
}

/**
 * Reads the top safe inset of the display cutout, returning 0 when the window has no insets
 * cutout.
 */
@TargetApi(Build.VERSION_CODES.P)
private fun Window.getDisplayCutoutTop() = decorView.rootWindowInsets
    .displayCutout
    ?.safeInsetTop ?: 0

/**
 * No-op when nothing has focus; HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
 * SHOW_FORCED.
 */
fun Activity.hideKeyboard() {
  currentFocus?.let { view ->
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
  }
}

fun Fragment.hideFragmentKeyboard() {
  activity?.hideKeyboard()
}

/**
 * Looks up the fragment by the tag that showProgressDialog uses, so it does nothing when no
 * progress dialog is showing.
 */
fun AppCompatActivity.dismissProgressDialog() {
  (supportFragmentManager.findFragmentByTag("progress") as? AlertDialogFragment)
      ?.dismiss()
}

/**
 * Creates a full-screen overlay in its own panel window; width and height of -1 are MATCH_PARENT,
 * and RGBA_8888 gives the window an alpha channel.
 */
fun Activity.initialiseHighlightOverlay(): SpotlightView {
  val overlay = SpotlightView(this)

  val overlayLayoutParams = WindowManager.LayoutParams().apply {
    width = -1
    height = -1
    type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
    format = PixelFormat.RGBA_8888
    flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
  }

  // addView runs in a later message on the current looper; a BadTokenException, thrown when the
  // activity's window token is not valid, is logged rather than crashing.
  Handler().post {
    try {
      val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
      windowManager?.addView(overlay, overlayLayoutParams)
    } catch (e: WindowManager.BadTokenException) {
      Timber.e(e, "Bad window token when trying to initialise highlight overlay")
    }
  }

  // The overlay consumes every key; Back still reaches the activity, but only on key-up, so one
  // press triggers onBackPressed once.
  overlay.setOnKeyListener { _, keyCode, event ->
    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
      onBackPressed()
    }

    true
  }

  return overlay
}

/**
 * Hides the overlay first, then removes its window only while attached, since
 * WindowManager.removeView rejects a view it does not hold.
 */
fun Activity.removeOverlay(overlay: SpotlightView) {
  overlay.gone()
  val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

  if (overlay.isAttachedToWindow) {
    windowManager?.removeView(overlay)
  }
}

/**
 * A true cancelable keeps the snackbar up until its action is used or it is dismissed; false gives
 * LENGTH_LONG, and null must not be passed because of the !!.
 */
fun Activity.showSnackbarAction(
    message: CharSequence,
    actionText: CharSequence,
    action: () -> Unit,
    cancelable: Boolean?
) {
  Snackbar
      .make(
          getSnackbarAnchor(this),
          message,
          when {
            cancelable!! -> Snackbar.LENGTH_INDEFINITE
            else -> Snackbar.LENGTH_LONG
          }
      )
      .setAction(actionText) {
        action.invoke()
      }
      .show()
}

/**
 * The negative action goes on the first button and the positive on the second, each routed through
 * dispatchAction; no cancel callback is attached and cancelable keeps its false default.
 */
fun FragmentActivity.showActionAlert(modal: Message.ActionAlert) = showTwoButtonDialog(
    title = modal.title,
    message = modal.message,
    actionText1 = modal.negativeAction.label,
    action1 = {
      // Dispatch the action we have been provided with
      dispatchAction(modal.negativeAction)
    },
    actionText2 = modal.positiveAction.label,
    action2 = {
      // Dispatch the action we have been provided with
      dispatchAction(modal.positiveAction)
    },
    onCancel = null,
)

/**
 * Calendar.MONTH is already zero-based like DatePickerDialog's month, so values pass straight
 * through; minDate and maxDate are epoch milliseconds.
 */
fun Activity.showDatePicker(
    onDateSetListener: OnDateSetListener,
    listener: OnClickListener? = null,
    minDate: Long? = null,
    maxDate: Long? = null,
    calendar: Calendar? = null,
    zone: TimeZone? = null
): DatePickerDialog {
  val dialog = if (calendar != null) {
    DatePickerDialog(
        this,
        onDateSetListener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
  } else {
    // Falls back to MelbourneClock.currentCalendar() when no zone is given, else to the current
    // instant read in zone.
    val currentCalendar = if (zone == null) {
      MelbourneClock.currentCalendar()
    } else {
      Calendar.getInstance().apply {
        timeZone = zone
      }
    }

    DatePickerDialog(
        this,
        onDateSetListener,
        currentCalendar.get(Calendar.YEAR),
        currentCalendar.get(Calendar.MONTH),
        currentCalendar.get(Calendar.DAY_OF_MONTH)
    )
  }

  // Limits are applied after construction and each is set only when provided, leaving the picker's
  // default range otherwise.
  if (minDate != null) {
    dialog.datePicker.minDate = minDate
  }
  if (maxDate != null) {
    dialog.datePicker.maxDate = maxDate
  }

  if (listener != null) {
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        this.getString(android.R.string.cancel),
        listener
    )
  }
  dialog.show()
  return dialog
}

/**
 * Defaults to today in the device zone when initialDate is null.
 */
fun Activity.showDatePicker(
    onDateSetListener: OnDateSetListener,
    listener: OnClickListener? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    initialDate: LocalDate? = null
): DatePickerDialog {
  val pickerDate = initialDate ?: LocalDate.now()
  // LocalDate months run from 1 to 12 but the picker's from 0 to 11, e.g. March has monthValue 3
  // and is passed as 2.
  val dialog = DatePickerDialog(
      this,
      onDateSetListener,
      pickerDate.year,
      pickerDate.monthValue - 1,
      pickerDate.dayOfMonth
  )

  // The limit is midnight at the start of minDate in the device's default zone, converted to epoch
  // milliseconds as DatePicker expects.
  if (minDate != null) {
    dialog.datePicker.minDate = minDate.atStartOfDay()
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
  }
  // maxDate also becomes its own midnight, so the picker's upper limit is the start of that day.
  if (maxDate != null) {
    dialog.datePicker.maxDate = maxDate.atStartOfDay()
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
  }

  if (listener != null) {
    dialog.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        this.getString(android.R.string.cancel),
        listener
    )
  }
  dialog.show()
  return dialog
}

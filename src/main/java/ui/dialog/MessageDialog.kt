/*
 * Builds and shows a bottom-sheet message dialog from constructor options. show() inflates a
 * horizontal or vertical layout, fills in the icon, buttons, title and message, then places the
 * view in a ModalBottomSheet. The sheet is kept in dialog so that the button handlers and
 * dismiss() can close it, and dismiss() does nothing before show() has run. Positive and negative
 * clicks close the sheet first and then run their callback with null. onDismiss and onCancel are
 * wired to the sheet's own dismiss and cancel listeners.
 */
package ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.SystemClock
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui3.ModalBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit
import ui2.gone
import ui2.show
import ui2.toVisibility
import util.DensityUtils
import util.TextViewUtils

class MessageDialog(
  private val context: Context,
  private val title: CharSequence? = null,
  private val message: CharSequence,
  private val subtitle: CharSequence? = null,
  private val positiveButtonText: CharSequence = context.getText(android.R.string.ok),
  private val onPositive: ((Any?) -> Unit)? = null,
  private val negativeButtonText: CharSequence? = null,
  private val onNegative: ((Any?) -> Unit)? = null,
  private val buttonOrientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
  private val onDismiss: (() -> Unit)? = null,
  private val onCancel: (() -> Unit)? = null,
  private val cancelable: Boolean = true,
  @StyleRes private val titleStyle: Int? = null,
  @DrawableRes private val titleIconRes: Int? = null,
  @DrawableRes private val iconRes: Int? = null,
  @ColorInt private val buttonTintColor: Int? = null
) {

  /**
   * Null until show() runs, and each show() call replaces it with a new sheet.
   */
  private var dialog: BottomSheetDialog? = null

  fun show(): MessageDialog {
    // Orientation chooses the layout and, further down, the positive-button id. Both layouts need
    // the button, cancel, title and message ids, because those lookups have no null checks. Only
    // imgIcon may be absent.
    val root = when (buttonOrientation) {
      ButtonOrientation.HORIZONTAL -> {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root drops the root element's layout_ attributes from the XML.
        inflater.inflate(LayoutIds.dialogMessageHorizontal, null)
      }
      ButtonOrientation.VERTICAL -> {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutIds.dialogMessageVertical, null)
      }
    }

    val iconView = root.findViewById<ImageView>(ViewIds.imgIcon)
    // The icon is hidden when iconRes is null. The lookup is null-safe, so a layout without
    // imgIcon simply skips it.
    iconView?.visibility = (iconRes != null).toVisibility()
    if (iconRes != null) {
      root.findViewById<ImageView>(ViewIds.imgIcon)?.apply {
        val icon = ContextCompat.getDrawable(this@MessageDialog.context, iconRes)
        setImageDrawable(icon)
      }
    }

    val positiveButton = when (buttonOrientation) {
      ButtonOrientation.HORIZONTAL -> root.findViewById<MaterialButton>(ViewIds.btnOkHorizontal)
      ButtonOrientation.VERTICAL -> root.findViewById<MaterialButton>(ViewIds.btnOkVertical)
    }
    positiveButton.apply {
      text = positiveButtonText
      if (buttonTintColor != null) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(buttonTintColor))
      }
      setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp. Starting at 0 lets the first click through.
        private var lastClickTime = 0L

        @Synchronized
        override fun onClick(view: View?) {
          // For example, a click at 5000 ms after one at 4400 ms is 600 ms apart, which is under
          // 1000, so it is dropped. A click at 5600 ms would pass.
          if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            // Debounce: ignore click event if it was less than 1 second after the last click event
            return
          }
          lastClickTime = SystemClock.elapsedRealtime()
          // Dismissing here also fires the sheet's dismiss listener, so onDismiss runs after a
          // button press as well as after a cancel.
          dialog?.dismiss()
          onPositive?.invoke(null)
        }
      })
    }
    // Without negative text the cancel button is hidden with gone() and gets no click handler.
    root.findViewById<MaterialButton>(ViewIds.btnCancel).apply {
      if (negativeButtonText != null) {
        text = negativeButtonText
        setOnClickListener(object : View.OnClickListener {
          private var lastClickTime = 0L

          @Synchronized
          override fun onClick(view: View?) {
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
              // Debounce: ignore click event if it was less than 1 second after the last click event
              return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            dialog?.dismiss()
            onNegative?.invoke(null)
          }
        })
        show()
      } else {
        gone()
      }
    }

    root.findViewById<TextView>(ViewIds.txtTitle).apply {
      if (title != null) {
        // Title style and title icon apply only when a title is given. The icon sits on the start
        // side with 12 dp of padding.
        if (titleStyle != null) TextViewUtils.setTextAppearance(this, titleStyle)
        if (titleIconRes != null) {
          val drawable = ContextCompat.getDrawable(this@MessageDialog.context, titleIconRes)
          setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
          compoundDrawablePadding = DensityUtils.dpToPx(this@MessageDialog.context, 12)
        }
        text = title
        show()
      } else {
        gone()
      }
    }

    root.findViewById<TextView>(ViewIds.txtDialogMessage).apply {
      text = message
      // Only Spannable messages get link handling, so their clickable spans respond to taps. A
      // plain String stays inert.
      if (message is Spannable) {
        movementMethod = LinkMovementMethod()
      }
    }

    dialog = ModalBottomSheet(context).apply {
      setContentView(root)
      setOnDismissListener { handleDismiss(it) }
      setOnCancelListener { handleCancel(it) }
      // With cancelable false, back presses and outside taps don't close the sheet, so only the
      // buttons or dismiss() can.
      setCancelable(cancelable)
      show()
    }

    return this
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  /**
   * The DialogInterface argument is ignored, and the call just forwards to the optional callback.
   */
  private fun handleDismiss(dialogInterface: DialogInterface) {
    onDismiss?.invoke()
  }

  private fun handleCancel(dialogInterface: DialogInterface) {
    onCancel?.invoke()
  }

  enum class ButtonOrientation {
    HORIZONTAL,
    VERTICAL
  }
}

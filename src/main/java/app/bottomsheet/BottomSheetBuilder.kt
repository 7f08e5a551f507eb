/*
 * Builds a bottom-sheet menu dialog from a BottomSheetMenu. build inflates a header layout and
 * shows or hides its title, then calls createOptionView once per item to append a tappable text
 * row to that layout. Every row shares the one dialog, so tapping a row runs the item's action and
 * then closes the sheet. Rows appear in the order of options.items.
 */
package app.bottomsheet

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.binding.TextRowBinding
import app.resources3.AttrRes
import app.ui.keyboard.ContextUtilsKt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.IntResourceIdsB
import com.calviren.citylink.ResourceIdsGroupFive
import ui2.gone
import ui2.setDrawableEnd
import ui2.setDrawableStart
import ui2.show

object BottomSheetBuilder {

    // View configuration.
    private fun createOptionView(
        parent: ViewGroup,
        dialog: BottomSheetDialog,
        item: BottomSheetMenu.SheetItem
    ) = org.jetbrains.anko.`C$$Anko$Factories$Sdk25View`.TEXT_VIEW.invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(parent), 0)).apply {
        // One dimension resource is used as the padding on all four sides, so every row has the
        // same inset.
        val defaultPadding = resources.getDimensionPixelSize(IntResourceIdsB.dimenGroupB)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        setCompoundDrawablePadding(org.jetbrains.anko.DimensionsKt.dip(context, 32))
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        background = ContextUtilsKt.getThemeDrawable(context, AttrRes.itemBackground)
        setTextAppearance(ResourceIdsGroupFive.textAppearanceL)

        item.icon?.apply {
            // The icon is a drawable resource id, resolved against the row's context.
            val iconDrawable = context.getDrawable(this)
            item.iconTint?.apply {
                // The tint is applied only when iconTint is set. If the drawable lookup returns
                // null, the !! throws here.
                iconDrawable!!.setTint(this)
            }

            // Only Gravity.END puts the icon after the text. Any other value, including an unset
            // default, puts it at the start.
            when (item.iconGravity) {
                Gravity.END -> setDrawableEnd(iconDrawable)
                else -> setDrawableStart(iconDrawable)
            }
        }

        org.jetbrains.anko.Sdk25PropertiesKt.setTextResource(this, item.actionText)

        // The item's action runs before dismiss. If the action throws, the dialog stays open.
        setOnClickListener {
            item.onActionClick()
            dialog.dismiss()
        }
    }.also {
        // The configured row is attached to the parent only after setup.
        org.jetbrains.anko.internals.AnkoInternals.addView(parent, it)
    }

    fun build(
        context: Context,
        rootView: ViewGroup,
        options: BottomSheetMenu,
        onCanceled: () -> Unit
    ): BottomSheetDialog {
        // A missing inflater service is reported as a TypeCastException rather than a null.
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            ?: throw TypeCastException("null cannot be cast to non-null type android.view.LayoutInflater")) as LayoutInflater
        val binding = TextRowBinding.inflate(inflater)
        val dialog = BottomSheetDialog(context)

        val layout = binding.rootLayout
        val textView = binding.textView

        // A resId of -1 means there is no title, so the header text view is hidden; any other
        // value is loaded as a string resource.
        if (options.resId == -1) {
            textView.gone()
        } else {
            textView.show()

            org.jetbrains.anko.Sdk25PropertiesKt.setTextResource(textView, options.resId)
        }

        // With an empty items list, the sheet shows only the header.
        for (item in options.items) {
            createOptionView(layout, dialog, item)
        }

        dialog.setContentView(layout)
        // This fires when the user cancels the sheet, for example with back or an outside tap. It
        // does not fire when a row's dismiss() closes the dialog, so onCanceled and onActionClick
        // never both run for one choice.
        dialog.setOnCancelListener {
            onCanceled()
        }

        // The dialog is returned unshown, and the caller must call show().
        return dialog
    }
}

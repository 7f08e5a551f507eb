/*
 * Builds a material bottom sheet dialog with an optional icon, a title, a scrolling list of items
 * and one or two buttons. The views are inflated and wired when the dialog is constructed, so each
 * observable property below can push its new value straight into the views or the adapter as soon
 * as the builder sets it. Button clicks call the stored action lambdas, and repeated taps within
 * one second are dropped. open shows the dialog and returns it, and close dismisses it.
 */
package app.bottomsheet2

import android.content.Context
import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ScrollContentBinding
import resources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates.observable

class BodyItemsBottomSheetDialog(context: Context) : BottomSheetDialog(context), BottomSheet {

    companion object Builder {
        fun create(
            context: Context,
            icon: Int?,
            title: String,
            bottomSheetBodyItems: List<BottomSheetItem>,
            primaryButtonText: String,
            primaryButtonAction: () -> Unit,
            secondaryButtonText: String?,
            secondaryButtonAction: () -> Unit,
            cancelable: Boolean,
            listener: DialogInterface.OnCancelListener?,
        ): BodyItemsBottomSheetDialog {
            // The properties are set only after construction, when binding and adapter already
            // exist, so every observer below can write to them.
            val b = BodyItemsBottomSheetDialog(context)
            b.apply {
                setCancelable(cancelable)
                setOnCancelListener(listener)
                this.icon = icon
                this.title = title
                this.bottomSheetBodyItems = bottomSheetBodyItems
                this.primaryButtonText = primaryButtonText
                this.primaryAction = primaryButtonAction
                this.secondaryButtonText = secondaryButtonText
                this.secondaryAction = secondaryButtonAction
            }
            return b
        }
    }

    private lateinit var binding: ScrollContentBinding
    private lateinit var adapter: BodyItemAdapter

    /**
     * Kotlin runs initializers in declaration order, so initViews runs before the property
     * initializers below and must not read them; the click listeners read the actions only when
     * clicked.
     */
    init {
        initViews(context)
    }

    /**
     * If the view is not found, no behavior is configured; each from call returns the behavior
     * attached to that same view, so all three settings apply to one behavior.
     */
    private fun configureBehavior() = findViewById<FrameLayout>(R.id.bottom_sheet)?.let {
        BottomSheetBehavior.from(it).setState(3)
        BottomSheetBehavior.from(it).setSkipCollapsed(true)
        BottomSheetBehavior.from(it).setHideable(true)
    }

    /**
     * A resource id shows the image; null hides it with GONE, so it takes up no space.
     */
    private var icon: Int? by observable<Int?>(null) { _, _, _ ->
        icon?.let {
            binding.image30.visibility = View.VISIBLE
            binding.image30.setImageResource(it)
        } ?: run {
            binding.image30.visibility = View.GONE
        }
    }
    private var title by observable("") { _, _, newTitle ->
        binding.textView29.text = newTitle
    }

    /**
     * Forwards the list to the adapter, which redraws all of its rows.
     */
    private var bottomSheetBodyItems by observable(listOf<BottomSheetItem>()) { _, _, items ->
        adapter.bottomSheetBodyItems = items
    }

    private var primaryButtonText by observable("") { _, _, text ->
        binding.buttonRow.button16.text = text
    }

    // The secondary button is only shown when it has a text.
    private var secondaryButtonText: String? by observable<String?>(null) { _, _, text ->
        if(secondaryButtonText.isNullOrEmpty()) binding.buttonRow.button17.visibility = View.GONE
        else binding.buttonRow.button17.visibility = View.VISIBLE
        // Null and empty text both hide the button, and the text is written in either case.
        binding.buttonRow.button17.text = text
    }

    /**
     * No-op defaults, so a click before the builder sets an action does nothing.
     */
    private var primaryAction: () -> Unit = {}
    private var secondaryAction: () -> Unit = {}

    private fun initViews(context: Context) {
        binding = ScrollContentBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // configureBehavior must come after setContentView, or its view lookup would find nothing.
        setContentView(binding.root)

        configureBehavior()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BodyItemAdapter()
        binding.recyclerView.adapter = adapter

        // Clicks within a second of the last handled one are ignored.
        binding.buttonRow.button16.setOnClickListener(object : View.OnClickListener {
            // Each button's listener keeps its own timestamp. For example, after a handled tap at
            // 5000 ms, a tap at 5600 ms is ignored (600 < 1000), and a tap at 6000 ms is handled
            // (1000 is not < 1000). Ignored taps do not move the window.
            private var lastClickTime: Long = 0
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                primaryAction()
            }
        })
        // Same one-second rule as the primary button, timed separately, so tapping one button
        // never blocks the other.
        binding.buttonRow.button17.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()
                secondaryAction()
            }
        })
    }

    /**
     * Returns itself so a caller holding only the BottomSheet can later close it.
     */
    override fun open(): BottomSheet {
        show()
        return this
    }

    override fun close() = dismiss()

}

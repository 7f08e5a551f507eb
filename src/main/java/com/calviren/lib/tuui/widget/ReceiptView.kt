/*
 * Draws a receipt-shaped card: a CutoutShadowView fills the back, and a vertical LinearLayout on
 * top holds the header, a divider gap and the body. XML attributes supply the header and body
 * layouts, the corner and cutout radii and the elevation. A missing layout becomes a 40dp spacer.
 * onMeasure sizes both this view and the background from the content container alone. onLayout
 * then moves the cutout to the centre of the divider once its position is known, and the header
 * and body setters depend on the fixed child indices 0 and 2.
 */
package com.calviren.lib.tuui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import app.ui3.CutoutShadowView
import org.jetbrains.anko.dip
import tuui.R

class ReceiptView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private companion object {}

    /**
     * Readable from outside but assigned only in initViews; its children are always header at
     * index 0, divider at 1 and body at 2.
     */
    lateinit var contentContainer: LinearLayout
        private set
    private lateinit var background: CutoutShadowView
    private lateinit var header: View
    private lateinit var body: View
    private lateinit var dividerSpace: Space

    init {
        initViews(attrs)
    }

    /** Placeholder used when no layout is given */
    private fun Space.spacer(): Space {
        // Full width and a fixed 40dp height, so an absent header or body still takes up room.
        this.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            context.dip(40)
        )
        return this
    }

    /**
     * Inflate XML and initialize views
     */
    private fun initViews(attrs: AttributeSet?) {
        // Corresponds to pixel amount
        var cornerRadius = 0

        // Corresponds to pixel amount
        var cutoutRadius = context.dip(4)

        // Pixel amount, NOT RES ID
        var elevation = 0f

        // Corresponds to resource ID
        var headerLayout = 0

        // Corresponds to resource ID
        var bodyLayout = 0

        background = CutoutShadowView(context)
        dividerSpace = Space(context)

        if (attrs != null) {
            val typedAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.ReceiptView
            )

            headerLayout = typedAttrs.getResourceId(R.styleable.ReceiptView_headerLayout, 0)

            bodyLayout = typedAttrs.getResourceId(R.styleable.ReceiptView_bodyLayout, 0)

            // When the attribute is absent, the 4dp default set above is kept.
            cutoutRadius = typedAttrs.getDimensionPixelSize(
                R.styleable.ReceiptView_cutoutRadius,
                cutoutRadius
            )

            cornerRadius = typedAttrs.getDimensionPixelSize(
                R.styleable.ReceiptView_cornerRadius,
                0
            )

            elevation = typedAttrs.getDimensionPixelSize(
                R.styleable.ReceiptView_receiptElevation,
                0
            ).toFloat()

            typedAttrs.recycle()
        }

        //Create a cutoutView
        //which is the background shape to wrap the drawings inside
        background.layoutParams = FrameLayout.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
        background.setCornerRadius(cornerRadius)
        background.setCutoutRadius(cutoutRadius)
        background.setReceiptElevation(elevation)
        // Only a starting value; onLayout replaces it with the divider's centre on every layout
        // pass.
        background.setCutoutPosition(context.dip(20))

        // Index 0 puts the background beneath the content container, which is added at index 1 and
        // so draws on top.
        addView(background, 0)

        contentContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
        addView(contentContainer, 1)

        // getResourceId returns 0 both when the attribute is absent and when attrs is null, and
        // either case falls back to a spacer.
        if (headerLayout == 0) {
            header = Space(this.context).spacer()
        } else {
            // attachToRoot is false, so the container's layout params are applied without
            // attaching; the view is then added at its fixed index.
            header = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                headerLayout,
                contentContainer,
                false
            )
        }
        contentContainer.addView(header, 0)

        // Divider height matches the cutout diameter
        dividerSpace.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, cutoutRadius * 2)
        // With the default 4dp cutout radius, the gap is 8dp tall.
        contentContainer.addView(dividerSpace, 1)

        if (bodyLayout == 0) {
            body = Space(this.context).spacer()
        } else {
            body = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                bodyLayout,
                contentContainer,
                false
            )
        }
        contentContainer.addView(body, 2)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The container sits at this view's top, so with a 100px header and a 16px divider the
        // cutout centre lands at 100 + 8 = 108px.
        background.setCutoutPosition(dividerSpace.top + dividerSpace.height / 2)
    }

    /**
     * super is not called; only the container's size decides this view's size, and the background
     * is then forced to match it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //First, measure the content container
        measureChildWithMargins(
            contentContainer,
            widthMeasureSpec,
            0,
            heightMeasureSpec,
            0
        )

        // Let the container tell the parent size
        val contentParams = contentContainer.layoutParams as FrameLayout.LayoutParams

        // A container measured at 200px with no margins gives 200px for both this view and the
        // background.
        val actualContentHeight = contentContainer.measuredHeight
            .plus(contentParams.topMargin + contentParams.bottomMargin)

        val actualContentWidth = contentContainer.measuredWidth
            .plus(contentParams.leftMargin + contentParams.rightMargin)

        // The background takes exactly the content's height
        background.measure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(actualContentHeight, View.MeasureSpec.EXACTLY)
        )

        // This view takes the content's size
        setMeasuredDimension(actualContentWidth, actualContentHeight)
    }

    fun getBodyView(): View {
        return body
    }

    fun setBodyView(bodyView: View) {
        // initViews always adds three children, so index 2 is the body; the new view takes its
        // slot so that the divider stays at index 1.
        contentContainer.removeViewAt(2)
        contentContainer.addView(bodyView, 2)
        body = bodyView
    }

    fun getHeaderView(): View {
        return header
    }

    fun setHeaderView(headerView: View) {
        // Index 0 is the header, so the divider and body keep their positions.
        contentContainer.removeViewAt(0)
        contentContainer.addView(headerView, 0)
        header = headerView
    }
}

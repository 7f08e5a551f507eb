package com.calviren.citylink.presentation.account

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import app.animation.addAnimatorListener
import app.animation.addAnimationListener
import com.calviren.citylink.IntResourceIdsB
import com.calviren.citylink.ResourceIds
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ExpandableCardController(context: Context, cardScrollView: NestedScrollView) {
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val scrollViewRef: WeakReference<NestedScrollView> = WeakReference(cardScrollView)
    private val edgeOffset: Int = context.resources.getDimensionPixelSize(IntResourceIdsB.dimenGroupC)
    private var expanded: Boolean = true // False while a collapse animation is running.

    private var stateListener: StateListener? = null // Listens for card expansion state changes.

    /**
     * The pair is also held by pendingPair, so get() returns it until it is replaced; a null pair or
     * a null card is treated as no pending request.
     */
    private lateinit var pendingRequest: WeakReference<Pair<CardView?, Boolean>> // Request that is pending execution.
    private var pendingPair: Pair<CardView?, Boolean> = Pair(null, false)

    init {
        stateListener= createStateListener()
        resetPending()
    }

    // Utility to reset any pending requests.
    private fun resetPending() {
        pendingPair = Pair(null, false)
        pendingRequest= WeakReference(pendingPair)
    }

    // Stores a scroll request that runs once the running collapse animation has ended.
    private fun setPending(cardView: CardView, scrollToTop: Boolean) {
        pendingPair = Pair(cardView, scrollToTop)
        pendingRequest= WeakReference(pendingPair)
    }

    // Handles changes in expansion state. Executes the pending request if expanding.
    private fun setExpanded(value: Boolean) {
        expanded = value
        stateListener?.onExpandedChanged(value)
    }

    // Creates a state listener that handles the logic when the card's expansion state changes.
    private fun createStateListener(): StateListener= object: StateListener{
        override fun onExpandedChanged(newValue: Boolean) {
            // Only the end of a collapse calls setExpanded(true), so a stored request runs once
            // that collapse finishes.
            val request = pendingRequest.get()
            val scrollView = request?.first
            if ((newValue) && (scrollView != null)) {
                val scrollToTop = request?.second ?: false
                resetPending()
                scrollToCard(scrollView, scrollToTop)
            }
        }
    }

    private companion object {
        // View ids of the summary and details parts of a card.
        private val summaryViewId = ResourceIds.cardSummary

        private val detailsViewId = ResourceIds.cardDetails

        // Interface definition for a callback to be invoked when the expansion state changes.
        interface StateListener {
            fun onExpandedChanged(newValue: Boolean)
        }
    }

    // Collapses the card with an animation and updates the expanded state.
    fun collapse(card: CardView, onCollapseListener: () -> Unit) {
        val (summary, details) = findSummaryAndDetails(card)
        val oldHeight = details.measuredHeight
        measureWrapHeight(summary)

        // The animator runs from the summary height to the current details height, and reverse()
        // plays it backwards so the details shrink. Example: summary 120 px and details 600 px
        // give heights from 600 down to 120 over 300 ms.
        val animator = createHeightAnimator(summary.measuredHeight, oldHeight, 300L)
        animator.addUpdateListener { applyHeightForCollapse(details, it) }

        // setExpanded(true) comes after the view swap so a pending scroll measures the collapsed
        // layout. onCollapseListener runs when the arrow rotation ends, not when the height
        // animation ends.
        animator.addAnimatorListener(
                onStart = {
                    setExpanded(false)
                    animateArrowDown(card, onCollapseListener)
                },
                onEnd = {
                    summary.visibility = View.VISIBLE
                    details.visibility = View.GONE
                    summary.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setExpanded(true)
                })
        animator.reverse()
    }

    // Applies the animated height value to the specified view for collapse animation.
    private fun applyHeightForCollapse(view: View, animator: ValueAnimator) {
        // Reassigning layoutParams requests a new layout, so each frame's height takes effect.
        val layoutParams = view.layoutParams.also { it.height = animator.animatedValue as Int }
        view.layoutParams = layoutParams
    }

    // Scrolls the card into view within the given boundaries.
    fun scrollToCard(card: CardView, scrollToTop: Boolean, postAnimationAction: () -> Unit= {}) {
        // The scroll runs in a posted runnable after the current callback returns. If the scroll
        // view has been collected, nothing runs and postAnimationAction is never called.
        scrollViewRef.get()?.let { view -> view.post { scrollCardIntoView(view, card, scrollToTop, postAnimationAction) } }
    }

    // Expands the card with an animation and updates the expanded state.
    fun expand(card: CardView, scrollToTop: Boolean) {
        val (summary, details) = findSummaryAndDetails(card)
        // The details start at the summary's height so the card keeps its size at the moment the
        // two views swap.
        val oldHeight = summary.measuredHeight
        measureWrapHeight(details)
        val totalHeightAfter = details.measuredHeight

        val animator = createHeightAnimator(oldHeight, totalHeightAfter, 300L)
        animator.addUpdateListener { applyHeightForExpand(details, it) }

        // At the end the height returns to WRAP_CONTENT so later content changes resize the
        // details, and they are re-measured before scrolling.
        animator.addAnimatorListener(
                onStart = {
                    summary.visibility = View.GONE
                    details.visibility = View.VISIBLE
                    animateArrowUp(card)
                },
                onEnd = {
                    details.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    measureWrapHeight(details)
                    if (expanded) {
                        // No collapse is running, so drop any older stored request; a later
                        // collapse end then does not scroll to a stale card.
                        resetPending()
                        scrollToCard(card, scrollToTop)
                    } else {
                        // A collapse is running, so the scroll waits until it ends.
                        setPending(card, scrollToTop)
                    }
                })
        animator.start()
    }

    // Measures the view at its parent's width with an unbounded height.
    private fun measureWrapHeight(view: View) {
        val width = (view.parent as View).width
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    // Applies the animated height value to the specified view for expand animation.
    private fun applyHeightForExpand(view: View, animator: ValueAnimator) {
        val layoutParams = view.layoutParams.also { it.height = animator.animatedValue as Int }
        view.layoutParams = layoutParams
    }

    // Smoothly scrolls a view by a given y-axis delta and then executes the callback.
    private fun smoothScrollYBy(nsv: NestedScrollView, dy: Int, callback: () -> Unit) {
        if (dy == 0) return
        var lastValue = 0
        val animator = createHeightAnimator(0, dy, 250L)
        // scrollBy takes increments, so each frame scrolls by the change since the previous frame.
        // Example: values 0, 40, 100 scroll by 40 then 60; the increments sum to dy.
        animator.addUpdateListener { onScrollAnimationUpdate(nsv, lastValue, it).also { value -> lastValue = value } }
        animator.addAnimatorListener(onEnd = callback)
        animator.start()
    }

    // Handles each update frame of the scrolling animation.
    private fun onScrollAnimationUpdate(nsv: NestedScrollView, lastValue: Int, animator: ValueAnimator): Int {
        val currentY = animator.animatedValue as Int
        nsv.scrollBy(0, currentY - lastValue)
        return currentY
    }

    // Scrolls a card into view if necessary.
    private fun scrollCardIntoView(nsv: NestedScrollView, cardView: CardView, scrollToTop: Boolean, callback: () -> Unit) {
        val scrollY = computeScrollDelta(nsv, cardView, scrollToTop, edgeOffset)
        // A zero delta returns before the callback, so callers get no completion call when no
        // scroll is needed.
        if (scrollY == 0) return
        smoothScrollYBy(nsv, scrollY, callback)
    }

    // Calculates the scroll delta to bring the card into view.
    private fun computeScrollDelta(nsv: NestedScrollView, cardView: CardView, scrollToTop: Boolean, edgeOffset: Int): Int {
        if (nsv.childCount == 0) return 0
        // scrollToTop ignores the card and moves up by one viewport height; this early return
        // skips the final clamp.
        if (scrollToTop) return -nsv.height

        val bounds = Rect()
        // The card's bounds are converted into the scroll view's content coordinates, so they
        // compare directly with scrollY.
        cardView.apply { getDrawingRect(bounds); nsv.offsetDescendantRectToMyCoords(this, bounds) }
        var top = nsv.scrollY
        var bottom = top + nsv.height
        // edgeOffset is kept as a margin at an edge only when the card does not touch that end of
        // the content.
        if (bounds.top > 0) top += edgeOffset
        if (bounds.bottom < nsv.getChildAt(0).height) bottom -= edgeOffset

        val scrollYDelta = when {
            // The card extends below the window and starts below its top, so scroll its top to the
            // window top, but no further than the content left below. Example: scrollY 0, height
            // 1000, edgeOffset 20, card 900..1400, content bottom 2000 gives min(880, 1020) = 880.
            // This returns without the final clamp.
            bounds.bottom > bottom && bounds.top > top -> {
                return min(bounds.top - top, nsv.getChildAt(0).bottom - bottom)
            }

            // A card taller than the viewport is aligned by its bottom. Otherwise its top is
            // aligned with the window top, even when it is already fully visible.
            bounds.height() > nsv.height -> {
                (bounds.bottom - bottom)
            }

            else -> {
                (bounds.top - top)
            }
        }
        // A negative delta never exceeds scrollY, so the view never scrolls above the content
        // start.
        return max(scrollYDelta, -nsv.scrollY)
    }

    // Creates a ValueAnimator between the given start and end values with the specified duration.
    private fun createHeightAnimator(start: Int, end: Int, duration: Long): ValueAnimator=
            ValueAnimator.ofInt(start, end).apply { setDuration(duration) }

    // Starts an arrow animation for expasnion.
    private fun animateArrowUp(cardView: CardView) {
        // The card must contain an ImageView with this id.
        cardView.findViewById<ImageView>(ResourceIds.cardArrow).startAnimation(createArrowUpRotation())
    }

    // Starts an arrow animation for collapse, then executes a callback.
    private fun animateArrowDown(cardView: CardView, onComplete: () -> Unit) {
        val arrowView = cardView.findViewById<ImageView>(ResourceIds.cardArrow)
        // The interpolator maps t to 1 - t, so this rotation plays from 180° back to 0°; at t =
        // 0.25 the angle is 135°. The up rotation is inverted the same way and ends at 180°.
        val rotateAnimation = createArrowDownRotation()
        // clearAnimation drops the fillAfter transform, so the arrow returns to its unrotated
        // drawable before onComplete runs.
        rotateAnimation.addAnimationListener(onEnd = {
            arrowView.clearAnimation()
            onComplete()
        })
        arrowView.startAnimation(rotateAnimation)
    }

    // Creates a RotateAnimation for the down arrow.
    private fun createArrowDownRotation(): RotateAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { interpolator = Interpolator(::arrowInterpolateDown); duration = 300; fillAfter = true }

    // Custom interpolation for the down arrow animation.
    private fun arrowInterpolateDown(input: Float): Float = abs(input - 1f)

    // Creates a RotateAnimation for the up arrow.
    private fun createArrowUpRotation(): RotateAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { interpolator = Interpolator(::arrowInterpolateUp); duration = 300; fillAfter = true }

    // Custom interpolation for the up arrow animation.
    private fun arrowInterpolateUp(input: Float): Float = abs(input - 1f)

    // Finds the summary and details views within the cardView.
    private fun findSummaryAndDetails(cardView: CardView): Pair<View, View> {
        // The card must contain both the summary and the details view.
        return Pair(
            cardView.findViewById(summaryViewId),
            cardView.findViewById(detailsViewId),
        )
    }
}

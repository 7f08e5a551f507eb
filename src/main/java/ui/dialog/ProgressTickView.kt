/*
 * An overlay card that shows a spinner with a message, swaps it for an animated tick, and fades
 * itself in and out of a parent layout. showTick sets animating for the length of the scale
 * animation plus the caller's delay. While that flag is set, showMessage and hide go through
 * runOrDefer and are parked in pendingAction until the tick finishes. That deferred action runs
 * before showTick's onEnd callback.
 */
package ui.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.Visibility
import app.animation.addViewPropertyListener
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.resources3.AttrRes
import timber.log.Timber
import ui2.gone
import ui2.show
import util.DensityUtils

class ProgressTickView(context: Context) : LinearLayout(context) {

  private lateinit var messageView: TextView
  private lateinit var progressBar: ProgressBar
  private lateinit var tickView: ImageView
  /**
   * Set by showTick and cleared only in its delayed end callback.
   */
  private var animating: Boolean = false
  /**
   * Holds at most one action, so a newer deferred call replaces an older one. For example,
   * showMessage followed by hide during the tick results only in the hide.
   */
  private var pendingAction: (() -> Unit)? = null

  /**
   * Platform animation lengths in milliseconds: the medium one is used for the tick pop and the
   * short one for the fades.
   */
  private val mediumAnimTime by lazy { resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() }
  private val shortAnimTime by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

  init {
    inflateLayout()
  }

  // Defers the action while the tick animation is running
  private fun runOrDefer(action: () -> Unit) {
    if (animating) {
      pendingAction = action
    } else {
      action()
    }
  }

  fun attachTo(rootLayout: ViewGroup) {
    // A view can have only one parent, so re-attaching moves it: it is removed from its current
    // parent, with an error logged, before being added here.
    if (parent != null) {
      Timber.e("View already has a parent. Removing from current parent so it can be added to the provided layout")
      val currentParent = parent as ViewGroup
      currentParent.removeView(this)
    }

    val transition = Fade(Fade.IN)
    transition.duration = shortAnimTime
    // The transition must start before addView so that the addition is captured and faded in.
    TransitionManager.beginDelayedTransition(rootLayout, transition)
    rootLayout.addView(this)
  }

  fun inflateLayout() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing this as the root attaches the inflated content directly to this LinearLayout.
    inflater.inflate(LayoutIds.viewProgressTick, this)
    messageView = findViewById(ViewIds.txtMessage)
    progressBar = findViewById(ViewIds.progressBar)
    tickView = findViewById(ViewIds.imgTick)

    /*** Setup appearance ***/
    elevation = DensityUtils.dpToPx(context, 16).toFloat()
    isClickable = true
    isFocusable = true
    orientation = VERTICAL
    gravity = Gravity.CENTER
    val outValue = TypedValue()
    context.theme.resolveAttribute(AttrRes.progressTickBackground, outValue, true)
    // The background comes from a theme attribute, so the current theme must define
    // progressTickBackground.
    background = ContextCompat.getDrawable(context, outValue.resourceId)
  }

  fun showMessage(message: CharSequence) {
    runOrDefer {
      messageView.text = message
      progressBar.show()
      tickView.gone()
    }
  }

  fun showTick(message: CharSequence, delay: Long, onEnd: () -> Unit) {
    // showTick itself is never deferred. It sets the flag at once, and the scale is reset to 0 so
    // the pop always replays from nothing.
    animating = true
    messageView.text = message
    progressBar.gone()
    tickView.show()
    tickView.scaleX = 0f
    tickView.scaleY = 0f
    val animator = tickView.animate().apply {
      duration = mediumAnimTime
      // Overshoot makes the tick grow slightly past full size before settling at 1.
      interpolator = OvershootInterpolator()
      scaleX(1f)
      scaleY(1f)
    }
    animator.addViewPropertyListener(onEnd = {
      // Allow view to stay visible for a little while
      tickView.postDelayed({
        animating = false
        // The flag is cleared first, so a deferred hide or showMessage runs right away instead of
        // being deferred again. onEnd runs after it.
        pendingAction?.invoke()
        pendingAction = null
        onEnd.invoke()
      }, delay)
    })
  }

  fun hide() {
    runOrDefer {
      val transition = Fade(Fade.OUT)
      transition.duration = shortAnimTime
      // The view must still be attached here. The fade is started on the parent before removal so
      // the view fades out rather than vanishing.
      val parent = parent as ViewGroup
      TransitionManager.beginDelayedTransition(parent, transition)
      parent.removeView(this)
    }
  }
}

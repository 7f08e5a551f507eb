/*
 * Shows an animated GIF progress indicator with up to two text messages that appear after set
 * delays while it runs. Construction inflates the layout and reads the show-messages flag, both
 * messages and their delays in seconds from XML attributes. setFirstMessage and setSecondMessage
 * can replace the messages afterwards. setRun(true) fades the view in, schedules the messages on
 * the message TextView and starts the GIF, while setRun(false) or detaching from the window undoes
 * all of that. The running flag is the shared state that keeps start and stop paired.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.StyleableIds
import app.resources2.ViewIds
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import ui2.animateVisibility

class CalvirenProgressBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val DEFAULT_FIRST_MESSAGE_AT = 4
    private val DEFAULT_SECOND_MESSAGE_AT = 20
    private val DEFAULT_MESSAGE by lazy { context.getString(StringIds.progressDefaultMessage) }
    private val DEFAULT_SHOW_MESSAGES = true

    private val textMessage by lazy { findViewById<TextView>(ViewIds.textMessage) }
    private val imageProgress by lazy { findViewById<GifImageView>(ViewIds.imageProgress) }
    /**
     * Set only by start and cleared only by stop, so stop does nothing unless start has run since
     * the last stop.
     */
    private var running = false
    private var showMessages = DEFAULT_SHOW_MESSAGES
    private var firstMessage: CharSequence? = ""
    private var firstMessageAt = DEFAULT_FIRST_MESSAGE_AT
    private var firstMessageRunnable: MessageRunnable? = null

    private var secondMessage: CharSequence? = ""
    private var secondMessageAt = DEFAULT_SECOND_MESSAGE_AT
    private var secondMessageRunnable: MessageRunnable? = null

    init {
        init(attrs)
    }

    /**
     * Inflates the layout before reading attributes so the lazy child lookups find their views;
     * without attrs the default values above stay in place.
     */
    private fun init(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        orientation = VERTICAL
        inflater.inflate(LayoutIds.calviren_progress_bar, this)

        if (attrs == null) return

        context.theme.obtainStyledAttributes(attrs, StyleableIds.CalvirenProgressBar, 0, 0).apply {
            try {
                showMessages = getBoolean(StyleableIds.CalvirenProgressBar_showMessages, DEFAULT_SHOW_MESSAGES)
                firstMessage = getText(StyleableIds.CalvirenProgressBar_firstMessage)
                secondMessage = getText(StyleableIds.CalvirenProgressBar_secondMessage)
                firstMessageAt = getInt(StyleableIds.CalvirenProgressBar_firstMessageAt, DEFAULT_FIRST_MESSAGE_AT)
                secondMessageAt = getInt(StyleableIds.CalvirenProgressBar_secondMessageAt, DEFAULT_SECOND_MESSAGE_AT)
            } finally {
                // The typed array is recycled even if a read throws, which is why it sits in the
                // finally block.
                recycle()
            }
        }
    }

    private fun start() {
        // Restarting first stops the current run, so earlier pending message callbacks are removed
        // before new ones are posted.
        if (running) stop()
        animateVisibility(true)
        running = true
        if (showMessages) {
            // Both runnables are kept in fields so stop can remove exactly these callbacks later.
            firstMessageRunnable = MessageRunnable(firstMessage.toString())
            secondMessageRunnable = MessageRunnable(secondMessage.toString())
            if (!firstMessage.isNullOrEmpty()) {
                // Delays are in seconds. With the defaults, the first message appears 4000 ms
                // after start and the second replaces it at 20000 ms, because both write to the
                // same TextView.
                textMessage.postDelayed(
                    firstMessageRunnable,
                    firstMessageAt * 1000L)
            }
            if (!secondMessage.isNullOrEmpty()) {
                textMessage.postDelayed(
                    secondMessageRunnable,
                    secondMessageAt * 1000L
                )
            }
        }
        (imageProgress.drawable as GifDrawable).start()
    }

    private fun stop() {
        if (running) {
            (imageProgress.drawable as GifDrawable).stop()
            textMessage.removeCallbacks(firstMessageRunnable)
            textMessage.removeCallbacks(secondMessageRunnable)
            // Clears any message already shown so the next run starts with blank text.
            setMessage("")
            running = false
            animateVisibility(false)
        }
    }

    /**
     * Stored as a plain String and used on the next start; a run already in progress has captured
     * the old text in its runnable.
     */
    fun setFirstMessage(message: CharSequence) {
        firstMessage = message.toString()
    }

    fun setSecondMessage(message: CharSequence) {
        secondMessage = message.toString()
    }

    private fun setMessage(message: CharSequence) {
        // Text is written only while attached, so a callback that fires after detachment changes
        // nothing.
        if (textMessage.isAttachedToWindow) {
            textMessage.text = message.toString()
        }
    }

    fun getDEFAULT_FIRST_MESSAGE_AT() = DEFAULT_FIRST_MESSAGE_AT

    fun getDEFAULT_SECOND_MESSAGE_AT() = DEFAULT_SECOND_MESSAGE_AT

    fun isRunning(): Boolean {
        return running
    }

    fun setRun(run: Boolean) {
        if (run) start() else stop()
    }

    /**
     * Detaching stops the animation and drops pending messages so no callback outlives the
     * attachment.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(c: Canvas) {
        // Skips drawing in the layout editor preview.
        if (isInEditMode) return
        super.onDraw(c)
    }

    inner class MessageRunnable(private val message: String) : Runnable {
        override fun run() {
            setMessage(message)
        }
    }
}

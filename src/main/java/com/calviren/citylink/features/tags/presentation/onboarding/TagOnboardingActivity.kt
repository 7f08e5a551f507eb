/*
 * Starts onboarding in the view model with the context taken from the launching intent. It then
 * renders each state into the pager and buttons, and turns each event into navigation. Every state
 * sets a new adapter, page indicator and click listeners. Selecting a page calls onScreenShown on
 * its item and updates the next and skip buttons. A dismiss event starts the follow-up Intent if
 * there is one, otherwise sends the PendingIntent, and then finishes. The companion factories
 * build the launching intent with one of the two follow-up targets.
 */
package com.calviren.citylink.features.tags.presentation.onboarding

import app.analytics.tag.OrderTagAnalytics
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel.OnboardingEvent
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel.OnboardingContext
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel.OnboardingState
import com.calviren.citylink.util.openImageUrl
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ViewPagerBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.navigation.AnalyticsTracker
import ui2.addPageChangeListener
import ui2.gone
import ui2.show
import ui2.toVisibility

/**
 * Pages through the onboarding items, then continues with the next intent or pending intent.
 */
@AndroidEntryPoint
class TagOnboardingActivity : Hilt_TagOnboardingActivity() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var orderTagAnalytics: OrderTagAnalytics

    /**
     * Read lazily from the launching intent. It is null when the activity was built with
     * createWithIntent or when a null was passed in.
     */
    private val nextPendingIntent by lazy { intent.getParcelableExtra<PendingIntent>(EXTRA_NEXT_PENDING_INTENT) }

    private val nextIntent by lazy { intent.getParcelableExtra<Intent>(EXTRA_NEXT_INTENT) }

    private val viewModel: TagOnboardingViewModel by viewModels()

    private lateinit var binding: ViewPagerBinding

    override fun onBackPressed() {
        // When the view model reports that it dismissed the screen, the default back handling is
        // skipped. Otherwise back behaves as usual.
        if (viewModel.dismissIfDismissable()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This extra must be present, since casting a missing value to the non-null type throws.
        // Launch the activity through the companion factories.
        viewModel.showOnboarding(intent.getSerializableExtra(EXTRA_ONBOARDING_CONTEXT) as OnboardingContext)

        // Both observers are tied to this activity's lifecycle: state changes go to render and
        // events go to navigate.
        viewModel.state.observe(this, ::render)
        viewModel.events.observe(this, ::navigate)
    }

    private fun navigate(dest: OnboardingEvent) {
        when (dest) {
            is OnboardingEvent.OpenUrl -> openImageUrl(dest.url)
            OnboardingEvent.DismissEvent.INSTANCE -> {
                // The Intent takes precedence, and the PendingIntent is sent only when no Intent
                // extra exists. The activity finishes in every case, even when neither extra is
                // present.
                nextIntent?.apply {
                    startActivity(this)
                } ?: run {
                    nextPendingIntent?.send()
                }
                finish()
            }
        }
    }

    private fun onPageSelected(items: List<OnboardingState.OnboardingItem>, position: Int) {
        // onScreenShown fires for every selected page, including page 0, which is selected by hand
        // on each render.
        items[position].onScreenShown()
        updateButtons(items, position)
    }

    private fun render(viewState: OnboardingState) {
        binding.backButton.visibility = viewState.isDismissable.toVisibility()
        // Ignores repeated clicks within one second
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the listener created by a new render
            // starts fresh. For example, clicks at 5000 ms and 5600 ms elapsed are 600 ms apart,
            // which is under 1000 ms, so the second click is ignored.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                finish()
            }
        })

        val context = binding.viewPager.context
        val items = viewState.items.also {
            // A new adapter is built from the current state's items each time render runs.
            binding.viewPager.adapter = OnboardingPagerAdapter(context, it)
            binding.viewPager.addPageChangeListener(onPageSelected = { position ->
                onPageSelected(viewState.items, position)
            })
        }

        // The page indicator is attached after the adapter is set
        binding.pageIndicator.setViewPager(binding.viewPager)
        // first page
        onPageSelected(items, 0)

        // The indicator is hidden when there is only one page.
        binding.pageIndicator.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        binding.nextButton.text = viewState.primaryCtaLabel
        binding.nextButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The next button asks the view model to dismiss, and the resulting DismissEvent
                // reaches navigate.
                viewModel.dismiss()
            }
        })
    }

    private fun updateButtons(
        items: List<OnboardingState.OnboardingItem>,
        position: Int
    ) {
        // The next button appears only on the last page. With three items, only position 2 shows
        // it.
        binding.nextButton.visibility = if (position == items.lastIndex) View.VISIBLE else HIDDEN
        // The skip button is shown only for items that have a secondary CTA. Its click runs that
        // item's action, guarded by the same one-second debounce.
        items[position].secondaryCta?.also { secondary ->
            binding.skipButton.show()
            binding.skipButton.text = secondary.label
            binding.skipButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    secondary.action()
                }
            })
        } ?: run {
            // The button is hidden explicitly, so a skip button from an earlier page does not stay
            // visible.
            binding.skipButton.gone()
        }
    }

    companion object {
        /**
         * GONE means the hidden next button takes up no layout space.
         */
        private const val HIDDEN = View.GONE
        private const val EXTRA_ONBOARDING_CONTEXT = "onboardingContext"
        private const val EXTRA_NEXT_PENDING_INTENT = "nextPendingIntent"
        private const val EXTRA_NEXT_INTENT = "nextIntent"

        /**
         * Each factory stores the onboarding context and only one of the two follow-up targets,
         * which navigate reads when the screen is dismissed.
         */
        fun createWithPendingIntent(context: Context, onboardingContext: OnboardingContext, intent: PendingIntent?): Intent {
            return Intent(context, TagOnboardingActivity::class.java).apply {
                this.putExtra(EXTRA_ONBOARDING_CONTEXT, onboardingContext)
                this.putExtra(EXTRA_NEXT_PENDING_INTENT, intent)
            }
        }

        fun createWithIntent(context: Context, onboardingContext: OnboardingContext, intent: Intent?): Intent {
            return Intent(context, TagOnboardingActivity::class.java).apply {
                this.putExtra(EXTRA_ONBOARDING_CONTEXT, onboardingContext)
                putExtra(EXTRA_NEXT_INTENT, intent)
            }
        }
    }
}

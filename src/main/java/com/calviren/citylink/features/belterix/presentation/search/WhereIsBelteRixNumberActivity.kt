/*
 * Shows a full-screen explanation of where to find the notice number for one State passed in by
 * createIntent. It picks one text and animation for NSW and a shared pair for QLD and VIC.
 * onCreate reads the State first, and every later lookup depends on it. The action button, the
 * back key and the toolbar's up arrow each end in sendResultAndFinish, which sends the same text
 * event before closing. onStart sends a separate info-screen event each time the screen becomes
 * visible.
 */
package com.calviren.citylink.features.belterix.presentation.search

import app.ui.navigation.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.calviren.citylink.IntResourceIdsA
import com.calviren.citylink.R
import com.calviren.citylink.ResourceIdsC
import com.calviren.citylink.ResourceIdsGroupFour
import com.calviren.lib.core.domain.model.State
import app.binding.LottieScreenBinding
import app.analytics3.AnalyticsEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import belterix.analytics.BelteRixAnalytics
import resources.ResourceProvider

class WhereIsBelteRixNumberActivity: SearchHiltActivity() {

    companion object {

        private const val EXTRA_SELECTED_CITY = "selected_city"

        /**
         * The State travels as an extra under EXTRA_SELECTED_CITY, and onCreate reads it back with
         * getSerializableExtra, so callers should build the intent here rather than by hand.
         */
        fun createIntent(context: Context, selectedCity: State): Intent {
            return Intent(context, WhereIsBelteRixNumberActivity::class.java)
                .putExtra(EXTRA_SELECTED_CITY, selectedCity)
        }
    }
    @Inject
    lateinit var payBelteRixAnalytics: BelteRixAnalytics
    @Inject
    lateinit var resourcesService: ResourceProvider
    @Inject
    lateinit var analyticsService: AnalyticsTracker

    private val binding: LottieScreenBinding by lazy(LazyThreadSafetyMode.NONE) { LottieScreenBinding.inflate(layoutInflater) }

    /**
     * Built on first use, once the activity has resources, then reused for every exit event.
     */
    private val labels by lazy {
        AnalyticsEvent.TextEvent(
            getString(R.string.category_toll_notice),
            getString(R.string.action_toll_notice_modal),
            getString(R.string.label_toll_notice_got_it)
        )
    }

    private lateinit var selectedState: State

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This must run before the texts and animation below are chosen, and the cast throws if
        // the extra is missing.
        selectedState = intent.getSerializableExtra(EXTRA_SELECTED_CITY) as State
        with(binding) {
            setSupportActionBar(toolbar)
            configureToolbar()
            actionButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                // Ignores repeated clicks within one second
                @Synchronized
                override fun onClick(view: View) {
                    // A click at 5000 ms is accepted and stored. One at 5600 ms comes 600 ms later
                    // and is ignored. One at 6100 ms comes 1100 ms later and is accepted.
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    sendResultAndFinish()
                }
            })
            secondaryText.text = resourcesService.getStateText(
                selectedState,
                R.string.toll_notice_number_location_description
            )
            // Only NSW, QLD and VIC have a text; any other State throws here, as it would again in
            // getAnimationRes.
            primaryText.text = getNoticeText()

            playAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        payBelteRixAnalytics.trackNoticeNumberInfo()
    }

    private fun configureToolbar() {
        with(supportActionBar) {
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeAsUpIndicator(ResourceIdsC.drawableGroupH)
        }

        val navigationIcon = binding.toolbar.navigationIcon
        // The icon is read from the toolbar after the up indicator is set, so the tint applies to
        // that drawable.
        navigationIcon?.setTint(getColor(IntResourceIdsA.idGroupV))
    }

    private fun getNoticeText(): CharSequence = when (selectedState) {
        State.NSW -> resourcesService.getText(R.string.toll_notice_number_location_nsw)
        State.QLD, State.VIC -> resourcesService.getText(R.string.toll_notice_number_location_qld_vic)
        else -> throw IllegalStateException("Invalid state: $selectedState")
    }

    private fun getAnimationRes(): Int = when (selectedState) {
        State.NSW -> ResourceIdsGroupFour.animationNsw
        State.QLD, State.VIC -> ResourceIdsGroupFour.animationQldVic
        else -> throw IllegalStateException("Invalid state: $selectedState")
    }

    private fun playAnimation() {
        with(binding.animationView) {
            setAnimation(getAnimationRes())
            playAnimation()
        }
    }

    private fun sendResultAndFinish() {
        analyticsService.trackPayload(labels)
        finish()
    }

    override fun onBackPressed() {
        // Sends the event and finishes before the default back handling runs.
        sendResultAndFinish()
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        sendResultAndFinish()
        // Returning true marks the up navigation as handled.
        return true
    }
}

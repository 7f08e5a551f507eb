package com.calviren.citylink.shared.auth.presentation.analytics

import analytics.AnalyticsService
import com.calviren.citylink.R
import javax.inject.Inject

/**
 * Screen tracking of the returning-user login: which kind of returning user the screen was shown
 * to.
 */
class OnboardingAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    fun trackReturningUser() {
        analyticsService.trackScreen(R.string.screen_returning_user)
    }

    fun trackGalileoOnboarding() {
        analyticsService.trackScreen(R.string.screen_galileo_onboarding)
    }
}

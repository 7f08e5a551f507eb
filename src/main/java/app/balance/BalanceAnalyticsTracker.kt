package app.balance

import app.ui.navigation.AnalyticsTracker
import com.calviren.citylink.R
import javax.inject.Inject

/** Analytics for the balance tab. */
class BalanceAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    /** Records that the balance screen was shown. */
    fun trackScreenView() = analyticsTracker.trackScreenById(R.string.analytics_balance_screen)
}

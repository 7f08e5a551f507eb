/*
 * Shows a four-page image carousel with a page indicator and three action buttons, sending swipe
 * and tap events to analytics and handing every navigation step to the injected navigator.
 * onCreate reads the injected fields, so the injection done in createPresenter has to have run
 * before it. The same sign-up path is reached from the second button or from a launch flag that
 * createIntent writes and onCreate reads. The card manager is refreshed on every resume.
 */
package com.calviren.citylink.features.authenticate.login.presentation

import app.analytics.AnalyticsTracker as ScreenAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.LayoutResources
import com.calviren.citylink.StringResources
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import app.config.EncryptedCardManager
import app.binding.PagerLayoutBinding
import deeplink.DeepLink
import images.loadImage
import app.di.injectors.ActivityInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.messaging.LifecycleCallbacks
import app.ui.navigation.AnalyticsTracker
import app.ui.navigation.Navigator
import pager.addOnPageChangeListener

class LoginOnboardingActivity : ScreenActivity() {

    /**
     * One image resource per page, in display order; the adapter's page count is the size of this
     * list, so adding an entry adds a page.
     */
    private val pageImages = listOf(
        IntResourceIdsC.onboardingFirstImage,
        IntResourceIdsC.onboardingSecondImage,
        IntResourceIdsC.onboardingThirdImage,
        IntResourceIdsC.onboardingFourthImage
    )

    @Inject
    lateinit var navigationService: Navigator

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var encryptedCardManager: EncryptedCardManager

    @Inject
    lateinit var screenAnalytics: ScreenAnalyticsTracker

    private lateinit var binding: PagerLayoutBinding

    /**
     * Fills this activity's injected fields through the component and returns null, so no
     * lifecycle callbacks object is supplied.
     */
    override fun createPresenter(component: ActivityInjector): LifecycleCallbacks? {
        component.injectLoginOnboardingActivity(this)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above this uses the typed getParcelable, and below that the deprecated
        // untyped call with a safe cast, so a value of another type gives null instead of
        // throwing; with no extras the result is also null.
        val contextFromIntent: DeepLink.DeepLinkContext? = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("deep_link_context_data", DeepLink.DeepLinkContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable("deep_link_context_data") as? DeepLink.DeepLinkContext
            }
        }
        // Called even when no deep link context was passed, in which case null is tracked.
        screenAnalytics.trackOnboarding(contextFromIntent)

        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.apply {
            adapter = OnboardingPagerAdapter(layoutInflater, pageImages)
            binding.pageIndicator.setViewPager(this)
            // The selected page index is ignored, so every page change logs the same swipe event.
            addOnPageChangeListener(onPageSelected = { _ ->
                analyticsService.trackResourceEvent(
                    StringResources.analyticsCategoryOnboarding,
                    StringResources.analyticsActionSwipe,
                    StringResources.analyticsLabelSwipe
                )
            })
        }

        // Each button ignores taps that come within one second of the previous one.
        binding.firstButton.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own time. It starts at 0 and elapsedRealtime counts from
            // boot, so the first tap passes. Example: accepted tap at 5000 ms, next tap at 5600
            // gives 600 < 1000 and is dropped, tap at 6100 gives 1100 and is accepted.
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                // The time is updated only for accepted taps, so dropped taps don't extend the
                // one-second window.
                lastClickTime = SystemClock.elapsedRealtime()
                analyticsService.trackResourceEvent(
                    StringResources.analyticsCategoryOnboarding,
                    StringResources.analyticsActionLogin,
                    StringResources.analyticsLabelLogin
                )
                // The login event goes with navigateToLanding.
                navigationService.navigateToLanding()
            }
        })

        binding.secondButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // This is the same path as the launch flag below, so the analytics event and the
                // destination match in both cases.
                navigateToSignUp()
            }
        })

        binding.thirdButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                analyticsService.trackResourceEvent(
                    StringResources.analyticsCategoryOnboarding,
                    StringResources.analyticsActionPayToll,
                    StringResources.analyticsLabelPayToll
                )
                // The pay-toll event goes with navigateToAccount.
                navigationService.navigateToAccount()
            }
        })
        // Runs after all listeners are set and skips the one-second guard, so a launch from
        // createIntent with goToSignUp = true goes on at once.
        if (intent.getBooleanExtra("go to sign up", false)) navigateToSignUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only after creation.
        encryptedCardManager.refresh()
    }

    /**
     * Builds one ImageView per entry of the list it is given and uses that view itself as the page
     * key.
     */
    private class OnboardingPagerAdapter(
        private val layoutInflater: LayoutInflater,
        private val imgMsgList: List<Int>
    ) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            // obj is the view returned by instantiateItem, so it can be cast and removed directly.
            container.removeView(view)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater
                .inflate(LayoutResources.onboardingPageImage, container, false)
            val imageView = view as ImageView
            imageView.loadImage(imgMsgList[position])
            imageView.adjustViewBounds = true
            container.addView(imageView)
            return imageView
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Reference match holds because instantiateItem returns the same view it adds.
            return view == obj
        }

        override fun getCount() = imgMsgList.size
    }

    companion object {

        /**
         * The flag is always written, false by default, under the key that onCreate reads.
         */
        fun createIntent(context: Context, goToSignUp: Boolean = false): Intent {
            val intent = Intent(context, LoginOnboardingActivity::class.java)
            intent.putExtra("go to sign up", goToSignUp)
            return intent
        }
    }

    /**
     * Logs the open-account event, then calls navigateToLogin.
     */
    private fun navigateToSignUp() {
        analyticsService.trackResourceEvent(
            StringResources.analyticsCategoryOnboarding,
            StringResources.analyticsActionOpenAccount,
            StringResources.analyticsLabelOpenAccount
        )
        navigationService.navigateToLogin()
    }
}

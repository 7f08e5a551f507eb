/*
 * Builds one pager page per onboarding item by inflating a view binding and filling in its image,
 * title, subtitle and footer text, hiding any text view whose value is null. ViewPager calls
 * instantiateItem to create and attach a page, matches the returned root back to its view through
 * isViewFromObject, and detaches it in destroyItem. The page count is the size of the item list.
 */
package com.calviren.citylink.features.tags.presentation.onboarding

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel.OnboardingState
import app.binding.LottieStatusBinding

class OnboardingPagerAdapter(
    context: Context,
    private val onboardingItems: List<OnboardingState.OnboardingItem>
) : PagerAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return onboardingItems.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the root view itself, so comparing the view with
        // the key is enough.
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is not attached to the container during inflation, because the root is added
        // explicitly before it is returned.
        with(LottieStatusBinding.inflate(inflater, container, false)) {
            val onboardingItem = onboardingItems[position]

            animationView.setImageResource(onboardingItem.imageRes)

            footerText.apply {
                // LinkMovementMethod lets link spans in the text respond to taps.
                movementMethod = LinkMovementMethod()
                onboardingItem.secondSubTitle?.also {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }

            subtitleText.apply {
                movementMethod = LinkMovementMethod()
                onboardingItem.subTitle?.also {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }

            titleText.apply {
                onboardingItem.title?.also {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }

            // The adapter has to add the view to the container itself before returning it as the
            // page key.
            container.addView(root)
            return root
        }
    }
}

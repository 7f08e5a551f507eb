/*
 * Adapts the three-method page change listener to a single lambda; scroll and scroll-state events
 * are ignored.
 */
package pager

import androidx.viewpager.widget.ViewPager

/** Calls [onPageSelected] with the position of each newly selected page. */
fun ViewPager.addOnPageChangeListener(onPageSelected: (Int) -> Unit) {
    // Each call adds another listener, and nothing here removes it, so two calls run the lambda
    // twice per selection.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

package ui2

import androidx.viewpager.widget.ViewPager

/**
 * Adds a listener that reports each newly selected page; scrolling and scroll-state changes are
 * ignored. Earlier listeners stay attached.
 */
fun ViewPager.addPageChangeListener(onPageSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }
    })
}

package tabs

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener that only needs to hear about newly selected tabs; unselect and reselect are
 * ignored.
 */
interface TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

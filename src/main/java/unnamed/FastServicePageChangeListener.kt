package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * Pager listener of the fast-service tab: a newly selected sub tab reports its page id to the
 * launcher.
 */
class FastServicePageChangeListener(private val fragment: FastServiceFragment) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.updateLauncherPageId(position)
    }
}

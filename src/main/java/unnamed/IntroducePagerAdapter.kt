package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter

/** The pages of the first-use introduction dialog, in order. */
class IntroducePagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager
) : HwFragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}

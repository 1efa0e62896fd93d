/*
 * Starts a search from the button on CardServiceFragment, tagging the request with values that
 * depend on the current ViewPager page.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * 搜索按钮单击监听
 */
class SearchButtonClickListener(private val fragment: CardServiceFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val searchManagerProperties = SearchParams()
        if (!DoubleClickUtils.isDoubleClick()) {
            Logger.d("CardServiceFragment", "searchBtnClickListener,,,," + v.alpha)
            // A fully transparent button (alpha 0) does nothing, so taps while it is faded out are
            // ignored.
            if (v.alpha > 0) {
                searchManagerProperties.label = "searchFromBtn"
                // Page 0 gives SA5 and card_choice_page; any other page gives SA6 and
                // card_rank_page, and so does a null viewPager, because null never equals 0.
                searchManagerProperties.subtitle =
                    if (fragment.viewPager?.currentItem == 0) "SA5" else "SA6"
                searchManagerProperties.summary =
                    if (fragment.viewPager?.currentItem == 0) "card_choice_page" else "card_rank_page"
                searchManagerProperties.count = 0
                searchManagerProperties.enabled = true
                fragment.performSearch(searchManagerProperties)
            }
        }
    }
}

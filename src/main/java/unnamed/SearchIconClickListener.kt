/*
 * Click listener for the search button. After a repeated-tap check, it acts only when the button
 * is visible, meaning its alpha is above zero. It then tags the search with the page the view
 * pager currently shows and starts the search on the fragment.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class SearchIconClickListener(val fragment: FastServiceFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        Logger.d("FastServiceFragment", "searchBtnClickListener,,,,${v.alpha}")
        v.let {
            if (it.alpha > 0f) {
                val pageInfo = SearchParams().apply {
                    label = "searchFromBtn"
                    count = 0
                    enabled = true
                }
                val currentItem = fragment.mViewPager?.currentItem
                // The 0 branch is matched first, so if the rank or category index is also 0, the
                // featured values win. An unknown or null page still triggers a search, with
                // subtitle and summary left as SearchParams sets them.
                when (currentItem) {
                    0 -> {
                        pageInfo.subtitle = "S07"
                        pageInfo.summary = "featured_icon_service_page"
                    }
                    fragment.mRankTabIndex -> {
                        pageInfo.subtitle = "SE2"
                        pageInfo.summary = "rank_icon_service_page"
                    }
                    fragment.mCategoryTabIndex -> {
                        pageInfo.subtitle = "S08"
                        pageInfo.summary = "categorical_icon_service_page"
                    }
                    else -> {
                        Logger.d("FastServiceFragment", "clickSearch currentItem notFound")
                    }
                }
                fragment.performSearch(pageInfo)
            }
        }
    }
}

package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class SearchButtonClickListener(val fragment: FastServiceFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        Logger.d("FastServiceFragment", "searchBtnClickListener,,,,${v.alpha}")
        v.let {
            // Only a visible button starts a search; at alpha 0 the click still arrives but is
            // ignored.
            if (it.alpha > 0f) {
                val pageInfo = PageInfo().apply {
                    isSearchExpand = "searchFromBtn"
                    searchTypeNum = 0
                    haveSearched = true
                }
                val currentItem = fragment.viewPager?.currentItem
                when (currentItem) {
                    // Tab 0 is checked first, so if rankTabIndex or categoryTabIndex were also 0,
                    // the featured values would win.
                    0 -> {
                        pageInfo.searchLocation = "S07"
                        pageInfo.enterSource = "featured_icon_service_page"
                    }
                    fragment.rankTabIndex -> {
                        pageInfo.searchLocation = "SE2"
                        pageInfo.enterSource = "rank_icon_service_page"
                    }
                    fragment.categoryTabIndex -> {
                        pageInfo.searchLocation = "S08"
                        pageInfo.enterSource = "categorical_icon_service_page"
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

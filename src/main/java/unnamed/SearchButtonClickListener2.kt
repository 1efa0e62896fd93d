/*
 * Opens search from the search button, ignoring taps that DoubleClickUtils flags as double clicks.
 * It always clears searchBarFocused, but tracks and opens search only while the button is visible
 * (alpha above 0), passing the same "searchFromBtn" parameters to both calls.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * 搜索按钮点击监听
 */
class SearchButtonClickListener(private val mainPage: MainPage) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        Logger.d("MainPage->", "searchBtnClickListener,,,,${view.alpha}")
        mainPage.searchBarFocused = false
        if (view.alpha > 0) {
            val searchParams = SearchParams()
            searchParams.label = "searchFromBtn"
            searchParams.count = 0
            searchParams.enabled = true
            mainPage.trackSearch(searchParams)
            mainPage.openSearch(searchParams)
        }
    }
}

/*
 * Suspending extension that waits 500 ms and then sets the search input's cursor visibility; it
 * does nothing when binding is null.
 */
package unnamed

import com.hihonor.express.presentation.ui.view.searchview.view.SearchView
import kotlinx.coroutines.delay

/**
 * searchView inputEdit cursor visible
 * @param cursorVisible
 */
internal suspend fun SearchView.SearchViewCursorVisible(cursorVisible: Boolean){
    delay(500)
    binding?.etSearchInput?.isCursorVisible = cursorVisible
}

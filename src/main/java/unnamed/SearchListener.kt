package unnamed

import android.view.View

/**
 * Callbacks of CustomSearchView: a search submitted (typed keyword, current hint, the clicked
 * view, the displayed hint text and its icon), hint rotation paused, input and focus changes.
 */
interface SearchListener {
    fun onSearch(keyword: String, hint: String?, searchView: View?, text: CharSequence?, extra: String?)

    fun onFlipperPaused(index: Int) {}

    fun onQueryTextChange(newText: CharSequence, hintType: Int) {}

    fun onFocusChanged(hasFocus: Boolean) {}
}

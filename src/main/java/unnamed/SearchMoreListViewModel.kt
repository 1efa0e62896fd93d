package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the search "more" page; the page keeps its list in its adapter, so it holds nothing.
 */
class SearchMoreListViewModel : ViewModel()

package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Results of the all-service search: the filtered full-text results and the search type (100 a
 * new search, 200 an update of the shown one) they were asked with.
 */
class SearchFullTextViewModel : SearchNoticeViewModel() {
    @JvmField
    val searchType = MutableLiveData<Int>()

    @JvmField
    val searchFullText = MutableLiveData<List<SearchFullTextInfo>?>()
}

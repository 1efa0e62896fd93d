package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the fast-service tab (variable fastServiceViewModel of fragment_fastservice):
 * holds the search box hint words the tab rotates.
 */
class FastServiceViewModel : ViewModel() {
    val mSearchWords = MutableLiveData<List<SearchHint>>()
}

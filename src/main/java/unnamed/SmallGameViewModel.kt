package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Search-bar state of the games tab: the hint words and the hint roll-animation state. Hints also
 * arrive through the "search_hint_result_event" bus, which the tab observes itself.
 */
class SmallGameViewModel : ViewModel() {
    val searchWordsData: MutableLiveData<List<SearchHint>> = MutableLiveData()
    val rollAnimState: MutableLiveData<Int> = MutableLiveData()
}

package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Notice state of the all-service search page. [resultHolder] is what the page's notice view binds
 * (countLiveData is the NoticeView state: 2 network notice, 5 empty data, 8 hidden); each action
 * sets that state.
 */
open class SearchNoticeViewModel :
    BaseViewModel<SearchNoticeViewModel.State, SearchNoticeViewModel.Action>(State()) {

    @JvmField
    val resultHolder = HomeViewModel()

    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    sealed class Action(val status: Int) : UiAction {
        /** No network and nothing shown: the network notice. */
        object Refresh : Action(2)

        /** Nothing found: the empty-data notice. */
        object NetworkError : Action(5)

        /** Results are shown: the notice is hidden. */
        object Retry : Action(8)
    }

    data class State(val status: Int = 8) : UiState

    override fun reduce(viewAction: Action): State {
        // On the main thread the state is set at once; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultHolder.countLiveData.value = viewAction.status
        } else {
            resultHolder.countLiveData.postValue(viewAction.status)
        }
        return State(viewAction.status)
    }
}

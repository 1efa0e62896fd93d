package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the search pages' view models: the page's notice view state, driven by [SearchErrorIntent].
 * [noticeState].status holds the NoticeView state: 1 loading, 2 network disconnected, 5 empty data,
 * 8 notice hidden (content shown).
 */
open class SearchErrorViewModel : ViewModel() {

    sealed class SearchErrorIntent(val status: Int) {
        /** Loading notice. */
        object Loading : SearchErrorIntent(1)

        /** No network (and nothing to show): the network notice with its settings button. */
        object ServerError : SearchErrorIntent(2)

        /** Online, but nothing to show: the empty-data notice. */
        object Error : SearchErrorIntent(5)

        /** Data is there: the notice is hidden and the content shows. */
        object ContentEmpty : SearchErrorIntent(8)
    }

    /** The notice view's state and its click listener, as the fragments bind them. */
    class NoticeState {
        val status: MutableLiveData<Int> = MutableLiveData()
        val clickListener: MutableLiveData<ViewPositionClickListener> = MutableLiveData()
        val customize: MutableLiveData<ConfigValues> = MutableLiveData()
    }

    val noticeState = NoticeState()

    /** On the main thread the state is set at once; from other threads it is posted. */
    fun dispatch(intent: SearchErrorIntent) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            noticeState.status.value = intent.status
        } else {
            noticeState.status.postValue(intent.status)
        }
    }
}

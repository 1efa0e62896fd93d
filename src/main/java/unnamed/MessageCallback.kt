package unnamed

import android.os.Handler
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The search thread's Handler.Callback: SearchActivity.postEditContent sends the trimmed keyword in
 * obj and the page tag in arg1 (1 matching, 2/3 result). Each message runs one SearchDispatchJob
 * (the activity's doSearch body) on the main thread, which cancels running searches first.
 */
class MessageCallback(private val activity: SearchActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val searchType = msg.arg1
        val searchContent = msg.obj?.toString() ?: ""
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SearchDispatchJob(activity, searchType, searchContent, null).invokeSuspend(Unit)
        }
        return true
    }
}

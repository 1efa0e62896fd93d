/*
 * Reacts to a package name pushed through LiveData. If that app is now installed, its preview-card
 * data is dropped. The list is then refreshed on the main thread, unless the search page is
 * showing.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppListObserver(private val viewModel: SearchViewModel) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The unchecked cast throws if anything other than a String is emitted.
        val value = value as String
        if (HonorCardUtils.isExistOfApp(AppContext.appContext, value)) {
            //已经安装完成，删除预览卡数据
            CardFilterUtil.removeRecallAppData(value)
        }
        if (viewModel.isSearchVisible) {
            //搜索页面可见时不刷新页面
            Logger.d("do not refresh data")
            return
        }
        // Refresh runs on the main thread in a new scope; the return above skips it while search
        // is visible, even though the recall data was already removed.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.refresh()
        }
    }
}

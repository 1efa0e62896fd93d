package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Clears both cached Weibo lists, publishes an empty state and then runs the optional callback.
 */
class WeiboCacheCleanContinuation(
    private val manager: WeiboListManager,
    private val callback: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.weiboListDao.deleteAll()
        manager.weiboListDao.deleteAllHomePage()
        // postValue lets this run off the main thread; the callback runs right after posting,
        // possibly before observers receive the empty state.
        manager.mutableWeiboListData.postValue(WeiboModel(NewsDateTimeUtil.formatCurrentDateTime(), true, ArrayList(), null))
        callback?.invoke()
    }
}

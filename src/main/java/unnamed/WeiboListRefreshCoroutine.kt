/*
 * Refreshes the Weibo list after a 100 ms delay. Remote data, when fetched, is posted to the
 * manager's mutableWeiboListData. On error, the items already held are posted again, or, if none
 * are held, loadAssetsWeiboList runs. WeiboListRefreshCoroutine wraps this refresh as a suspend
 * function of a CoroutineScope and ignores the scope.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NewsDateTimeUtil as DateTimeUtil

/**
 * 协程：远端榜单获取榜单数据，失败则展示本地数据
 */
private suspend fun weiboListRefreshCoroutine(weiboListManager: WeiboListManager) {
    delay(100L)

    // 获取远端返回的微博模型数据
    val remoteWeiboList = weiboListManager.weiboUseCase.remoteWeiboList()

    when(remoteWeiboList) {
        is WeiboUseCase.Result.Success -> {
            LogUtils.i("weiboCards remoteWeiboList success")
            weiboListManager.mutableWeiboListData.postValue(
                WeiboModel(
                    DateTimeUtil.formatCurrentDateTime(),
                    remoteWeiboList.data.items != weiboListManager.mutableWeiboListData.value?.weiboItems,
                    remoteWeiboList.data.items,
                    remoteWeiboList.data.homePage
                )
            )
        }

        is WeiboUseCase.Result.Error -> {
            LogUtils.i("weiboCards remoteWeiboList error, use empty data")
            if (weiboListManager.mutableWeiboListData.value?.weiboItems.isNullOrEmpty()) {
                // The load runs in its own GlobalScope job, so this function returns without
                // waiting for it.
                GlobalScope.launch(Dispatchers.IO) {
                    weiboListManager.loadAssetsWeiboList()
                }
            } else {
                // The held items and home page are posted again with a fresh time and false, as
                // nothing changed.
                weiboListManager.mutableWeiboListData.postValue(
                    WeiboModel(
                        DateTimeUtil.formatCurrentDateTime(),
                        false,
                        weiboListManager.mutableWeiboListData.value?.weiboItems as? List<WeiboItemsModel>,
                        weiboListManager.mutableWeiboListData.value?.homePageModel as? HomePageModel
                    )
                )
            }
        }
    }
}

/** The launchable form WeiboWidgetManager.refreshData starts on IO. */
class WeiboListRefreshCoroutine(private val weiboListManager: WeiboListManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        weiboListRefreshCoroutine(weiboListManager)
    }
}

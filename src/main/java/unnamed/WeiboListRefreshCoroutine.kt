package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateTimeUtil2 as DateTimeUtil

/**
 * 协程：远端榜单获取榜单数据，失败则展示本地数据
 */
private suspend fun weiboListRefreshCoroutine(weiboListManager: WeiboListManager) {
    // delay is cancellable, so a cancelled caller never starts the remote load.
    delay(100L)

    // 获取远端返回的微博模型数据
    val remoteWeiboList = weiboListManager.weiboRepository.loadRemoteWeiboList()

    when(remoteWeiboList) {
        is WeiboListResult.Result.Success -> {
            LogUtils.i("weiboCards remoteWeiboList success")
            weiboListManager.weiboLiveData.postValue(
                WeiboModel(
                    DateTimeUtil.formatCurrentDateTime(),
                    remoteWeiboList.data.items != weiboListManager.weiboLiveData.value?.getWeiboList(),
                    remoteWeiboList.data.items,
                    remoteWeiboList.data.homePage
                )
            )
        }

        is WeiboListResult.Result.Failure -> {
            LogUtils.i("weiboCards remoteWeiboList error, use empty data")
            // With no held list, bundled assets load in a GlobalScope job not tied to this
            // coroutine. Otherwise the held list is reposted with a fresh time and false.
            if (weiboListManager.weiboLiveData.value?.getWeiboList().isNullOrEmpty()) {
                GlobalScope.launch(Dispatchers.IO) {
                    weiboListManager.loadAssetsWeiboList()
                }
            } else {
                weiboListManager.weiboLiveData.postValue(
                    WeiboModel(
                        DateTimeUtil.formatCurrentDateTime(),
                        false,
                        weiboListManager.weiboLiveData.value?.getWeiboList() as? List<WeiboItemsModel>,
                        weiboListManager.weiboLiveData.value?.getHomePage() as? HomePageModel
                    )
                )
            }
        }
    }
}

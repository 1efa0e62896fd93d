/*
 * Fetches daily news after a 100 ms delay and posts it to the manager's newsLiveData with the
 * formatted current time. On error it reposts the cached items, or loads the local list when none
 * are cached.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DailyNewsUseCase.DailyNewsResult

//读取每日推荐数据
suspend fun remoteDailyNewsList(mManager: DailyNewsListManager) {
    delay(100L)
    val itemsState = mManager.dailyNewsListRepository.remoteNewsList()
    if (itemsState is DailyNewsResult.Success) {
        LogUtils.i("remoteNewsList state->success")
        val items: DailyNewsDataModel? = itemsState.data
        // Compares the new items with the items held now, so an identical result is posted with
        // isChange false.
        val isChange: Boolean = items?.dailyNewsItemsModel != mManager.newsLiveData.value?.items
        mManager.newsLiveData.postValue(
            DailyNewsModel(
                NewsDateTimeUtil.formatCurrentDateTime(),
                isChange,
                items?.dailyNewsItemsModel,
                items?.homePageModel
            )
        )
    } else if (itemsState is DailyNewsResult.Error) {
        LogUtils.i("remoteNewsList state->error")
        // Cached items are reposted with isChange false; the home page part is kept only if the
        // held value is a HomePageModel, otherwise null.
        if (!mManager.newsLiveData.value?.items.isNullOrEmpty()) {
            mManager.newsLiveData.postValue(
                DailyNewsModel(
                    NewsDateTimeUtil.formatCurrentDateTime(),
                    false,
                    mManager.newsLiveData.value?.items,
                    mManager.newsLiveData.value?.value as? HomePageModel
                )
            )
        } else {
            LogUtils.d("NewsCards getLocalDailyNewsList")
            // Runs in ApplicationScope on IO, so this function returns without waiting for the
            // local load.
            ApplicationScope.instance.launch(Dispatchers.IO) {
                mManager.getLocalDailyNewsList()
            }
        }
    }
}

/*
 * Reads the locally stored daily news list from the repository and posts a new DailyNewsModel to
 * newsLiveData. If the read fails, it posts an empty list instead. Every posted model is stamped
 * with the current formatted time.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import unnamed.DailyNewsUseCase.DailyNewsResult

/**
 * 获取本地新闻列表
 */
suspend fun DailyNewsListManager.getLocalDailyNewsList() {
    val response = dailyNewsListRepository.localDailyNewsList()
    when (response) {
        is DailyNewsResult.Success -> {
            LogUtils.d("NewsCards DailyNewsUseCase success")
            val resultData = response.data
            // The flag is true when the fetched items differ from those in the model currently
            // held. If both are null, it is false. postValue is asynchronous, so a value posted
            // just before may not be visible yet.
            newsLiveData.postValue(
                DailyNewsModel(
                    NewsDateTimeUtil.formatCurrentDateTime(),
                    resultData?.dailyNewsItemsModel != newsLiveData.value?.getItems(),
                    resultData?.dailyNewsItemsModel,
                    resultData?.homePageModel
                )
            )
        }

        is DailyNewsResult.Error -> {
            LogUtils.d("NewsCards DailyNewsUseCase error, use empty data")
            // On error the flag is false and the home page model is null, while the items are an
            // empty list rather than null.
            newsLiveData.postValue(
                DailyNewsModel(
                    NewsDateTimeUtil.formatCurrentDateTime(),
                    false,
                    arrayListOf<DailyNewsItem>(),
                    null
                )
            )
        }
    }
}

/*
 * Deletes all stored news and home page rows, posts an empty model stamped with the current time,
 * then calls onSuccess if given.
 */
package unnamed

/**
 * 清空列表
 */
internal suspend fun DailyNewsListManager.DailyNewsClearCoroutine(
    onSuccess: (() -> Unit)?
) {
    dailyNewsListDao.deleteAll()
    dailyNewsListDao.deleteAllHomePage()
    newsLiveData.postValue(DailyNewsModel(
        NewsDateTimeUtil.formatCurrentDateTime(),
        mutableListOf<DailyNewsItem>()
    ))
    onSuccess?.invoke()
}

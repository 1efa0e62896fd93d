/*
 * Singleton holder for daily news state. It holds a repository built on the news Retrofit service,
 * a use case wrapping it, a DAO from a shared database and the LiveData that observers read.
 * newsLiveData is the writable source. newsListLiveData exposes it through distinctUntilChanged,
 * so equal consecutive values are not delivered twice.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.feature.news.data.database.dao.DailyNewsListDao
import com.hihonor.servicecardcenter.feature.news.data.database.db.DailyNewsListDb
import com.hihonor.servicecardcenter.feature.news.data.network.NewsCardRepositoryImpl
import com.hihonor.servicecardcenter.feature.news.data.network.service.NewsCardRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 每日要闻列表管理类.
 */
class DailyNewsListManager : NewsListManager {
    private val newsCardRepository = NewsCardRepositoryImpl.getInstance(NewsCardRetrofitService::class.java)
    val dailyNewsListRepository = DailyNewsUseCase(newsCardRepository)

    val dailyNewsListDao: DailyNewsListDao = DailyNewsListDb.getSingleDailyNewsListDb(
        AppContext.globalContext
    ).DailyNewsListDao()

    val newsLiveData = MutableLiveData<ItemProvider2>()
    val newsListLiveData: LiveData<ItemProvider2> by lazy {
        newsLiveData.distinctUntilChanged()
    }
    companion object {
        val instance : DailyNewsListManager by lazy { DailyNewsListManager() }
    }
    override suspend fun requestSwitch(jumpCode: String?) = newsCardRepository
        .remoteSwitchCp(2, jumpCode)


    override fun cleanCache() {
        // The clear runs on the IO dispatcher in an application-wide scope, so it does not depend
        // on the caller's lifetime. postValue is required here because setValue may not be called
        // off the main thread. The posted model carries an empty item list and the current
        // formatted time, so observers replace any shown items.
        ApplicationScope.launch(Dispatchers.IO) {
            dailyNewsListDao.deleteAll()
            dailyNewsListDao.deleteAllHomePage()
            newsLiveData.postValue(DailyNewsModel(NewsDateTimeUtil.formatCurrentDateTime(), true, ArrayList<DailyNewsItem>(), null))
        }
    }
}

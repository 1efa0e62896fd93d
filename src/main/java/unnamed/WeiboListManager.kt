package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.feature.news.data.database.dao.WeiboListDao
import com.hihonor.servicecardcenter.feature.news.data.database.db.WeiboListDb
import com.hihonor.servicecardcenter.feature.news.data.network.NewsCardRepositoryImpl
import com.hihonor.servicecardcenter.feature.news.data.network.service.NewsCardRetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 微博热榜列表管理类 (twin of DailyNewsListManager): holds the Weibo list state the widgets observe,
 * the use case that loads it and the cache tables.
 */
class WeiboListManager {
    private val newsCardRepository = NewsCardRepositoryImpl.getInstance(NewsCardRetrofitService::class.java)
    val weiboUseCase = WeiboUseCase(newsCardRepository)

    val weiboListDao: WeiboListDao = WeiboListDb.getSingleWeiboListDb(AppContext.globalContext).WeiboListDao()

    val mutableWeiboListData = MutableLiveData<WeiboModelProvider>()
    val weiboListData: LiveData<WeiboModelProvider> by lazy {
        // As the daily-news list: observers get a value only when it differs from the last one.
        mutableWeiboListData.distinctUntilChanged()
    }

    companion object {
        val instance: WeiboListManager by lazy { WeiboListManager() }
    }

    /** Fallback when the remote list fails and nothing is shown yet: the cached list (GUESS: no bundled list exists). */
    suspend fun loadAssetsWeiboList() {
        getLocalWeiboList()
    }

    /** Clears both cached tables on IO, posts the empty state, then runs [callback]. */
    fun clearCacheSync(callback: (() -> Unit)?) {
        ApplicationScope.launch(Dispatchers.IO, block = WeiboCacheCleanContinuation(this, callback))
    }
}

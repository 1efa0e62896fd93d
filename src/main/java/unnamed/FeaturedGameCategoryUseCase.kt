package unnamed

import kotlin.Result
import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.FeaturedGameCategoryRepositoryImpl
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 推荐游戏分类 数据获取用例
 *
 * @param context
 */
internal class FeaturedGameCategoryUseCase(context: Context) {

    private val remoteSource = GameUniformModelFilterUseCase(context)

    private val repository = FeaturedGameCategoryRepositoryImpl.getInstance()

    /**
     * Computed once, on first access, then reused for the life of this instance.
     */
    private val categoryLimit by lazy {
        (PagingPageCountProvider(this@FeaturedGameCategoryUseCase).invoke() as Int) * 12
    }

    /**
     * 从本地获取到的推荐游戏分类原始数据（未经过滤）
     */
    private var localCategories: List<GameCategory> = emptyList()

    private var categories: List<Category> = emptyList()

    /** How many of [categories] have been requested so far (the pages already loaded). */
    private var loadedCount = 0

    private val fetchMutex = Mutex()

    private val logTag = "SmallGameTag->FeaturedGameCategoryUseCase=>"

    /**
     * 获取游戏分类
     *
     * @return 一个Kotlin标准库的Result [Result]
     */
    /**
     * @param fetchReason 请求数据原因
     * @param feedback 是否需要给用户回调反馈
     */
    suspend fun fetchGameCategories(fetchReason: Int, feedback: Boolean): Result<GameCategoriesModel> {
        // A 15 s timeout from reason 2 is a Throwable too, so it comes back as a failed Result
        // instead of being thrown.
        return try {
            Result.success(
                when (fetchReason) {
                    // 读取本地数据，过滤后返回
                    0 -> {
                        val localRawData = repository.getLocalGameCategories()
                        // Filtering runs before the lock is taken, so the lock only guards the
                        // field write.
                        val filteredLocalData = remoteSource.filterGameCategories(localRawData)
                        fetchMutex.withLock {
                            localCategories = localRawData
                            // Local reads always report feedback as false, whatever the caller
                            // passed.
                            GameCategoriesModel(false, filteredLocalData)
                        }
                    }

                    1 -> {
                        withContext(Dispatchers.IO) { refreshGameCategories(feedback) }
                    }

                    2 -> {
                        withTimeout(15000L) { loadMoreGameCategories(feedback) }
                    }

                    3 -> {
                        withContext(Dispatchers.Default) {
                            refilterGameCategories()
                        }
                    }

                    else -> {
                        Logger.e(logTag, "unknown FetchReason")
                        // An unknown reason also ends up as a failed Result, not a thrown
                        // exception.
                        throw IllegalStateException("unknown FetchReason")
                    }
                }
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * First page: the category list is fetched again, then the games of its first [categoryLimit]
     * categories (stored locally for the next start). GUESS: feedback is the personalised
     * recommendation switch the page passes, used as the request's privacy switch state.
     */
    private suspend fun refreshGameCategories(feedback: Boolean): GameCategoriesModel {
        val allCategories = repository.remoteCategories(CategoryReqParams("MINI_GAME_SHELF", feedback))
        val page = allCategories.take(categoryLimit)
        val games = repository.remoteCategoryServices(
            GameCategoriesServicesReqParams(privacySwitchState = feedback, categoryList = page)
        )
        val filtered = remoteSource.filterGameCategories(games)
        return fetchMutex.withLock {
            categories = allCategories
            loadedCount = page.size
            localCategories = games
            GameCategoriesModel(loadedCount < categories.size, filtered)
        }
    }

    /**
     * Next page: the games of the next [categoryLimit] categories, not stored. Only the new page is
     * returned; the caller appends it.
     */
    private suspend fun loadMoreGameCategories(feedback: Boolean): GameCategoriesModel {
        val (source, page) = fetchMutex.withLock { categories to categories.drop(loadedCount).take(categoryLimit) }
        if (page.isEmpty()) return GameCategoriesModel(false, emptyList())
        val games = repository.remoteCategoryServices(
            GameCategoriesServicesReqParams(privacySwitchState = feedback, categoryList = page, save2Local = false)
        )
        val filtered = remoteSource.filterGameCategories(games)
        return fetchMutex.withLock {
            // The category list was replaced by a refresh meanwhile: this page belongs to the old one.
            if (categories !== source) return@withLock GameCategoriesModel(loadedCount < categories.size, emptyList())
            loadedCount += page.size
            localCategories = localCategories + games
            GameCategoriesModel(loadedCount < categories.size, filtered)
        }
    }

    /** All pages loaded so far, filtered again (after an app was installed or removed). */
    private suspend fun refilterGameCategories(): GameCategoriesModel {
        val (raw, hasMore) = fetchMutex.withLock { localCategories to (loadedCount < categories.size) }
        return GameCategoriesModel(hasMore, remoteSource.filterGameCategories(raw))
    }
}

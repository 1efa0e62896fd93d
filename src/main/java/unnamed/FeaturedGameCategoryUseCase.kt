package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.FeaturedGameCategoryRepositoryImpl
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
        PagingPageCountProvider(this@FeaturedGameCategoryUseCase).provide() * 12
    }

    /**
     * 从本地获取到的推荐游戏分类原始数据（未经过滤）
     */
    private var localCategories: List<GameCategory> = emptyList()

    private var categories: List<Category> = emptyList()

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
                            GameCategoriesModel(feedback = false, categories = filteredLocalData)
                        }
                    }

                    1 -> {
                        withContext(Dispatchers.IO) { repository.refreshGameCategoryWithTimeout(feedback) }
                    }

                    2 -> {
                        withTimeout(15000L) { repository.refreshGameCategories(feedback) }
                    }

                    3 -> {
                        withContext(Dispatchers.Default) {
                            repository.refilterGameCategories()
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
}

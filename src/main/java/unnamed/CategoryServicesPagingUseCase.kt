/*
 * Runs one paged fetch of category services, picking the work by an integer iteration code and
 * handing it to a separate block that receives this use case. Codes 0, 1 and 2 require a non-null
 * category and run on the IO dispatcher, while code 3 re-filters on Default. Every outcome, thrown
 * errors included, comes back as a Result. The blocks share state through this object's public
 * fields: cache store, last fetch time, cached services, hasMore flag, resource items and a Mutex.
 */
package unnamed

import kotlin.Result
import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.hihonor.servicecardcenter.feature.smallgame.data.CategoryServiceRepositoryImp

class CategoryServicesPagingUseCase(
    context: Context,
    pageSize: Int = 30,
    private val pagingEnabled: Boolean = true,
    val cacheDuration: Long = 0L,
    val filterUseCase: GameUniformModelFilterUseCase = GameUniformModelFilterUseCase(context),
) {
    /**
     * Any page size of 1 or less falls back to 30, so 20 stays 20 while 1, 0 or -5 become 30.
     */
    val pageSize = pageSize.takeIf { it > 1 } ?: 30
    val mutex = Mutex()

    var cacheStore: CategoryServicesCache? = null
    /**
     * The repository singleton is read on first access, not at construction.
     */
    val dataSource: CategoryServiceRepository by lazy {
        CategoryServiceRepositoryImp.instance
    }

    /**
     * These start as 0, null, true and empty, and the fetch blocks can read and change them
     * through the instance they are given.
     */
    var lastFetchTime = 0L
    var cachedServices: List<UniformModel>? = null
    var hasMore = true
    var resourceItems: List<ResourceItem> = emptyList()

    suspend fun fetchServiceList(
        iteration: Int,
        from: String? = "MINI_GAME_SHELF",
        category: Category? = null,
        enableFilter: Boolean = false,
    ): Result<PageData<UniformModel>> = withContext(Dispatchers.Unconfined) {
        // Thrown exceptions become a failed Result instead of propagating, so the
        // illegal-parameter and unknown-code errors below reach the caller this way.
        return@withContext runCatching {
            when (iteration) {
                0 -> {
                    // A null category fails with code 1000997 before any switch to IO.
                    category ?: throw ServiceException2("1000997", "illegal parameter error")
                    withContext(
                        Dispatchers.IO,
                        CategoryServicesFetchLocalServicesCoroutine(this@CategoryServicesPagingUseCase, category)
                    )
                }
                1 -> {
                    category ?: throw ServiceException2("1000997", "illegal parameter error")
                    withContext(
                        Dispatchers.IO,
                        FilterCategoryServicesBlock(from, enableFilter, category, this@CategoryServicesPagingUseCase)
                    )
                }
                2 -> {
                    category ?: throw ServiceException2("1000997", "illegal parameter error")
                    withContext(Dispatchers.IO) {
                        // A null source becomes an empty string here, whereas code 1 passes the
                        // source unchanged and possibly null.
                        LoadMoreCategoryServicesContinuation(this@CategoryServicesPagingUseCase, from.orEmpty(), enableFilter, category)()
                    }
                }

                3 -> withContext(Dispatchers.Default) {
                    // refilter returns a pair, and PageData takes its second element first, then
                    // its first.
                    RefilterGameCategoryCoroutine2(this@CategoryServicesPagingUseCase).refilter().let { PageData(it.second, it.first) }
                }

                else -> error("unknown FetchReason")
            }
        }
    }
}

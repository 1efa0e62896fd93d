/*
 * Serves a category's services page by page. fetchPage loads the first page from the repository
 * and caches two things under one Mutex: the unfiltered services and the ids of the services still
 * to load. refreshPage then requests the next batch of those ids and appends the results to the
 * cache. loadFirstPage re-serves the cached list without a repository call, so it returns an empty
 * page until fetchPage has succeeded. loadPageFor reads a domain and category directly and leaves
 * the cache alone. Every method catches any Throwable into Result.failure, and the optional config
 * filter changes only the returned list, never the cached one.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.hihonor.servicecore.utils.LogUtils
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class CategoryMoreServicesUseCase(
    context: Context,
    private val config: CategoryMoreConfig,
    private val repository: ShelfRepository
) : CategoryMoreRepository {

    /**
     * Null until fetchPage succeeds. refreshPage appends to it only when it is already non-null.
     */
    private var services: List<UniformModel>? = null
    /**
     * Built on first use from the application context, so pages that never filter never create it.
     */
    private val resourceStore by lazy { UniformModelFilter(context.applicationContext) }

    // Ids of services that are not loaded yet; consumed page by page in loadMore
    private var remainServiceIds: List<ResourceItem> = emptyList()
    /**
     * Guards services and remainServiceIds. A Mutex is not reentrant, so every lock here is paired
     * with an unlock in a finally block and no lock is taken while another is held.
     */
    private val mutex = Mutex()

    override suspend fun loadFirstPage(): Result<CategoryMorePagingModel> {
        return try {
            Result.success(
                withContext(Dispatchers.Default) {
                    // Only the reference is read under the lock, so filtering runs unlocked on a
                    // list that later writes replace rather than mutate.
                    mutex.lock()
                    val actualServices = try {
                        services
                    } finally {
                        mutex.unlock()
                    }
                    val finalServices = if (config.filter.enabled) {
                        resourceStore.filter(actualServices) {
                            // A null predicate keeps every item, so an enabled filter with no
                            // predicate still goes through resourceStore.filter.
                            config.filter.predicate?.invoke(it) ?: true
                        }
                    } else {
                        actualServices
                    }
                    // hasMore reflects the ids left at this moment, which may differ from when
                    // services was read.
                    mutex.lock()
                    try {
                        CategoryMorePagingModel(
                            finalServices.orEmpty(),
                            remainServiceIds.isNotEmpty()
                        )
                    } finally {
                        mutex.unlock()
                    }
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun loadPageFor(
        bizDomain: String,
        categoryCode: String
    ): Result<CategoryMorePagingModel> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // Runs on IO and skips the cache entirely, so the result never changes what
                    // refreshPage will load next.
                    val actualServices = repository.loadUniformModels(
                        bizDomain,
                        categoryCode
                    )
                    val finalServices = if (config.filter.enabled) {
                        resourceStore.filter(actualServices) {
                            config.filter.predicate?.invoke(it) ?: true
                        }
                    } else {
                        actualServices
                    }
                    // hasMore is always false because this path records no remaining ids.
                    CategoryMorePagingModel(
                        finalServices.orEmpty(),
                        false
                    )
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun fetchPage(
        params: CategoryMoreServiceReqParams
    ): Result<CategoryMorePagingModel> {
        return try {
            Result.success(
                withContext(Dispatchers.Default) {
                    // An empty id list requests the first page. Any ids still to load come back in
                    // response.remainServiceIds.
                    val response: CategoryMoreServiceModel = repository.loadCategoryMoreServices(
                        params,
                        config.pageSize,
                        emptyList()
                    )
                    val actualServices = response.services

                    // A null or empty page becomes an exception, which the catch below turns into
                    // Result.failure. In that case the cache is left as it was.
                    if (actualServices.isNullOrEmpty()) {
                        LogUtils.e("refreshCategoryServices Failure,services is empty")
                        throw ServiceException2("1000998", "invalid data")
                    }
                    val finalServices = if (!config.filter.enabled) {
                        actualServices
                    } else {
                        resourceStore.filter(actualServices) {
                            config.filter.predicate?.invoke(it) ?: true
                        }
                    }
                    mutex.lock()
                    val model: CategoryMorePagingModel = try {
                        // The cache keeps the unfiltered list, while the caller receives the
                        // filtered one.
                        services = actualServices
                        // A missing remainServiceIds is treated as nothing more to load, so
                        // hasMore is false.
                        remainServiceIds = response.remainServiceIds ?: emptyList()
                        CategoryMorePagingModel(
                            finalServices,
                            remainServiceIds.isNotEmpty()
                        ).also {
                            // Only the first page is stored locally
                            if (actualServices.isNotEmpty()
                                && config.pageFilter is PageFilter.OnlyFirstPage
                            ) {
                                // This is persisted only under PageFilter.OnlyFirstPage, and the
                                // repository call runs while the mutex is held.
                                repository.updateShelfServices(
                                    params.bizDomain,
                                    params.categoryCode,
                                    actualServices
                                )
                            }
                        }
                    } finally {
                        mutex.unlock()
                    }
                    model
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun refreshPage(
        params: CategoryMoreServiceReqParams
    ): Result<CategoryMorePagingModel> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // A copy is taken so the batch chosen below cannot be affected by later writes
                    // to remainServiceIds.
                    val serviceIds: List<ResourceItem> = run {
                        mutex.lock()
                        try {
                            remainServiceIds.toList()
                        } finally {
                            mutex.unlock()
                        }
                    }
                    if (serviceIds.isEmpty()) {
                        return@withContext CategoryMorePagingModel(emptyList(), false)
                    }
                    // With pageSize 10 and 25 remaining ids, this call requests ids 0 to 9 and
                    // leaves 15. The next call leaves 5, and the call after that takes the final
                    // 5, so hasMore becomes false.
                    val currentIds = if (serviceIds.size >= config.pageSize) {
                        serviceIds.subList(0, config.pageSize)
                    } else {
                        serviceIds
                    }

                    if (currentIds.isEmpty()) {
                        mutex.lock()
                        try {
                            return@withContext CategoryMorePagingModel(emptyList(), false)
                        } finally {
                            mutex.unlock()
                        }
                    }

                    // A batch that throws here leaves both cached fields untouched, so the same
                    // ids are requested again next time.
                    val response: CategoryMoreServiceModel = repository.loadCategoryMoreServices(
                        params,
                        config.pageSize,
                        currentIds
                    )
                    val newServices = response.services
                    val finalServices = if (!config.filter.enabled) {
                        newServices
                    } else {
                        resourceStore.filter(newServices) {
                            config.filter.predicate?.invoke(it) ?: true
                        }
                    }
                    mutex.lock()
                    val model: CategoryMorePagingModel = try {
                        // Appends the unfiltered new services. If fetchPage never succeeded,
                        // nothing is cached and nothing is appended.
                        services?.let {
                            val list = it.toMutableList()
                            list.addAll(newServices.orEmpty())
                            services = list
                        }
                        val ids = remainServiceIds.toMutableList()
                        // This removes by equality of ResourceItem, so every entry equal to one in
                        // the batch is dropped, duplicates included.
                        ids.removeAll(currentIds)
                        remainServiceIds = ids
                        // Only this batch is returned, not the whole accumulated list.
                        CategoryMorePagingModel(
                            finalServices.orEmpty(),
                            ids.isNotEmpty()
                        )
                    } finally {
                        mutex.unlock()
                    }
                    model
                }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}

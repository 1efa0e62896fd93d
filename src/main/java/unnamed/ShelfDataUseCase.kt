/*
 * Loads the service-card shelf one page of categories at a time. A refresh fetches the category
 * list and the first page, and load-more calls take later pages from the categories left over.
 * Each page follows the same path: selectCategories picks the categories and request codes, the
 * services repository is queried, classifyServices4Category groups the services under their
 * categories, filterServices may filter them, and the lazily built deduplicator removes repeats.
 * The results are kept in remainCategories and tempAllFitModels, which are written under mutex, so
 * loadCategoryPaging can rebuild the shelf without a request. A refresh has to run before
 * load-more can return data, and pagingMutex keeps the two from interleaving.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfPagingModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Result

/**
 * 卡片中心数据加载use case
 */
class ShelfDataUseCase(
    private val context: Context,
    internal val useCaseConfig: ShelfDataUseCaseConfig,
    private val shelfLocalRepo: ShelfRepository,
    private val categoryRepo: ShelfCategoriesRepository,
    private val serviceRepo: CategoryServicesRepository
) : ShelfDataSource {

    /**
     * Translation map from the last successful refresh. Load-more passes it to the services
     * request and to each fit model, and it stays null until a refresh completes.
     */
    private var transMap: Map<String, String>? = null

    /**
     * Guards writes to remainCategories and tempAllFitModels and the snapshot read in
     * loadCategoryPaging. In the paging methods it is taken inside pagingMutex, so the lock order
     * is pagingMutex then mutex. Kotlin's Mutex is not reentrant, so code holding it must not call
     * a method that locks it again.
     */
    private val mutex = Mutex()

    /**
     * Serializes loadMore and refresh so paging state is read and written by one load at a time.
     */
    private val pagingMutex = Mutex()

    // 当前剩余的category
    private var remainCategories = listOf<Category>()

    // 当前已经获取到的全部的category services
    private var tempAllFitModels = listOf<ShelfCategoryServicesFitModel>()

    /**
     * Used only by logTag. Refresh sets it to the request domain and loadCategoryServices sets it
     * to the domain with a _local suffix, so the logs show which path ran last.
     */
    private var bizDomain = ""

    /**
     * The context-based filter is only created when servicesFilter is first read.
     */
    private val lazyPrefs = lazy { UniformModelFilter(context) }

    internal val servicesFilter: UniformModelFilter get() = lazyPrefs.value

    // 懒加载的service 去重工具
    private val lazyFilter =
        lazy { CategoryServiceDeduplicator(useCaseConfig.shelfDeduplicationStrategy) }

    /**
     * Loads the next page from the categories that a refresh left over. The work runs under
     * pagingMutex inside runCatching, so any thrown error, such as a failed services request or an
     * empty code list, comes back as Result.failure. Shared state is only updated after every
     * request step has succeeded. The page is deduplicated against tempAllFitModels so that
     * services from earlier pages are compared too.
     */
    override suspend fun loadShelfPaging(params: ShelfDataReqParams): Result<ShelfPagingModel> {
        // The timestamp only ties this call's log lines together, and two calls in the same
        // millisecond share it.
        val taskId = System.currentTimeMillis()
        Logger.i(logTag, " start loadMore taskId = $taskId")
        return pagingMutex.withLock { kotlin.runCatching {
            // With no refresh yet, or every category already loaded, the result is a successful
            // empty page with hasMore false, not a failure.
            if (remainCategories.isEmpty()) {
                Logger.e(
                    logTag,
                    " loadMoreFailure RemainCategories is empty,taskId = $taskId"
                )
                return@runCatching ShelfPagingModel(emptyList(), false)
            }
            return@runCatching withContext(Dispatchers.IO) {
                // The work is done on a copy, so remainCategories keeps its old value if any step
                // below throws.
                val allRemainCategories = remainCategories.toArrayList()
                // 获取当前页要处理的目录
                val (useCategories, useCategoryCodes) = selectCategories(allRemainCategories)
                Logger.i(
                    logTag,
                    " start request serviceList by loadMore,taskId = $taskId," +
                            "request categoryCode is $useCategoryCodes,allRemainCategoriesSize = ${allRemainCategories.size}"
                )
                // The code list is empty when the chosen categories have no usable codes, for
                // example a plain category whose code is null or empty. The request is refused
                // before it is sent.
                if (useCategoryCodes.isEmpty()) {
                    throw ServiceException2("1000998", "invalid data")
                }
                // 请求当前页的数据
                val useCategoryServices = serviceRepo.fetchCategoryServices(
                    buildServicesReqParams(params, useCategoryCodes, transMap)
                ).getOrThrow()
                // 数据处理
                val currentServiceModels =
                    fetchServices(useCategoryServices, useCategories, transMap)
                // 过滤服务
                val filtered = filterServices(currentServiceModels)
                // 去重
                val deduplicateShelfData =
                    getFilter().deduplicateData(filtered, tempAllFitModels)
                // 相关数据更新
                mutex.withLock {
                    // The page categories were taken from this same list, so removeAll drops them
                    // and leaves the rest in their order.
                    allRemainCategories.removeAll(useCategories)
                    this@ShelfDataUseCase.remainCategories = allRemainCategories
                    // The page's models are appended as classified, before filtering and
                    // deduplication. loadCategoryPaging runs the filtering on them itself.
                    tempAllFitModels = tempAllFitModels.toArrayList().apply {
                        addAll(currentServiceModels)
                    }
                    Logger.i(
                        logTag,
                        " loadMoreComplete,taskId = $taskId,remainCategorySize = ${remainCategories.size}" +
                                ",TempAllShelfCategoryServicesFitModelsSize = ${tempAllFitModels.size}"
                    )
                    // Only AllPage caches load-more pages, passing false as the last argument.
                    // OnlyFirstPage caches only on refresh.
                    when (val cacheStrategy = useCaseConfig.cacheStrategy) {
                        is PageFilter.AllPage -> {
                            shelfLocalRepo.refreshShelf(
                                cacheStrategy.flag,
                                params.bizDomain,
                                currentServiceModels,
                                false
                            )
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                    // hasMore stays true while any category is left for a later call.
                    ShelfPagingModel(deduplicateShelfData, remainCategories.isNotEmpty())
                }
            }
        } }
    }

    /**
     * Builds the shelf from the local cache for the domain without a network request. Any cache
     * strategy other than AllPage or OnlyFirstPage returns a failure before anything is read,
     * because the cache flag comes from the strategy. The result replaces tempAllFitModels, but
     * remainCategories is left as it was.
     */
    override suspend fun loadCategoryServices(
        domain: String,
        fetchShelfCategoryServices: (suspend (Category) -> List<CategoryCustomService>)?
    ): Result<List<ShelfCategoryServicesFitModel>> {
        return kotlin.runCatching {
            bizDomain = "${domain}_local"
            // These returns leave the whole function with the failure, not just the runCatching
            // block.
            val flag = when (val cacheStrategy = useCaseConfig.cacheStrategy) {
                is PageFilter.Unfiltered -> return Result.failure(
                    ServiceException2(
                        "1000998",
                        "flag not set"
                    )
                )
                is PageFilter.AllPage -> cacheStrategy.flag
                is PageFilter.OnlyFirstPage -> cacheStrategy.flag
                else -> return Result.failure(ServiceException2("1000998", "flag not set"))
            }
            withContext(Dispatchers.Default) {
                shelfLocalRepo.loadCategoryFitServices(flag, domain)
                    .let { filterServices(it) }
                    .run {
                        // When the callback is null, every model's customizeServices becomes null.
                        // Otherwise the callback is called once per model, in list order.
                        map {
                            it.copy(
                                customizeServices = fetchShelfCategoryServices?.invoke(it.category)
                            )
                        }
                    }
                    .run {
                        val useShelfCategory = arrayListOf<ShelfCategoryServicesFitModel>()
                        val fitModelFilter = useCaseConfig.categoryConfig.fitModelFilter
                        val subCategoryFilter = useCaseConfig.categoryConfig.subCategoryFilter
                        forEach {
                            // Only an explicit false from fitModelFilter drops a category, and a
                            // null filter keeps all of them.
                            if (fitModelFilter?.invoke(it.category) == false) {
                                Logger.d(logTag, "${it.category.categoryName} was filtered")
                                return@forEach
                            }
                            // A style "2" category keeps its place but drops the sub categories
                            // that subCategoryFilter rejects. A null sub list stays null.
                            if (it.category.categoryStyle == "2") {
                                useShelfCategory.add(
                                    it.copy(
                                        subCategoryModels = it.subCategoryModels?.filter { item ->
                                            val isUse = subCategoryFilter == null
                                                    || subCategoryFilter.invoke(item.subCategory)
                                            if (!isUse) {
                                                Logger.d(logTag, "${item.subCategory.category2Name} was filtered")
                                            }
                                            isUse
                                        }
                                    )
                                )
                            } else {
                                useShelfCategory.add(it)
                            }
                        }
                        Logger.i(
                            logTag,
                            "before filtering category size = ${this.size}," +
                                    "After filtering size = ${useShelfCategory.size}"
                        )
                        // 服务去重
                        val deduplicateData =
                            getFilter().deduplicateData(useShelfCategory, null)
                        // The data was deduplicated with no earlier data, so it replaces the
                        // loaded set rather than extending it.
                        mutex.withLock {
                            tempAllFitModels = deduplicateData
                        }
                        deduplicateData
                    }
            }
        }
    }

    /**
     * Reloads from the start: it fetches the category list, loads the first page, and resets
     * remainCategories, tempAllFitModels and transMap. The network part is bounded by a 15 second
     * timeout. Exceeding it throws TimeoutCancellationException, which runCatching turns into a
     * failure like any other error. Shared state is only replaced after every request succeeds, so
     * a failed refresh keeps the previous paging state.
     */
    override suspend fun loadShelfPagingWithCategories(
        params: ShelfDataReqParams,
        fetchShelfCategoryServices: (suspend (Category) -> List<CategoryCustomService>)?,
    ): Result<ShelfPagingModel> {
        return pagingMutex.withLock { kotlin.runCatching {
            bizDomain = params.bizDomain
            val taskId = System.currentTimeMillis()
            Logger.i(logTag, " start refreshRemoteData taskId = $taskId")
            return@runCatching withContext(Dispatchers.IO) {
                withTimeout(15 * 1000L) {
                    // 拉取类目信息
                    val categoryEntryResp = categoryRepo.fetchCategoriesByParams(
                        CategoryReqParams(
                            params.bizDomain,
                            params.privacySwitchState,
                            params.categoryType
                        )
                    ).getOrThrow()
                    // 类目信息获取成功
                    Logger.i(
                        logTag,
                        "remote category complete,taskId = $taskId," +
                                "total size = ${categoryEntryResp.categoryList?.size}"
                    )
                    val totalCategories = categoryEntryResp.categoryList
                    // A null or empty category list counts as an error, not as an empty shelf.
                    if (totalCategories.isNullOrEmpty()) {
                        Logger.e(logTag, "refreshRemoteData Failure,taskId = $taskId ," +
                                "Category filtering is empty")
                        throw ServiceException2("1000998", "invalid data")
                    }
                    // 获取当前页要处理的目录
                    val (useCategories, useCategoryCodes) = selectCategories(totalCategories)
                    Logger.i(
                        logTag,
                        "start request serviceList by refresh,taskId = $taskId ," +
                                "request categoryCode is $useCategoryCodes"
                    )
                    if (useCategoryCodes.isEmpty()) {
                        throw ServiceException2("1000998", "invalid data")
                    }
                    // 请求当前页的数据
                    val useCategoryServices = serviceRepo.fetchCategoryServices(
                        buildServicesReqParams(params, useCategoryCodes, categoryEntryResp.transMap)
                    ).getOrThrow()
                    // 数据处理
                    val currentServiceModels =
                        fetchServices(
                            useCategoryServices,
                            useCategories,
                            categoryEntryResp.transMap
                        )
                    // The callback runs once for each model that filtering returns.
                    val filtered = filterServices(currentServiceModels)
                        .run {
                            map {
                                it.copy(
                                    customizeServices = fetchShelfCategoryServices?.invoke(it.category)
                                )
                            }
                        }
                    // 去重
                    val deduplicateShelfData =
                        getFilter().deduplicateData(filtered, null)
                    // 相关数据更新
                    mutex.withLock {
                        // The remaining categories are worked out from the full list fetched by
                        // this refresh, so whatever an earlier load-more left is discarded.
                        val allRemainCategories = totalCategories.toArrayList()
                        allRemainCategories.removeAll(useCategories)
                        this@ShelfDataUseCase.remainCategories = allRemainCategories
                        // Unlike load-more, refresh stores the filtered and deduplicated page.
                        tempAllFitModels = deduplicateShelfData
                        Logger.i(
                            logTag,
                            "refreshRemote complete,taskId = $taskId," +
                                    "useCategoriesSize = ${useCategories.size}" +
                                    ",totalCategorySize = ${totalCategories.size}," +
                                    "remainCategory size =${allRemainCategories.size}" +
                                    ",TempAllShelfCategoryServicesFitModelsSize = ${currentServiceModels.size}"
                        )
                        this@ShelfDataUseCase.transMap = categoryEntryResp.transMap
                        // AllPage and OnlyFirstPage both cache the first page. Only OnlyFirstPage
                        // passes true as the last argument, and only refresh does that.
                        when (val cacheStrategy = useCaseConfig.cacheStrategy) {
                            is PageFilter.AllPage -> {
                                shelfLocalRepo.refreshShelf(
                                    cacheStrategy.flag,
                                    params.bizDomain,
                                    currentServiceModels,
                                    false
                                )
                            }
                            is PageFilter.OnlyFirstPage -> {
                                shelfLocalRepo.refreshShelf(
                                    cacheStrategy.flag,
                                    params.bizDomain,
                                    currentServiceModels,
                                    true
                                )
                            }
                            else -> {
                                // 不处理本地更新
                            }
                        }
                        ShelfPagingModel(deduplicateShelfData, remainCategories.isNotEmpty())
                    }
                }
            }
        } }
    }

    /**
     * Rebuilds the shelf from tempAllFitModels without any request. It re-runs filtering and the
     * callback, then deduplicates according to handleAppInstallShelfDeduplicationStrategy. It does
     * not take pagingMutex, so it can run during a load and works on the data as it was when the
     * snapshot was taken.
     */
    override suspend fun loadCategoryPaging(
        fetchShelfCategoryServices: (suspend (Category) -> List<CategoryCustomService>)?
    ): Result<ShelfPagingModel> {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                Logger.i(logTag, "handleAppInstallStateChanged")
                // The copy is taken under the lock, so later work here does not see a concurrent
                // replacement.
                val filtered = mutex.withLock {
                    tempAllFitModels.toArrayList()
                }
                // Having nothing loaded yet is a failure here, unlike the empty page that
                // load-more returns.
                if (filtered.isEmpty()) {
                    Logger.e(logTag, "TempAllShelfCategoryServicesFitModels isNullOrEmpty")
                    throw ServiceException2("1000998", "invalid data")
                }
                filterServices(filtered).run {
                    map {
                        it.copy(
                            customizeServices = fetchShelfCategoryServices?.invoke(it.category)
                        )
                    }
                }.let {
                    // EachPageConfig deduplicates within each page-sized group, so services in
                    // different groups are not compared with each other. OverallConfig
                    // deduplicates the whole list at once, and any other strategy returns the list
                    // unchanged.
                    when (val strategy =
                        useCaseConfig.handleAppInstallShelfDeduplicationStrategy) {
                        is ShelfPageConfig.EachPageConfig -> {
                            // Page boundaries are rebuilt with the same selectCategories rules, so
                            // the groups match how pages would be cut with the current config.
                            val allCategory = it.map { item -> item.category }.toArrayList()
                            val groups = arrayListOf<List<Category>>()
                            // 按个数进行分组
                            repeat(allCategory.size) { index ->
                                if (allCategory.isNotEmpty()) {
                                    // Each pass takes the next page from the front of what is
                                    // left. Repeating size times is enough, because every
                                    // non-empty group removes at least one category. If a pass
                                    // returns nothing, for example with pagination on and pageSize
                                    // 0, nothing is removed, and the loop just runs out.
                                    val groupCategories = selectCategories(allCategory).first
                                    Logger.i(
                                        logTag,
                                        "handleApplicationInstallChanged Group category," +
                                                "currentGroup index = ${index + 1}," +
                                                "currentGroupCategorySize = ${groupCategories.size}"
                                    )
                                    if (groupCategories.isNotEmpty()) {
                                        groups.add(groupCategories)
                                        allCategory.removeAll(groupCategories)
                                    }
                                }
                            }
                            Logger.i(
                                logTag,
                                "handleApplicationInstallChanged categoryGroupListSize = ${groups.size}"
                            )
                            // 组装分组模型
                            val groupModels = groups.map { list ->
                                list.mapNotNull { category ->
                                    it.firstOrNull { model ->
                                        model.category.categoryCode == category.categoryCode
                                    }
                                }
                            }
                            // Models are found again by categoryCode: the first match wins, and a
                            // category with no match is dropped. The groups are deduplicated in
                            // parallel as children of the withContext scope, and awaitAll keeps
                            // the group order before flattening.
                            groupModels
                                .map { group ->
                                    // 每组数据尝试并行去重
                                    async { getFilter().deduplicateData(group, null) }
                                }
                                .awaitAll()
                                .flatten() // 将list<list<ShelfCategoryServicesFitModel>> 节点拍平，
                        }
                        is ShelfPageConfig.OverallConfig -> {
                            getFilter().deduplicateData(
                                it,
                                null
                            )
                        }
                        else -> {
                            it
                        }
                    }
                }.run {
                    Logger.i(
                        logTag,
                        "handleAppInstallStateChanged complete,result size = ${size}"
                    )
                    // hasMore reflects remainCategories as last written, read without taking
                    // mutex.
                    ShelfPagingModel(this, remainCategories.isNotEmpty())
                }
            }
        }
    }

    /**
     * The tag is recomputed on each read, so it always shows the current bizDomain.
     */
    internal val logTag: String
        get() = "ShelfDataUseCase===>$bizDomain->msg = \n"

    /**
     * Takes categories from the front of the list until the page is full, and returns them with
     * the codes to request. With pagination off, every category is taken. Model "2" counts request
     * codes, model "1" counts effective categories, and any other model takes everything. The
     * check runs before each category, so the last one taken may push past pageSize. The walk
     * stops at the first category refused. A category stays in the first list even when it adds no
     * code.
     */
    private fun selectCategories(categories: List<Category>): Pair<List<Category>, List<String>> {
        var useCategoryCodes = arrayListOf<String>()
        var useCategories = arrayListOf<Category>()
        // A style "2" category with a non-empty sub list counts once, however many codes it adds.
        // A plain category counts only when it has a non-empty code.
        var effectiveCategorySize = 0
        // return@check leaves this run block and so ends the walk, whereas a plain return@forEach
        // would only skip one category.
        run check@{
            categories.forEach {
                val canAddCategory = if (!useCaseConfig.pagination) {
                    // 不需要卡片分页直接加载数据
                    true
                } else {
                    // 判断当前已经加载的卡片数量是否小于请求卡片数量
                    when (useCaseConfig.paginationCountModel) {
                        "2" ->
                            useCategoryCodes.size < useCaseConfig.pageSize

                        "1" ->
                            effectiveCategorySize < useCaseConfig.pageSize

                        else -> true
                    }
                }
                if (canAddCategory) {
                    useCategories.add(it)
                    if (it.categoryStyle == "2") {
                        if (!it.category2List.isNullOrEmpty()) {
                            effectiveCategorySize += 1
                            // Only the first subCategoryRequestCount sub categories are requested.
                            // The return@forEach skips the later ones without stopping the loop,
                            // which matches classifyServices4Category giving them no services.
                            it.category2List?.withIndex()?.forEach { (index, model) ->
                                if (index >= useCaseConfig.subCategoryRequestCount) {
                                    return@forEach
                                }
                                // A null or empty sub code is logged and skipped, but the category
                                // still counts as effective.
                                model.category2Code?.takeIf { categoryCode ->
                                    categoryCode.isNotEmpty()
                                }?.let { requestCategoryCode ->
                                    useCategoryCodes.add(requestCategoryCode)
                                } ?: Logger.e(logTag, " ${it.categoryName} categoryCode is isNullOrEmpty")
                            }
                        }
                    } else {
                        it.categoryCode?.takeIf { categoryCode ->
                            categoryCode.isNotEmpty()
                        }?.let { requestCategoryCode ->
                            useCategoryCodes.add(requestCategoryCode)
                            effectiveCategorySize += 1
                        } ?: Logger.e(logTag, " ${it.categoryName} categoryCode is isNullOrEmpty")
                    }
                } else {
                    Logger.i(
                        logTag,
                        " cantAddCategory useCategoryCodesSize = ${useCategoryCodes.size}" +
                                ",effectiveCategorySize = $effectiveCategorySize," +
                                "useCategorySize = ${useCategories.size}"
                    )
                    return@check
                }
            }
        }
        return Pair(useCategories, useCategoryCodes)
    }

    /**
     * 异步加载服务卡片信息
     */
    private suspend fun fetchServices(
        categoryServices: List<UniformModel>?,
        useCategories: List<Category>?,
        transMap: Map<String, String>?,
    ): List<ShelfCategoryServicesFitModel> {
        // Null inputs become empty lists, so with no categories the result is an empty list.
        return withContext(Dispatchers.IO) {
            classifyServices4Category(categoryServices.orEmpty(), useCategories.orEmpty(), transMap)
        }
    }

    /**
     * One fit model per category, in category order. Services are grouped by the category codes of
     * their launch info; a style "2" category gets one sub model per sub category (those past
     * subCategoryRequestCount with no services and state 0).
     */
    private fun classifyServices4Category(
        uniformModels: List<UniformModel>,
        categories: List<Category>,
        map: Map<String, String>?,
    ): List<ShelfCategoryServicesFitModel> {
        // Services without a category code group under the null key. Each service is indexed by
        // both codes, so one service can fill a plain category and a sub category.
        val byCategory = uniformModels.groupBy { it.launchInfo?.extBizInfo?.categoryCode }
        val bySubCategory = uniformModels.groupBy { it.launchInfo?.extBizInfo?.category2Code }
        return categories.map { category ->
            if (category.categoryStyle == "2") {
                val subList = category.category2List.orEmpty().mapIndexed { index, subCategory ->
                    if (index + 1 > useCaseConfig.subCategoryRequestCount) {
                        ShelfSubCategoryFitModel(category, subCategory, emptyList(), 0)
                    } else {
                        val services = bySubCategory[subCategory.category2Code].orEmpty()
                        ShelfSubCategoryFitModel(category, subCategory, services, 2, services)
                    }
                }
                ShelfCategoryServicesFitModel(category, map, subCategoryModels = subList)
            } else {
                // This is null, not empty, when no service carries the category's code.
                val services = byCategory[category.categoryCode]
                ShelfCategoryServicesFitModel(category, map, services, unfilteredServices = services)
            }
        }
    }

    /**
     * 过滤卡片
     */
    private suspend fun filterServices(
        list: List<ShelfCategoryServicesFitModel>
    ): List<ShelfCategoryServicesFitModel> {
        val serviceConfig = useCaseConfig.servicesConfig
        return if (serviceConfig.needFilter) {
            // Hands this use case and the list to FilterCategoryServicesCoroutine and invokes it
            // on the IO dispatcher.
            withContext(Dispatchers.IO) { FilterCategoryServicesCoroutine(this@ShelfDataUseCase, list)() }
        } else {
            Logger.i(logTag, "servicesConfig unnecessary auto filter service")
            list
        }
    }

    // 获取服务处理
    private fun getFilter(): CategoryServiceDeduplicator {
        // The deduplicator is built once from shelfDeduplicationStrategy on first use and then
        // shared by every call.
        return lazyFilter.value
    }

    /**
     * The codes are passed in selection order. transMap comes from the caller, so refresh sends
     * the newly fetched map and load-more sends the stored one.
     */
    private fun buildServicesReqParams(
        params: ShelfDataReqParams,
        categoryCodes: List<String>,
        transMap: Map<String, String>?,
    ): CategoryServicesReqParams =
        CategoryServicesReqParams(params.bizDomain, params.privacySwitchState, categoryCodes, transMap, params.spaceCode)
}

/**
 * Copies into a new ArrayList, so removing from the result leaves the source list unchanged.
 */
private fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/*
 * Loads e-book shelf categories and their card services, turns them into UI-facing fit objects and
 * keeps the current result in the mutable categoryFits list. fetchEBookCategories picks refresh,
 * load-more or refilter work by a reason code and returns any failure as a Result instead of
 * throwing. fetchServices4SingleCategory fetches one subcategory's services under a timeout and
 * records loading, loaded or failed state through changeSubCategoryLoadState, which rewrites
 * categoryFits under a mutex. toCategoryFits builds fits from categories plus a code-to-services
 * map, and deduplicateServices removes services already shown by an earlier category.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.CategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesServicesReqParams
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlin.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Prefix on every log line written from this use case.
 */
private const val TAG = "EBookShelfCategoryUseCaseLog"

//刷新、加载更多 超时
private const val EBOOK_CATEGORY_TIMEOUT_MILL = 15 * 1000L


/**
 * 电子书架 一级分类服务 获取控制层
 */
class EBookShelfCategoryUseCase(
    context: Context,
    val filterUseCase: UniformModelFilterUseCase,
) {

    /**
     * Built directly here rather than injected, so every instance talks to its own repository
     * object.
     */
    val servicesRepository: EBookShelfRepository = EBookShelfRepositoryImpl()

    //提供给UI层的一级分类 + 服务列表数据 返回结果
    var categoryFits = emptyList<CategoryUniformModelFit>()

    //一级分类列表
    var categories = emptyList<Category>()

    /**
     * Guards the read-copy-replace of categoryFits in changeSubCategoryLoadState, so two
     * concurrent state updates cannot overwrite each other's copy.
     */
    val mutex = Mutex()



    /**
     * The whole body sits in runCatching, so the caller gets a Result; timeouts and the
     * unknown-reason exception become failures instead of propagating.
     */
    suspend fun fetchEBookCategories(
        @FetchReason.Check fetchReason: Int,
        isForceUpdate: Boolean
    ) = runCatching {
        when (fetchReason) {
            //下拉刷新
            1 -> {
                // The refresh helper receives this use case itself, so it works on the same
                // repository, filter and shared lists.
                withContext(Dispatchers.Default) {
                    EBookShelfCategoryRefreshTimeout(this@EBookShelfCategoryUseCase, isForceUpdate).refreshEBookCategory()
                }
            }

            //加载更多
            2 -> {
                // Only load-more gets the 15 s limit here; if it runs out, withTimeout throws
                // TimeoutCancellationException, which runCatching turns into a failed Result.
                withTimeout(EBOOK_CATEGORY_TIMEOUT_MILL) {
                    LoadMoreEBookCategoryCoroutine(this@EBookShelfCategoryUseCase, isForceUpdate)()
                }
            }

            //切屏
            3 -> {
                // Refiltering runs on the IO dispatcher, while the refresh above runs on Default.
                withContext(Dispatchers.IO) {
                    refilterEBookCategory()
                }
            }

            else -> throw IllegalStateException("unknown FetchReason")
        }
    }

    /**
     * 分类进入详情，加载服务列表
     */
    suspend fun fetchServices4SingleCategory(
        category: Category,
        isForceUpdate: Boolean,
        subCategoryCode: String
    ): Result<List<UniformModel>> {
        // Returns a Result: on success the filtered list, on failure the rethrown exception
        // wrapped by runCatching.
        return withContext(Dispatchers.Default) {
            runCatching {
                //请求前先置为加载中
                changeSubCategoryLoadState(1, category, subCategoryCode, null)
                // Catches the timeout too, since TimeoutCancellationException is an Exception, so
                // a slow request also marks the subcategory failed.
                try {
                    withTimeout(EBOOK_CATEGORY_TIMEOUT_MILL) {
                        // The request carries a single subcategory code, and only that code's
                        // entry is read from the returned map; a missing entry leaves responseList
                        // null.
                        val responseList = servicesRepository.remoteCategoryServices(
                            CategoriesServicesReqParams(
                                "EBOOK_SHELF", isForceUpdate,
                                listOf(subCategoryCode)
                            )
                        )[subCategoryCode]
                        // Keeps only cards whose base size is "S"; a null response is filtered as
                        // an empty list.
                        filterUseCase.filterCardServices(responseList ?: emptyList(),
                            { it.cardInfo?.cardBaseInfo?.cardSize == "S" })
                            .apply {
                                // Runs inside apply, so the loaded state is written only after
                                // filtering succeeds, and the filtered list is still what
                                // withTimeout returns.
                                changeSubCategoryLoadState(
                                    2, category, subCategoryCode,
                                    responseList
                                )
                            }
                    }
                } catch (e: Exception) {
                    LogUtils.e("$TAG fetchServices4singleCategory failure,msg = ${e.message}")
                    // Marks the subcategory failed and clears its models before rethrowing, so the
                    // UI state never stays stuck at loading.
                    changeSubCategoryLoadState(
                        -99, category, subCategoryCode,
                        null
                    )
                    throw e
                }
            }
        }
    }

    /**
     * 更新子分类下的服务列表及加载状态（0 未加载，1 加载中，2 已加载，-99 加载失败）
     */
    suspend fun changeSubCategoryLoadState(
        @EBookShelfCategoryLoadState.Check loadState: Int, category: Category,
        subCategoryCode: String, models: List<UniformModel>?
    ) {
        // Only categories with style "2" have subcategory fits, so any other style returns without
        // touching categoryFits.
        if (category.categoryStyle != "2") return
        mutex.withLock {
            // Replaces the whole list with copies instead of editing in place; only the fit whose
            // categoryCode matches, and within it only subcategories with a matching
            // category2Code, change.
            categoryFits = categoryFits.map { categoryUniformModelFit ->
                if (categoryUniformModelFit.category.categoryCode == category.categoryCode) {
                    categoryUniformModelFit.copy(
                        subCategoryUniformModelFits = categoryUniformModelFit.subCategoryUniformModelFits.map {
                            if (it.subCategory.category2Code == subCategoryCode) {
                                // A null models argument stores an empty list, so the loading and
                                // failed states also drop any services shown before.
                                it.copy(
                                    uniformModel = models ?: emptyList(),
                                    loadState = loadState
                                )
                            } else {
                                it
                            }
                        }
                    )
                } else {
                    categoryUniformModelFit
                }
            }
        }
    }


    /**
     * 一级分类对应到UI层数据
     */
    fun toCategoryFits(
        categoryList: List<Category>,
        map: kotlin.collections.Map<String, List<UniformModel>>
    ): kotlin.collections.List<CategoryUniformModelFit> {
        // Output keeps input order, one fit per category.
        return categoryList.map { category ->
            when (category.categoryStyle) {
                //带二级分类
                "2" -> {
                    CategoryUniformModelFit(
                        category = category, subCategoryUniformModelFits =
                        category.category2List?.mapIndexed { index, category2 ->
                            if (index == 0) {
                                // Only the first subcategory is filled from the map and marked
                                // loaded (2); e.g. subcategories [A, B] with map {A: [x]} give A =
                                // [x], state 2 and B = [], state 0, so B is fetched later on
                                // demand.
                                SubCategoryUniformModelFit(
                                    category,
                                    category2,
                                    map[category2.category2Code] ?: emptyList(),
                                    2
                                )
                            } else {
                                SubCategoryUniformModelFit(
                                    category,
                                    category2,
                                    emptyList(),
                                    0
                                )
                            }
                        } ?: emptyList()
                    )
                }

                else -> {
                    // Other styles take services by the category's own code; a missing key leaves
                    // uniformModel null.
                    CategoryUniformModelFit(
                        category = category,
                        uniformModel = map[category.categoryCode]
                    )
                }
            }
        }
    }

    /**
     * 根据 categoryFits 数据组，去重复服务
     */
    fun deduplicateServices(categoryFits: List<CategoryUniformModelFit>): List<CategoryUniformModelFit> {
        val distinctServices = mutableListOf<UniformModel>()
        //所有分类去重处理结果
        val finalCategoryFits = mutableListOf<CategoryUniformModelFit>()
        // Walks categories in order, so a service stays in the earliest category containing it;
        // e.g. [s1, s2] then [s2, s3] keeps the second as [s3].
        categoryFits.forEach { categoryFit ->
            //分类下的所有sid
            val currentCategoryServices =
                if (categoryFit.category.categoryStyle == "1") {
                    categoryFit.uniformModel
                        ?: emptyList()
                } else {
                    // For subcategory styles, only the first subcategory's services take part, and
                    // a category with no subcategories counts as empty.
                    categoryFit.subCategoryUniformModelFits
                        .getOrNull(0)?.uniformModel
                        ?: emptyList()
                }
            //首个分类的数据，直接加入去重列表
            if (distinctServices.isEmpty()) {
                distinctServices.addAll(currentCategoryServices)
                finalCategoryFits.add(categoryFit)
                return@forEach
            }
            //本次去重后，当前分类下的所有sid
            val distinctCurrentCategoryServices = currentCategoryServices.filter {
                var isExistsPreviousCategories = false
                // Matches on serviceId; a service whose id chain is null matches any earlier
                // service with a null id.
                distinctServices.any { previousCategoryService ->
                    if (it.cardInfo?.cardBaseInfo?.serviceId == previousCategoryService.cardInfo?.cardBaseInfo?.serviceId) {
                        isExistsPreviousCategories = true
                        LogUtils.i(
                            "$TAG deduplicateData4Screen," +
                                    "${it.cardInfo?.presentInfo?.serviceName}" +
                                    " isExistsPreviousCategories," +
                                    "categoryName = ${categoryFit.category.categoryName}"
                        )
                        return@any true
                    }
                    return@any false
                }
                !isExistsPreviousCategories
            }
            //保存去重的sid到列表中
            distinctServices.addAll(distinctCurrentCategoryServices)
            //更新categoryFits数据
            if (categoryFit.category.categoryStyle == "1") {
                LogUtils.i(
                    "$TAG deduplicateData4Screen normalCategory-> " +
                            "${categoryFit.category.categoryName}" +
                            ",count of services before deduplication = ${categoryFit.uniformModel?.size}" +
                            ",count of services after deduplication = ${distinctCurrentCategoryServices.size}"
                )
                finalCategoryFits.add(categoryFit.copy(uniformModel = distinctCurrentCategoryServices))
            } else {
                val updateSubCategoryFits =
                    categoryFit.subCategoryUniformModelFits.mapIndexed { index, currentSubCategory ->
                        if (index == 0) {
                            LogUtils.i(
                                "$TAG deduplicateData4Screen subCategory-> " +
                                        ",categoryName = ${categoryFit.category.categoryName}" +
                                        ",subCategoryName = ${currentSubCategory.subCategory.category2Name}" +
                                        ",count of services before deduplication = ${currentSubCategory.uniformModel.size}" +
                                        ",count of services after deduplication = ${distinctCurrentCategoryServices.size}"
                            )
                            // Only the first subcategory is replaced; later subcategories keep
                            // their lists as they are.
                            currentSubCategory.copy(uniformModel = distinctCurrentCategoryServices)
                        } else {
                            currentSubCategory
                        }
                    }
                finalCategoryFits.add(categoryFit.copy(subCategoryUniformModelFits = updateSubCategoryFits))
            }

        }
        // Holds one entry per input fit, in the same order.
        return finalCategoryFits
    }

    //每个分类下最大服务数量
    val maxServiceCount by lazy { 20 }

}

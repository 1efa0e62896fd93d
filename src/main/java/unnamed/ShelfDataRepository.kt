/*
 * Caches shelf categories and their services in a shared shelf database, and fetches categories
 * and service lists from the server. Each save deletes the rows under its keys and then inserts
 * the new ones, so a save replaces that snapshot. Each load reads back under the same keys:
 * business domain plus category code, or business domain plus optional space code. The network
 * methods build a request from the privacy switch, device info and network info, run it under a
 * 15-second timeout and validate the response before mapping its data. getInstance hands out one
 * shared instance, and refreshShelf writes on a background scope instead of suspending.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.data.database.UniteCategoryDao
import com.hihonor.servicecardcenter.uniteshelf.data.database.UniteCategoryServiceDao
import com.hihonor.servicecardcenter.uniteshelf.data.database.UniteShelfDao
import com.hihonor.servicecardcenter.uniteshelf.data.database.UniteShelfDatabase
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.CategoryExtend
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryServiceEntity
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoriesModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecardcenter.feature.smallgame.data.util.checkNetworkNotUnAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 货架数据仓库
 * 输入: Context, Data Models
 * 输出: Suspend Functions
 * 定位: 协调网络请求与 Dao (持久化) 之间的数据流转
 */
class ShelfDataRepository(context: Context) : ShelfRepository {
    /**
     * Holds the process-wide repository so that every caller shares the same DAOs and background
     * scope.
     */
    companion object {
        @Volatile
        private var instance: ShelfRepository? = null

        fun getInstance(context: Context): ShelfRepository {
            return instance ?: synchronized(this) {
                // Only the application context is kept, so the singleton outlives any Activity or
                // Service context passed in.
                instance ?: ShelfDataRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Used only by the network methods, which need it to build device info and network info.
     */
    private val mContext: Context = context.applicationContext

    /**
     * SupervisorJob keeps a failed refreshShelf launch from cancelling the scope or other
     * launches. Dispatchers.IO keeps the DAO work off the main thread.
     */
    private val shelfStore by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    /**
     * The DAOs are created on first use from the constructor context, which getInstance has
     * already turned into the application context.
     */
    internal val shelfDao: UniteShelfDao by lazy { UniteShelfDatabase.getInstance(context).uniteShelfDao }

    private val categoryDao: UniteCategoryDao by lazy { UniteShelfDatabase.getInstance(context).uniteCategoryDao }

    private val categoryServiceDao: UniteCategoryServiceDao by lazy { UniteShelfDatabase.getInstance(context).uniteServiceDao }

    /**
     * 保存分类下的服务列表
     * 输入: 业务域 (bizDomain), 分类编码 (categoryCode), 服务模型列表 (models)
     * 输出: 无 (Unit) - 异步操作
     * 功能: 先删除该分类下的旧服务，再写入新的服务列表。
     */
    override suspend fun updateShelfServices(uriString: String, requestUri: String, models: List<UniformModel>) {
        // uriString is stored as bizDomain and requestUri as categoryCode, so these two values are
        // the key that the delete and the later load use.
        Logger.d("ShelfDataRepository", "saveServices bizDomain: $uriString, categoryCode: $requestUri")
        // 说明：[防御性检查] 空列表拦截。
        // 如果待保存的数据为空，直接返回，不处理空数据。
        if (models.isEmpty()) return
        // An exception from either DAO call ends the method with only a log entry. If the insert
        // throws, the delete has already run for that key.
        try {
            // 说明：[清理旧数据] 删除特定分类下的旧服务。
            // 调用 DAO 的 deleteCategoryService，删除该业务域与分类编码对应的记录。
            categoryServiceDao.deleteCategoryService(uriString, requestUri)

            // 说明：[模型转换] Model -> Entity。
            // 数据库操作需要 Entity 类型。将服务模型转换为持久化实体。
            val initialCapacity = models.size
            // Builds one entity per model, each tagged with the same key. For example, three
            // models under domain D and category C give three rows keyed (D, C).
            val serviceEntityList = ArrayList<UniteCategoryServiceEntity>(initialCapacity).apply {
                models.forEach { model ->
                    add(
                        UniteCategoryServiceEntity(
                            bizDomain = uriString,
                            categoryCode = requestUri,
                            serviceModel = model
                        )
                    )
                }
            }

            Logger.d("ShelfDataRepository", "saveServices serviceEntityList: ${serviceEntityList.size}")

            // 说明：[批量写入] 执行数据库插入。
            // 将属于该分类的新数据批量写入。
            categoryServiceDao.insertCategoryServices(serviceList = serviceEntityList)
        } catch (e: Exception) {
            // 说明：[异常捕获] 持久化层错误只记录日志，不向上抛出。
            Logger.e("ShelfDataRepository", "saveServices error: $e")
        }
    }

    /**
     * 从本地数据库加载已适配的服务列表
     * 输入: 业务域 (bizDomain), 分类编码 (categoryCode)
     * 输出: List<ShelfCategoryServicesFitModel> - 适配好的 UI 数据模型列表
     * 功能: 获取本地缓存的服务，并根据分类样式（二级/一级）组装为不同的显示模型。
     */
    override suspend fun loadCategoryFitServices(
        uriString: String,
        requestUri: String
    ): List<ShelfCategoryServicesFitModel> {
        // Both DAO reads and the model assembly run on the IO dispatcher, so callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            // 说明：[数据查询] 依次获取分类和子分类数据。
            // 1. 获取分类的基本信息
            // 2. 获取所有子分类数据
            val shelfCategoryList =
                shelfDao.getShelfCategories(uriString, requestUri)
            // Sub-category rows come from the same key, and their categoryCode ties them back to
            // the parent category rows.
            val subCategoryList =
                shelfDao.getSubCategories(uriString, requestUri)

            // 说明：[数据聚合] 将子分类列表按分类编码分组为 Map<Code, List>，便于按分类查找。
            val subCategoryGroup = subCategoryList?.groupBy { it.categoryCode }

            // Result order follows the order of the rows returned by getShelfCategories.
            val models = ArrayList<ShelfCategoryServicesFitModel>()
            shelfCategoryList?.forEach {
                // 说明：[空值安全] 某个分类的子分类缺失时按空处理。
                val shelfCategoryId = it.categoryCode
                // This is null when the category has no cached sub-category rows. The find below
                // then gives null, and that sub-category gets an empty service list.
                val subCategory = subCategoryGroup?.get(shelfCategoryId)

                // 分类样式 "2" 表示二级分类
                val model = if (it.category?.categoryStyle == "2") {
                    // 说明：[分支逻辑] 处理“二级分类”样式。
                    // 遍历二级分类列表 (Category2List)，按二级分类编码匹配对应子分类下的服务数据。
                    val subCategoryFitModels = ArrayList<ShelfSubCategoryFitModel>()
                    // Produces one sub-model per entry in category2List, even when nothing cached
                    // matches it. For example, codes A and B with cached rows only for A give two
                    // models, and B has empty services. Inside the find lambda, `it` is the
                    // sub-category row, not the outer category row.
                    it.category.category2List?.forEach { subCategory2 ->
                        val categoryDataShare = subCategory?.find { subCategory2.category2Code == it.subCategoryCode }
                        // Services and unfilteredServices are given the same list at this point,
                        // and loadStatus is fixed at 2.
                        val uniformModels = categoryDataShare?.services ?: listOf()

                        subCategoryFitModels.add(
                            ShelfSubCategoryFitModel(
                                category = it.category,
                                subCategory = subCategory2,
                                services = uniformModels,
                                loadStatus = 2,
                                unfilteredServices = uniformModels
                            )
                        )
                    }
                    // In this two-level shape, services is null and all data sits in
                    // subCategoryModels.
                    ShelfCategoryServicesFitModel(
                        category = it.category,
                        transMap = it.extend?.transMap,
                        services = null,
                        subCategoryModels = subCategoryFitModels
                    )
                } else {
                    // The null-safe style check is false when category is null, so such rows
                    // always reach this branch and are skipped here. This is why the first branch
                    // can use it.category as non-null.
                    if (it.category == null) return@forEach
                    // 说明：[普通分类处理] 构建对应的模型。
                    // 如果是普通分类，直接使用该分类实体中存储的服务数据。
                    ShelfCategoryServicesFitModel(
                        category = it.category,
                        transMap = it.extend?.transMap,
                        services = it.services,
                        subCategoryModels = null,
                        unfilteredServices = it.services
                    )
                }

                models.add(model)
            }
            models
        }
    }

    /**
     * 从本地数据库加载服务列表
     * 输入: 业务域 (bizDomain), 分类编码 (categoryCode)
     * 输出: List<UniformModel> - 原始服务数据列表
     * 功能: 从数据库中读取原始的服务数据。
     */
    override suspend fun loadUniformModels(uriString: String, requestUri: String): List<UniformModel> {
        Logger.d("ShelfDataRepository", "getLocalServices bizDomain: $uriString, categoryCode: $requestUri")
        // Unlike loadCategoryFitServices, this method does not switch dispatchers. The DAO call
        // runs in whatever context the caller uses.
        val categoryServiceList2 = categoryServiceDao.getCategoryServices(uriString, requestUri)
        // A null DAO result yields an empty list. Otherwise the models keep the row order.
        return ArrayList<UniformModel>().apply {
            categoryServiceList2?.forEach {
                add(it.serviceModel)
            }
        }.also {
            Logger.d("ShelfDataRepository", "getLocalServices uniteServiceList: ${it.size}")
        }
    }

    /**
     * 保存分类信息到本地数据库
     * 输入: 业务域 (bizDomain), 分类数据模型 (categoriesModel), 空间编码 (spaceCode)
     * 输出: 无 (Unit) - 异步操作
     * 功能: 删除旧分类后，将分类列表持久化到本地数据库。
     */
    override suspend fun saveShelfCategories(
        uriString: String,
        categoriesModel: ShelfCategoriesModel,
        spaceCode: String?
    ) {
        val categoryList = categoriesModel.categoryList
        Logger.d("ShelfDataRepository", "saveCategories bizDomain: $uriString, categoryList: ${categoryList?.size}")
        // A null or empty list returns before the delete, so the categories already cached for
        // this domain stay in place.
        if (categoryList.isNullOrEmpty()) return
        Logger.d("ShelfDataRepository", "saveCategories, categoryList is not null")
        try {
            // A null or blank spaceCode selects the domain-only delete overload. Otherwise the
            // delete is narrowed by spaceCode, which is also stored as each row's flag.
            if (spaceCode.isNullOrBlank()) {
                categoryDao.deleteCategory(uriString)
            }else{
                categoryDao.deleteCategory(uriString, spaceCode)
            }

            val initialCapacity = categoryList.size
            val uniteShelfEntityList = ArrayList<UniteCategoryEntity>(initialCapacity).apply {
                // Every row gets the same transMap from the model. This lets fetchShelfCategories
                // recover it from the first row alone.
                categoryList.forEach { category ->
                    add(
                        UniteCategoryEntity(
                            bizDomain = uriString,
                            flag = spaceCode,
                            category = category,
                            extend = CategoryExtend(transMap = categoriesModel.transMap)
                        )
                    )
                }
            }

            categoryDao.insertCategories(categories = uniteShelfEntityList)
        } catch (e: Exception) {
            // Failures here are logged at debug level and swallowed, so callers cannot tell
            // whether the save succeeded.
            Logger.d("ShelfDataRepository", "saveCategories error: $e")
        }
    }

    /**
     * 从本地数据库加载分类信息
     * 输入: 业务域 (bizDomain), 空间编码 (spaceCode)
     * 输出: ShelfCategoriesModel - 分类数据模型
     * 功能: 读取本地缓存的分类列表。
     */
    override suspend fun fetchShelfCategories(
        uriString: String,
        spaceCode: String?
    ): ShelfCategoriesModel {
        Logger.d("ShelfDataRepository", "getLocalCategories bizDomain: $uriString")
        // Picks the overload with the same null-or-blank spaceCode rule as saveShelfCategories, so
        // a read matches what that save wrote.
        val shelfCategoryList = if (spaceCode.isNullOrBlank()) categoryDao.getCategories(
            uriString
        ) else categoryDao.getCategories(
            uriString,
            spaceCode
        )
        // Rows whose category is null are dropped, so the list can be shorter than the row count.
        val categoryList = ArrayList<Category>().apply {
            shelfCategoryList?.forEach { shelfCategory ->
                shelfCategory.category?.let {
                    add(it)
                }
            }
        }
        Logger.d("ShelfDataRepository", "getLocalCategories categoryList: ${categoryList.size}")
        // transMap is read from the first row only, since a save gives every row the same one.
        // With no rows, transMap is null and categoryList is empty.
        return ShelfCategoriesModel(
            categoryList = categoryList,
            transMap = shelfCategoryList?.getOrNull(0)?.extend?.transMap
        )
    }

    /**
     * Returns at once. The work runs later on shelfStore, and the caller gets no result or
     * exception back.
     */
    override fun refreshShelf(
        shelfId: String,
        shelfType: String,
        models: List<*>,
        justReloadData: Boolean
    ) {
        shelfStore.launch {
            // An empty list changes nothing. A non-empty list clears the old rows even if none of
            // its elements are fit models.
            if (models.isNotEmpty()) {
                try {
                    // When justReloadData is true the old rows are kept and the new rows are
                    // inserted on top of them. A failure of the delete is only logged, as in the
                    // other saves here.
                    if (!justReloadData) {
                        // Both the category table and the sub-category table are cleared for this
                        // shelfId and shelfType before the new write, so loadCategoryFitServices
                        // sees only the new snapshot.
                        shelfDao.deleteShelfCategory(shelfId, shelfType)
                        shelfDao.deleteSubCategory(shelfId, shelfType)
                    }
                    // Elements of other types are dropped silently. For example, a three-element
                    // list with one element of another type passes two models.
                    saveShelfFitModels(
                        models.filterIsInstance<ShelfCategoryServicesFitModel>(),
                        shelfId, shelfType, false
                    )
                } catch (e: Exception) {
                    Logger.e("ShelfDataRepository", "saveModelData error，errorMessage:$e")
                }
            }
        }
    }

    /**
     * 从服务端拉取货架分类
     */
    override suspend fun loadShelfCategories(params: CategoryReqParams): ShelfCategoriesModel {
        // 整个请求限时 15 秒
        return withTimeout(15_000L) {
            // This check counts against the 15-second limit. When the limit runs out, withTimeout
            // throws TimeoutCancellationException to the caller, since nothing here catches it.
            checkNetworkNotUnAvailable()

            val isAgree = params.privacySwitchState
            // The privacy consent is sent as the string "1" or "0".
            val userAgreeInt = if (isAgree) 1 else 0

            // 在 IO 线程获取设备信息
            val deviceInfo = withContext(Dispatchers.IO) { DeviceInfoJob(isAgree, mContext)() }
            // The category type from params is the only filter sent in the query condition.
            val queryCondition = QueryCondition(params.categoryType)
            // Network info is built under the same consent flag as device info.
            val networkInfo = MainMenuManager.buildNetworkInfo(isAgree, mContext)

            // 发起分类请求
            val nullableCategoriesQueryResp = UniformShelfApi.service.fetchCategories(
                CategoriesQueryReq(
                    params.bizDomain,
                    userAgreeInt.toString(),
                    SwitchesManager.querySwitchValue("service_center_improve_plan"),
                    deviceInfo,
                    queryCondition,
                    networkInfo
                )
            ).let {
                // The response is validated before data is read. Null data then returns an empty
                // ShelfCategoriesModel through return@withTimeout.
                ResponseValidator.checkResponse(it)
                it.data
            } ?: return@withTimeout ShelfCategoriesModel()

            // 将 transMap 写入每个分类后返回
            ShelfCategoriesModel(
                transMap = nullableCategoriesQueryResp.transMap,
                categoryList = nullableCategoriesQueryResp.categoryList?.map {
                    // Copies the response-level transMap into each category, so a category still
                    // has it after it is separated from the list.
                    it.copy(transMap = nullableCategoriesQueryResp.transMap)
                }
            )
        }
    }

    /**
     * 从服务端拉取指定分类下的更多服务列表
     */
    override suspend fun loadCategoryMoreServices(
        params: CategoryMoreServiceReqParams,
        pageTag: Int,
        remainList: List<ResourceItem>?
    ): CategoryMoreServiceModel {
        // Here the network check runs before the timeout starts, so its time is not counted in the
        // 15 seconds.
        checkNetworkNotUnAvailable()
        // 请求限时 15 秒
        return withTimeout(15_000L) {
            val isAgree = params.privacySwitchState
            val userAgreeInt = if (isAgree) 1 else 0

            val deviceInfo = withContext(Dispatchers.IO) { DeviceInfoJob(isAgree, mContext)() }
            val networkInfo = MainMenuManager.buildNetworkInfo(isAgree, mContext)

            // pageTag and remainList come straight from the caller. The remaining items returned
            // below are what a caller can send back to fetch the next page.
            val nullableCategoriesServiceQueryResp = UniformShelfApi.service.fetchMoreServiceList(
                MoreServiceListQueryReq(
                    params.bizDomain,
                    userAgreeInt.toString(),
                    params.categoryCode,
                    ShelfSpaceInfo(params.spaceCode),
                    deviceInfo,
                    networkInfo,
                    remainList,
                    params.transMap,
                    null,
                    pageTag
                )
            ).let {
                // Validation runs first. Null data is allowed through and handled in the mapping
                // below.
                ResponseValidator.checkResponse(it)
                it.data
            }
            // When data is null, both remainServiceIds and services are null rather than empty.
            CategoryMoreServiceModel(remainServiceIds = nullableCategoriesServiceQueryResp?.remainResourceItems, services = nullableCategoriesServiceQueryResp?.serviceList)
        }
    }

    /**
     * 从服务端拉取指定分类下的服务列表
     */
    override suspend fun loadCategoryServices(params: CategoryServicesReqParams): List<UniformModel> {
        // The network check, device info, request and validation all share one 15-second limit.
        return withTimeout(15_000L) {
            checkNetworkNotUnAvailable()
            val isAgree = params.privacySwitchState
            val userAgreeInt = if (isAgree) 1 else 0

            val deviceInfo = withContext(Dispatchers.IO) { DeviceInfoJob(isAgree, mContext)() }
            val networkInfo = MainMenuManager.buildNetworkInfo(isAgree, mContext)

            // Unlike the more-services request, this one sends several category codes together
            // with the space code and the caller's transMap.
            val nullableCategoriesServiceQueryResp = UniformShelfApi.service.fetchCategoryServices(
                CategoryServicesQueryReq(
                    params.bizDomain,
                    userAgreeInt.toString(),
                    deviceInfo,
                    networkInfo,
                    params.categoryCodes,
                    ShelfSpaceInfo(params.spaceCode),
                    params.transMap
                )
            ).let {
                // Validation runs before data is read, so an invalid response ends the call before
                // any mapping.
                ResponseValidator.checkResponse(it)
                it.data
            }
            // Null data or a null service list both become an empty list, so callers never receive
            // null.
            nullableCategoriesServiceQueryResp?.services ?: emptyList()
        }
    }
}

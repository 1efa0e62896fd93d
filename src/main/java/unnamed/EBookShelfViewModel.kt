/*
 * Holds the e-book shelf screen's state in one LiveData of BaseUiState, which carries a load
 * state, an EBookShelfUiModel of recent records plus shelf categories, a hasMore flag and an
 * error. Refresh, load-more, subcategory selection, install-state changes and recent-record
 * updates each fetch or recompute inside viewModelScope. Category lists pass through processing on
 * Dispatchers.Default, and the result goes back through launchOnMainThread as a copy of the
 * current state. Each writer copies the latest uiState value, so fields it does not touch, such as
 * hasMore, carry over. buildChannelId derives positional ids from the categories on screen and
 * caches them per UniformModel until a refresh or install-state update clears that cache.
 */
package unnamed

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.CategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfUiModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * 电子书货架ViewModel
 * 负责管理电子书货架页面的UI状态
 */
class EBookShelfViewModel(val app: Application) : AndroidViewModel(app), DIAware {

    /**
     * Resolved from the Application on first use. The cast requires the Application to implement
     * DIAware; otherwise the first access throws ClassCastException.
     */
    override val di: DI by lazy { (app as DIAware).di }

    /**
     * Looked up through di on first access. The init block reads it, so the container must be
     * available as soon as the ViewModel is constructed.
     */
    private val recentServiceManager: IRecentServiceManager by instance()

    /**
     * Created on the first repository access and handed to EBookShelfCategoryUseCase, with
     * Dispatchers.Default passed in as its dispatcher.
     */
    private val dbHelper by lazy { UniformModelFilterUseCase(app, Dispatchers.Default) }

    /**
     * 货架数据仓库
     */
    @get:JvmName("shelfRepositoryValue") private val shelfRepository by lazy { EBookShelfCategoryUseCase(app, dbHelper) }



    /**
     * Every fetch in this class goes through this method to the lazily built repository. The
     * JvmName on the property keeps its JVM getter name apart from this method's name.
     */
    private fun getShelfRepository(): EBookShelfCategoryUseCase {
        return shelfRepository
    }

    /**
     * 内部可变的UI状态LiveData
     */
    val uiState = MutableLiveData<BaseUiState<LoadState, EBookShelfUiModel>>()

    /**
     * 公开的不可变UI状态LiveData
     */
    val uiStateLive: LiveData<BaseUiState<LoadState, EBookShelfUiModel>> = uiState


    /**
     * 缓存频道id
     */
    private val channelIdCache = mutableMapOf<UniformModel, String>()

    /**
     * 电子书记录观察者，记录变化时重新过滤最近记录
     */
    private val eBookRecordObserver = Observer<List<RecentServiceRecord>> {
        // Runs on every emission, but the emitted list itself is not read. filterRecentRecords
        // recomputes the recent items on Dispatchers.Default, and the current shelf categories are
        // carried into the new model unchanged.
        viewModelScope.launch {
            val recentList = filterRecentRecords()
            val uiModel = uiState.value?.data ?: EBookShelfUiModel()
            // Only data is replaced. Load state, hasMore and error are copied from the current
            // state, or taken from defaults when no state exists yet.
            val newUiState = (uiState.value ?: BaseUiState()).copy(
                data = EBookShelfUiModel(recentList, uiModel.shelfCategories))
            launchOnMainThread {
                uiState.value = newUiState
            }
        }
    }

    /**
     * 协程相关变量
     */
    private var shelfFetchJob: Job? = null
    /**
     * Held so that a new load-more request cancels one that is still running.
     */
    private var loadMoreJob: Job? = null
    private var installStateJob: Job? = null
    private var installStateRefreshJob: Job? = null
    /**
     * Kept so that onCleared detaches the observer from the same LiveData it was attached to.
     */
    var recordLiveData: LiveData<List<RecentServiceRecord>>? = null

    init {
        LogUtils.d("EBookShelfViewModelLog obtainedEBookRecordObservable")
        recordLiveData = recentServiceManager.getEBookRecordObservable()
        // observeForever has no lifecycle owner, so the observer, and through it this ViewModel,
        // stays registered until onCleared removes it. If the LiveData already holds a value, that
        // value is delivered at once and starts a first recompute.
        recordLiveData?.observeForever(eBookRecordObserver)
    }

    /**
     * 在主线程中执行，当前不在主线程时切换到主线程作用域执行
     */
    private fun launchOnMainThread(block: () -> Unit) {
        // On the main looper the block runs synchronously, so the new state is visible to the
        // caller's next line. From any other thread the block is posted to a fresh MainScope and
        // applies later. updateSubCategory is reached from Dispatchers.Default, so its writes take
        // this posted path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

    /**
     * 刷新货架数据
     */
    fun fetchEBookShelfData(isReport: Boolean) {
        // Only the Refreshing state blocks a new call. In any other state, including LoadingMore,
        // the refresh goes ahead and any earlier refresh job is cancelled first.
        val currentState = uiState.value?.loadingState
        val isLoading = currentState is LoadState.Refreshing
        LogUtils.i("EBookShelfViewModelLog refreshShelfData currentState = $currentState,isLoading = $isLoading")
        if (isLoading) {
            return
        }

        shelfFetchJob?.cancel()
        shelfFetchJob = viewModelScope.launch {
            val categoryRefreshState = uiStateLive.value ?: BaseUiState()
            // Switches the state to Refreshing while the current categories and recent records
            // stay visible.
            val loadingState = categoryRefreshState.copy(loadingState = LoadState.Refreshing)
            launchOnMainThread {
                uiState.value = loadingState
            }
            val startTime = System.currentTimeMillis()
            val repository = getShelfRepository()
            // fetchReason is 1 here, 2 for load-more and 3 for install-state updates. isReport is
            // forwarded as isForceUpdate.
            val result = repository.fetchEBookCategories(fetchReason = 1, isForceUpdate = isReport)
            if (result.isSuccess) {
                val appCategoryData = result.getOrThrow()
                LogUtils.i("EBookShelfViewModelLog fetchEBookShelfData success")
                // Duration is recorded and reported before the state is published. finish is
                // called only after the success state is posted, and the failure branch calls
                // abort instead.
                LoadTimer.recordDuration(startTime)
                LoadTimer.report()
                // Passing the categories currently shown lets processing keep each parent-child
                // category's selected subcategory across the refresh.
                val filteredCategories = processing(appCategoryData.data, uiStateLive.value?.data?.shelfCategories)
                val uiModel = uiStateLive.value?.data ?: EBookShelfUiModel()
                // Channel ids encode category and card positions, and a refresh can reorder them.
                // Cached ids are therefore dropped before the new list is published.
                channelIdCache.clear()
                val categoryFreshSuccess = (uiState.value ?: BaseUiState()).copy(
                    loadingState = LoadState.RefreshSuccess, data = uiModel.copy(shelfCategories = filteredCategories), hasMore = appCategoryData.hasMore)
                launchOnMainThread {
                    uiState.value = categoryFreshSuccess
                }
                LoadTimer.finish()
            } else {
                val throwable = result.exceptionOrNull()
                LogUtils.e("EBookShelfViewModelLog fetchEBookShelfData failure,msg = ${throwable?.message}")
                // On failure the previous data and hasMore stay in place; only the load state and
                // the error change.
                val categoryFreshFailure = (uiState.value ?: BaseUiState()).copy(
                    loadingState = LoadState.RefreshFailure, error = throwable)
                launchOnMainThread {
                    uiState.value = categoryFreshFailure
                }
                LoadTimer.abort()
            }
        }
    }

    /**
     * 处理分类货架数据
     */
    private suspend fun processing(uiModels: List<CategoryUniformModelFit>,
                                   originalCategories: List<EBookShelfCategoryModel>?): List<EBookShelfCategoryModel> = withContext(Dispatchers.Default){
        // Keeps the input order of categories. A category is dropped when the list of services
        // shown first for it holds fewer than two entries.
        buildList {
            for (categoryUniformModelFit in uiModels) {
                // Style "2" becomes a ParentChildCategory built from its filtered subcategories.
                // Every other style becomes a NormalCategory built from its own service list.
                if (categoryUniformModelFit.category.categoryStyle == "2") {
                    // A subcategory is kept if its loadState is 0 or 1, or if it has at least two
                    // services. Example: loadState 2 with 1 service is removed; loadState 0 with 3
                    // services is kept; loadState 1 with no services is kept; loadState 2 with 2
                    // services is also kept.
                    val models = categoryUniformModelFit.subCategoryUniformModelFits.filter {
                        (it.loadState == 0 || it.loadState == 1) || it.uniformModel.size >= 2
                    }
                    val firstSubCategory = models.getOrNull(0)
                    val uniformModel = firstSubCategory?.uniformModel?.size ?: 0
                    // Only the first remaining subcategory is checked. If it has fewer than two
                    // services, for example while it is still loading, the whole category is
                    // dropped even when later subcategories have data.
                    if (uniformModel < 2) {
                        LogUtils.e("EBookShelfViewModelLog ${categoryUniformModelFit.category.categoryName} It was filtered because the number of services in the first subcategory did not meet the display requirements.")
                        continue
                    }
                    // The earlier model is matched by categoryCode. Its selection survives only if
                    // that subcategory passed the filter above; otherwise the first remaining
                    // subcategory becomes selected.
                    val pageUsingModel = originalCategories?.firstOrNull {
                        (it as? EBookShelfCategoryModel.ParentChildCategory)?.category?.categoryCode == categoryUniformModelFit.category.categoryCode
                    } as? EBookShelfCategoryModel.ParentChildCategory
                    val selectedSubCategoryCode =
                        if (pageUsingModel != null && models.any { it.subCategory.category2Code == pageUsingModel.selectedSubcategoryCode }) {
                            pageUsingModel.selectedSubcategoryCode
                        } else {
                            models.getOrNull(0)?.subCategory?.category2Code.orEmpty()
                        }
                    LogUtils.d("EBookShelfViewModelLog pageUsingModelSelectedSubCategoryCode = ${pageUsingModel?.selectedSubcategoryCode} newlySelectedSubcategoryCode = $selectedSubCategoryCode")
                    add(EBookShelfCategoryModel.ParentChildCategory(category = categoryUniformModelFit.category,
                        selectedSubcategoryCode = selectedSubCategoryCode, data = models))
                } else {
                    // Normal categories need at least two services of their own. A null list
                    // counts as zero and is dropped.
                    val uniformModel =  categoryUniformModelFit.uniformModel?.size ?: 0
                    if (uniformModel < 2) {
                        LogUtils.e("EBookShelfViewModelLog ${categoryUniformModelFit.category.categoryName} It was filtered because the number of services in the first subcategory did not meet the display requirements.")
                        continue
                    }
                    add(EBookShelfCategoryModel.NormalCategory(category = categoryUniformModelFit.category,
                        data = categoryUniformModelFit.uniformModel ?: listOf()))
                }
            }
        }
    }

    /**
     * 构建频道id
     * @param category 分类
     * @param subCategory 子分类
     * @param uniformModel 服务数据
     * @return 频道id
     */
    fun buildChannelId(category: Category?, subCategory: SubCategory?, uniformModel: UniformModel?): String {
        // Builds a 16-character id from two fixed prefixes and the positions of the category,
        // subcategory and card in the current uiState, so the result depends on what is on screen
        // at the time of the call.
        val categoryName = category?.categoryName
        val subCategoryName = subCategory?.category2Name
        val serviceName = uniformModel?.cardInfo?.presentInfo?.serviceName
        LogUtils.i("EBookShelfViewModelLog getChannelId4CategoryShelf" +
                "category = $categoryName,subCategory = $subCategoryName," +
                "serviceName = $serviceName")
        // A cached id is returned even if positions have changed since it was built. The cache is
        // cleared only by a successful refresh or an install-state update.
        if (uniformModel != null) {
            channelIdCache[uniformModel]?.let {
                LogUtils.i("EBookShelfViewModelLog getChannelId4CategoryShelf getUniformModelChannelId4Cache,channelId = $it")
                return it
            }
        }

        val id = try {
            val modelCode = "0002"
            val locationCode = "0004"
            val sb = StringBuilder(modelCode).append(locationCode)
            // A category that is not in the current list gives -1, which is encoded as position 0
            // below.
            val categoryIndexOf = uiState.value?.data?.shelfCategories?.indexOfFirst { it.categoryInfo.categoryCode == category?.categoryCode } ?: -1
            // 分类序号取末三位
            val categoryChannelId = 2.toString() + ("0000" + (categoryIndexOf + 1)).reversed().substring(0, 3).reversed()
            // The category part is "2" followed by the last three digits of index+1, padded with
            // zeros. Index 4 gives "00005", so "005" and then "2005". A missing category (-1)
            // gives "2000", and index 1233 gives "2234".
            sb.append(categoryChannelId)
            val source = uiState.value?.data?.shelfCategories?.firstOrNull { category?.categoryCode == it.categoryInfo.categoryCode }
            var subCategoryIndex = 0
            // Only parent-child categories have a subcategory position. A normal category, or a
            // subcategory that is not found, uses 0.
            if (source is EBookShelfCategoryModel.ParentChildCategory) {
                val subCategoryOf = source.data.indexOfFirst { it.subCategory.category2Code == subCategory?.category2Code }
                subCategoryIndex = subCategoryOf.takeIf { it != -1 } ?: 0
            }
            // Takes the first two characters of the index followed by "000". Index 3 gives "30",
            // index 12 gives "12" and index 0 gives "00".
            val categoryServiceChannelId = (subCategoryIndex.toString() + "000").substring(0, 2)

            var cardIndexOf = -1
            // The card is matched by serviceId, either in the normal category's list or in the
            // matching subcategory's list. A card that is not found leaves -1, which is encoded as
            // "00".
            if (source is EBookShelfCategoryModel.NormalCategory) {
                cardIndexOf = source.data.indexOfFirst { it.cardInfo?.cardBaseInfo?.serviceId == uniformModel?.cardInfo?.cardBaseInfo?.serviceId }
            } else if (source is EBookShelfCategoryModel.ParentChildCategory) {
                val targetSubCategoryModel = source.data.firstOrNull { it.subCategory.category2Code == subCategory?.category2Code }
                cardIndexOf = targetSubCategoryModel?.uniformModel?.indexOfFirst { it.cardInfo?.cardBaseInfo?.serviceId == uniformModel?.cardInfo?.cardBaseInfo?.serviceId } ?: -1
            } else {
                LogUtils.e("EBookShelfViewModelLog getChannelId4CategoryShelf error,unknown category")
            }
            // 卡片序号取末两位
            val cardServiceChannelId = ("000" + (cardIndexOf + 1)).reversed().substring(0, 2).reversed()
            // The card part is the last two digits of index+1, so index 6 gives "0007" and then
            // "07". With category index 4 and subcategory index 3, the full id is "0002" + "0004"
            // + "2005" + "30" + "07" = "0002000420053007".
            val channelId = categoryServiceChannelId + cardServiceChannelId
            sb.append(channelId)
            // The cache is keyed by UniformModel, so lookups depend on that type's equals and
            // hashCode. A null uniformModel is never cached.
            uniformModel?.let { channelIdCache[it] = sb.toString() }
            LogUtils.i("EBookShelfViewModelLog getChannelId4CategoryShelf->" +
                    "categoryIndexOf = $categoryIndexOf,categoryChannelId = $categoryChannelId,subCategoryIndex = $subCategoryIndex," +
                    "cardIndexOf = $cardIndexOf,cardServiceChannelId = $channelId")
            sb.toString()
        } catch (e: Exception) {
            // Any exception yields an empty id. The cache line above is never reached, so that
            // empty id is not cached.
            LogUtils.e("EBookShelfViewModelLog getChannelId4CategoryShelf has error, msg = ${e.message}")
            ""
        }
        LogUtils.i("EBookShelfViewModelLog getChannelId4CategoryShelf ${uniformModel?.cardInfo?.presentInfo?.serviceName},channelId = $id")
        return id
    }

    /**
     * 处理应用安装状态变化
     * 重新过滤最近记录和货架数据
     */
    fun handleAppInstallStateChanged() {
        // Recomputes the recent records and re-fetches the categories concurrently. Both are then
        // published in one state write that leaves the load state, hasMore and error unchanged.
        LogUtils.i("EBookShelfViewModelLog handleAppInstallStateChanged")

        // Cancelling the previous job drops an earlier run that has not yet written its results.
        installStateJob?.cancel()
        installStateRefreshJob?.cancel()
        installStateJob = viewModelScope.launch {
            val currentUiModel = uiStateLive.value?.data ?: EBookShelfUiModel()
            // Both async blocks start before either one is awaited, so the record filtering and
            // the category fetch overlap.
            val reFilterRecentDeferred = async { filterRecentRecords() }
            val reFilterShelfDeferred = async {
                // Captured before the fetch so that processing can keep the existing subcategory
                // selections.
                val originalCategoryModels = currentUiModel.shelfCategories
                val result = getShelfRepository().fetchEBookCategories(fetchReason = 3, isForceUpdate = false)
                if (result.isSuccess) {
                    LogUtils.d("EBookShelfViewModelLog refilterDefaultCategory success")
                }
                result.exceptionOrNull()?.let {
                    LogUtils.e("EBookShelfViewModelLog refilterDefaultCategory failure,msg = ${it.message}")
                }
                // On success the response goes through processing. On failure, or when the
                // response has no data, the categories already shown are kept.
                result.getOrNull()?.data?.let { processing(it, originalCategoryModels) }
                    ?: currentUiModel.shelfCategories
            }
            val recordList = reFilterRecentDeferred.await()
            val categories = reFilterShelfDeferred.await()
            launchOnMainThread {
                // This state is read once both awaits finish, and the new state is built from it.
                val currentUiState = uiState.value ?: BaseUiState()
                // Category positions may have changed, so every cached channel id is discarded
                // before the new list is published.
                channelIdCache.clear()
                uiState.value = currentUiState.copy(data = EBookShelfUiModel(recordList, categories))
            }
        }
    }

    /**
     * 加载更多分类
     */
    fun loadMoreCategories(isReport: Boolean) {
        // Only LoadingMore blocks a new call; a refresh that is still running does not.
        val currentUiState = uiState.value?.loadingState
        LogUtils.i("EBookShelfViewModelLog loadMoreGameCategories invoke,currentUiState = $currentUiState")
        if (currentUiState is LoadState.LoadingMore) {
            return
        }

        // When hasMore is false, or no state exists yet, no request is made. The state becomes
        // LoadMoreSuccess with hasMore false.
        if (uiState.value?.hasMore != true) {
            val noMoreState = (uiState.value ?: BaseUiState()).copy(
                loadingState = LoadState.LoadMoreSuccess, hasMore = false)
            launchOnMainThread {
                uiState.value = noMoreState
            }
            LogUtils.e("EBookShelfViewModelLog hasMore state error")
            return
        }

        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            // The current data stays visible while the state switches to LoadingMore.
            val loadingMore = (uiState.value ?: BaseUiState()).copy(loadingState = LoadState.LoadingMore)
            launchOnMainThread {
                uiState.value = loadingMore
            }

            val repository =  getShelfRepository()
            val result = repository.fetchEBookCategories(fetchReason = 2, isForceUpdate = isReport)
            if (result.isSuccess) {
                val categoryData = result.getOrThrow()
                LogUtils.i("EBookShelfViewModelLog loadMoreSuccess")
                // Passing null means each new parent-child category selects its first remaining
                // subcategory.
                val categoriesList = processing(categoryData.data, null)
                val uiModel = uiStateLive.value?.data ?: EBookShelfUiModel()
                // New categories are appended after the existing ones. Earlier positions do not
                // change, and channelIdCache is not cleared here.
                val mutableList = uiModel.shelfCategories?.toMutableList() ?: mutableListOf()
                mutableList.addAll(categoriesList)

                val categoryFreshSuccess = (uiState.value ?: BaseUiState()).copy(
                    loadingState = LoadState.LoadMoreSuccess, data = uiModel.copy(shelfCategories = mutableList), hasMore = categoryData.hasMore)
                launchOnMainThread {
                    uiState.value = categoryFreshSuccess
                }
            } else {
                val throwable = result.exceptionOrNull()
                LogUtils.e("EBookShelfViewModelLog loadMoreFailure msg = ${throwable?.message}")
                // On failure the existing data and hasMore are kept; only the load state and the
                // error change.
                val categoryFreshFailure = (uiState.value ?: BaseUiState()).copy(
                    loadingState = LoadState.LoadMoreFailure, error = throwable)
                launchOnMainThread {
                    uiState.value = categoryFreshFailure
                }
            }
        }
    }

    /**
     * 处理子分类选中
     */
    fun handleSubCategorySelection(category: Category, subCategory: SubCategory, isReport: Boolean) {
        // Publishes the new selection at once. Services are fetched only when the selected
        // subcategory has none, and the result is finished through handleSubCategoryLoadFailure or
        // updateSubCategoryServices.
        viewModelScope.launch {
            val uiModel = uiState.value?.data ?: EBookShelfUiModel()
            val categories = uiModel.shelfCategories?.toMutableList() ?: mutableListOf()
            val categoryIndexOf = categories.indexOfFirst { category.categoryCode == it.categoryInfo.categoryCode }
            LogUtils.d("EBookShelfViewModelLog handleSubCategorySelection,Clicked category indexOf = $categoryIndexOf")
            val categoryModel = categories.getOrNull(categoryIndexOf)
            // An unknown category code, or a category that is not parent-child, ends the call
            // without any state change.
            if (categoryModel == null) {
                LogUtils.e("EBookShelfViewModelLog handleSubCategorySelection failure,No corresponding category found 4 uiState")
                return@launch
            }
            val parentChildCategory = categoryModel as? EBookShelfCategoryModel.ParentChildCategory
            if (parentChildCategory == null) {
                LogUtils.e("EBookShelfViewModelLog handleSubCategorySelection failure,corresponding category Not a parent-child category")
                return@launch
            }
            // hasData stays false when the subcategory code is not in the list, so a fetch still
            // runs. Its result then matches nothing in updateSubCategory, and the list is
            // republished unchanged.
            var hasData = false
            val subCategoryModels = parentChildCategory.data.map {
                if (it.subCategory.category2Code == subCategory.category2Code) {
                    hasData = it.uniformModel.isNotEmpty()
                    // 选中的子分类没有数据时标记为加载中
                    if (!hasData) it.copy(loadState = 1) else it
                } else {
                    it
                }
            }
            // A null category2Code is stored as "" for the selected code and is also sent as "" to
            // the fetch.
            categories[categoryIndexOf] = parentChildCategory.copy(
                selectedSubcategoryCode = subCategory.category2Code ?: "", data = subCategoryModels)
            val currentUiState = uiState.value ?: BaseUiState()
            val newUiState = currentUiState.copy(data = currentUiState.data?.copy(shelfCategories = categories))
            launchOnMainThread {
                uiState.value = newUiState
            }
            // A subcategory that already has services needs no fetch; only the selection change
            // above is published.
            if (hasData) {
                LogUtils.d("EBookShelfViewModelLog handleSubCategorySelection There is data in the selected subcategory")
                return@launch
            }
            val result = getShelfRepository().fetchServices4SingleCategory(category, isReport, subCategory.category2Code ?: "")
            if (result.isSuccess) {
                val serviceList = result.getOrThrow()
                LogUtils.d("EBookShelfViewModelLog handleSubCategorySelection success,categoryName = ${category.categoryName}" +
                        ",subCategoryName = ${subCategory.category2Name},uniformModelSize = ${serviceList.size}")
                // Fewer than two services are handled like a failure, in line with the two-service
                // minimum that processing applies.
                if (serviceList.size < 2) {
                    handleSubCategoryLoadFailure(category, subCategory, isReport)
                } else {
                    updateSubCategoryServices(serviceList, category, subCategory, isReport)
                }
            } else {
                LogUtils.e("EBookShelfViewModelLog handleSubCategorySelection failure,msg = ${result.exceptionOrNull()?.message}")
                handleSubCategoryLoadFailure(category, subCategory, isReport)
            }
        }
    }

    /**
     * 重新过滤最近记录
     */
    private suspend fun filterRecentRecords() = withContext(Dispatchers.Default) {
        // Runs filterRecentCardService on Dispatchers.Default. Its result is used as the recent
        // list in EBookShelfUiModel.
        filterRecentCardService()
    }

    /**
     * 子分类加载失败或服务数量不足时更新子分类状态
     */
    private suspend fun handleSubCategoryLoadFailure(category: Category, subCategory: SubCategory, isReport: Boolean) =
        withContext(Dispatchers.Default) {
            // Sets the subcategory's loadState to 2 and leaves its services unchanged. Because
            // this runs on Dispatchers.Default, the write is posted to the main thread.
            updateSubCategory(category, subCategory) { it.copy(loadState = 2) }
        }

    /**
     * 子分类加载成功时更新子分类的服务数据
     */
    private suspend fun updateSubCategoryServices(serviceList: List<UniformModel>, category: Category,
                                                  subCategory: SubCategory, isReport: Boolean) {
        withContext(Dispatchers.Default) {
            // Stores the fetched services and resets loadState to 0.
            updateSubCategory(category, subCategory) { it.copy(uniformModel = serviceList, loadState = 0) }
        }
    }

    /**
     * 更新指定分类下指定子分类的数据并通知界面
     */
    private fun updateSubCategory(category: Category, subCategory: SubCategory,
                                  transform: (SubCategoryUniformModelFit) -> SubCategoryUniformModelFit) {
        launchOnMainThread {
            // The read-modify-write runs on the main thread against the state current at that
            // moment, so changes made while the fetch ran, such as a refresh, are kept. If the
            // category is gone or is no longer parent-child, the update is dropped.
            val categories = uiState.value?.data?.shelfCategories?.toMutableList() ?: return@launchOnMainThread
            val categoryIndexOf = categories.indexOfFirst { category.categoryCode == it.categoryInfo.categoryCode }
            val parentChildCategory = categories.getOrNull(categoryIndexOf) as? EBookShelfCategoryModel.ParentChildCategory ?: return@launchOnMainThread
            // Only the subcategory with a matching category2Code is transformed. The selected code
            // stays as it is.
            categories[categoryIndexOf] = parentChildCategory.copy(data = parentChildCategory.data.map {
                if (it.subCategory.category2Code == subCategory.category2Code) transform(it) else it
            })
            val currentUiState = uiState.value ?: BaseUiState()
            uiState.value = currentUiState.copy(data = currentUiState.data?.copy(shelfCategories = categories))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the forever observer releases the reference that the LiveData holds to this
        // ViewModel through the observer.
        recordLiveData?.removeObserver(eBookRecordObserver)
    }
}

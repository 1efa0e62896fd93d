/*
 * Loads the fast-service category list into a list held by an injected manager, and reports the
 * outcome as one-shot states. refreshCategoryList starts the work only when the manager's list is
 * empty and the network is available. The local fetch always hands on to the remote fetch and
 * tells it whether local data was found. A remote failure can then report LoadFailed only when
 * nothing is already shown.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class FastAppCategoryViewModel : ViewModel(), DIAware {

    companion object {
        private const val MODULE_NAME = "AllFastAppCategoryViewModel"
    }

    /**
     * Empty follows an empty or failed local read. NoData follows an empty remote read with no
     * list shown. LoadFailed follows a remote failure without local data.
     */
    sealed class CategoryState {
        object Success : CategoryState()
        object Empty : CategoryState()
        object NoData : CategoryState()
        object NotLoggedIn : CategoryState()
        object LoadFailed : CategoryState()
    }

    /**
     * Fails with a ClassCastException on first use if the application object is not DIAware.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }

    val manager: FastAppCategoryManager by instance()

    /**
     * The list lives in the manager, so every holder of the same manager sees these updates.
     */
    val categoryListLiveData: MutableLiveData<List<Category>>
        get() = manager.categoryListLiveData

    private val repository by lazy {
        val context = AppContext.get().applicationContext
        val appConfigs = CategoryConfig()
        val pageFilter = PageFilter.OnlyFirstPage("FAST_SERVICE_CATEGORY")
        ShelfCategoryUseCase(ShelfDataRepository.getInstance(context), ShelfCategoryUseCaseConfig(pageFilter, appConfigs))
    }

    private val categoryState = SingleLiveEvent<CategoryState>(null)
    val categoryStateView: LiveData<CategoryState> = categoryState

    suspend fun loadLocalCategoryList(needLoadRemoteData: Boolean) {
        Logger.i(MODULE_NAME, "getLocalCategoryList")
        val result = repository.fetchCategories("FAST_SERVICE_CATEGORY", "1")
        if (result.isSuccess) {
            val entity = result.getOrThrow()
            if (entity.categoryList.isNullOrEmpty()) {
                manager.categoryListLiveData.postValue(mutableListOf())
                categoryState.postValue(CategoryState.Empty)
                loadRemoteCategoryList(needLoadRemoteData, false)
            } else {
                manager.categoryListLiveData.postValue(entity.categoryList)
                categoryState.postValue(CategoryState.Success)
                loadRemoteCategoryList(needLoadRemoteData, true)
            }
        }
        // Runs only for a failed local result, so exactly one branch hands on to the remote load.
        result.exceptionOrNull()?.let { e ->
            Logger.i(MODULE_NAME, "getLocalCategoryList failed, exception: ${e.message}")
            manager.categoryListLiveData.postValue(mutableListOf())
            categoryState.postValue(CategoryState.Empty)
            loadRemoteCategoryList(needLoadRemoteData, false)
        }
    }

    suspend fun loadRemoteCategoryList(
        needLoadRemoteData: Boolean,
        hasLocalData: Boolean
    ) {
        Logger.d(MODULE_NAME, "getRemoteCategoryList")
        val result = repository.fetchCategoriesByParams(
            CategoryReqParams("FAST_SERVICE_CATEGORY", needLoadRemoteData, "1")
        )
        // An empty response keeps whatever is shown, and reports NoData only when no list is held.
        result.onSuccess { resp ->
            val oldCategoryList = manager.categoryListLiveData.value
            if (resp.categoryList.isNullOrEmpty()) {
                if (oldCategoryList.isNullOrEmpty()) {
                    categoryState.postValue(CategoryState.NoData)
                }
            } else if (resp.categoryList != oldCategoryList) {
                // Reached only when the lists differ by equals: old [A, B] and new [A, B] post
                // nothing and leave the state as it was.
                manager.categoryListLiveData.postValue(resp.categoryList)
                categoryState.postValue(CategoryState.Success)
            }
        }
        result.onFailure { e ->
            Logger.i(MODULE_NAME, "getRemoteCategoryList failed, exception: ${e.message}")
            // With local data shown, a failure is only logged, so the earlier Success stands.
            if (!hasLocalData) {
                categoryState.postValue(CategoryState.LoadFailed)
            }
        }
    }

    fun refreshCategoryList(needLoadRemoteData: Boolean) {
        Logger.d(MODULE_NAME, "refreshCategoryList")
        viewModelScope.launch(AppConstants.handler) {
            // A null list counts as size 0 and lets the refresh continue.
            if ((manager.categoryListLiveData.value?.size ?: 0) > 0) {
                return@launch
            }
            if (NetworkMonitor.isNetworkAvailable2()) {
                loadLocalCategoryList(needLoadRemoteData)
            } else {
                // Without network, no fetch runs and NotLoggedIn is posted.
                categoryState.postValue(CategoryState.NotLoggedIn)
            }
        }
    }
}

/*
 * Holds the state of a fast-app search screen. Keywords written to searchKeyword flow through a
 * 500 ms debounce, and each one that survives cancels the running search and starts a new one on
 * viewModelScope. Results, the fast-app list, the empty state and the loading state are kept in
 * MutableLiveData, each with a read-only LiveData view. The category manager comes from DI and
 * pushes DIY list changes into fastAppsResults through a listener that is set in init and cleared
 * in onCleared.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

class FastAppSearchViewModel(app: Application) : AndroidViewModel(app), DIAware {

    private val application = app

    /**
     * The container is looked up on the first read of di and then reused.
     */
    private val diLazy = lazy(DiLookup)

    /**
     * Resolved through the di property below, so it depends on DiLookup.
     */
    val mFastAppCategoryManager: FastAppCategoryManager by instance()

    /**
     * The factory runs only on first access, so each ViewModel gets exactly one
     * FastAppSearchUseCase of its own.
     */
    val categoryManagerSource = lazy(CategoryManagerFactory)

    val searchKeyword = MutableLiveData<String>()
    private val searchKeywordFlow = searchKeyword.asFlow()

    private val searchStatus = MutableLiveData<Boolean>()

    /**
     * 查询结果
     */
    val searchResults = MutableLiveData<List<FastAppSearchService>>()
    val searchResultsExposed: LiveData<List<FastAppSearchService>> = searchResults

    val fastAppsResults = MutableLiveData<List<FastApp>>()
    val fastAppsExposed: LiveData<List<FastApp>> = fastAppsResults

    val showEmptyState = MutableLiveData<Boolean>()
    val showEmptyStateExposed: LiveData<Boolean> = showEmptyState

    val loadingState = MutableLiveData(false)
    val loadingStateExposed: LiveData<Boolean> = loadingState


    var searchJob: Job? = null
    private val categoryManagerListener = object : OnDiyDataChangeListener {
        override fun onDiyDataChanged(list: List<FastApp>) {
            fastAppsResults.apply {
                value = list
            }
        }
    }


    /**
     * filter always returns true and never drops a keyword. It only cancels the search and clears
     * results at once when the text becomes blank, before the debounce delay has passed.
     */
    init {
        viewModelScope.launch {
            searchKeywordFlow
                .filter {
                    // 若搜索词发生改为空了,需要将数据也需要重置
                    if (it.isNullOrBlank()) {
                        Logger.d(LOG_TAG, "filtered")
                        searchJob?.cancel()
                        searchResults.value = null
                    }
                    true
                }
                .debounce(500)
                .collect { key ->
                    Logger.d(LOG_TAG, "startSearch key = %s", key)
                    // 关键词发生变化了,需要重置数据
                    searchJob?.cancel()
                    // A blank keyword can still arrive after the debounce, so results are cleared
                    // here as well.
                    if (key.isNullOrBlank()) {
                        searchResults.value = null
                    } else {
                        // The job is kept so the next keyword, or a blank one, can cancel it.
                        searchJob = viewModelScope.launch {
                            FastAppRealSearchContinuation(this@FastAppSearchViewModel, key).invoke()
                        }
                    }
                }
        }

        // The manager holds a reference to this listener until onCleared sets it back to null.
        mFastAppCategoryManager.diyDataChangeListener = categoryManagerListener
    }

    override fun onCleared() {
        super.onCleared()
        mFastAppCategoryManager.diyDataChangeListener = null
    }

    override val diContext: DIContext<*>
        get() = super.diContext

    override val di: DI
        get() = diLazy.value

    override val diTrigger: DITrigger?
        get() = super.diTrigger

    companion object {
        private const val LOG_TAG = "FastAppSearchViewModel"
    }

}

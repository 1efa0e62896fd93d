/*
 * Fetches one category's comparison services from the view model's repository, then applies the
 * result on a new main-thread scope. On success it appends the items to the full and filtered
 * lists, sets the paging state from isEndPage, marks the category true in checkedItems and reports
 * true. On error it marks the category false and reports false.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 获取用于比较的全部服务：调用用例获取结果，然后切换到主线程更新 LiveData。
 */
class CompareAllServicesCoroutine(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val categoryId: Int,
    @JvmField val callback: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null repository gives a null result, which falls to the else branch, so callback is
        // not called.
        val result = viewModel.repository?.getCompareAllServices(categoryId)
        
        // The scope argument is unused, and launch returns at once, so invoke finishes before
        // these updates run.
        MainScope().launch {
            when (result) {
                is AllServicePageUseCase.PageResult.Success -> {
                    Logger.d("AllServiceManager:CardShelfUseCase.Result.Success ")
                    viewModel.allServices.addAll(result.data)
                    viewModel.filteredServices.addAll(viewModel.filterData(result.data, false))
                    
                    viewModel.loadingState.value = !result.isEndPage
                    Logger.d("loadAllServices", "hasMore222:${viewModel.loadingState.value}")
                    
                    viewModel.pageState.value =
                        if (result.isEndPage) LoadState2.COMPLETE else LoadState2.LOADING
                    viewModel.checkedItems.value?.put(categoryId, true)
                    callback?.invoke(true)
                }

                is AllServicePageUseCase.PageResult.Error -> {
                    // A true loadingState turns an error into FAILURE; false or null shows
                    // COMPLETE.
                    if (viewModel.loadingState.value == true) {
                        viewModel.pageState.value = LoadState2.FAILURE
                    } else {
                        viewModel.pageState.value = LoadState2.COMPLETE
                    }
                    Logger.d("loadAllServices: LoadState2.FAILURE")
                    viewModel.checkedItems.value?.put(categoryId, false)
                    callback?.invoke(false)
                }

                else -> {
                    Logger.d("getCompareAllServices->result is other case")
                }
            }
        }
    }
}

/*
 * Updates the e-book shelf UI state when a sub-category's models arrive. With at least two models,
 * it finds the parent category by code and the sub-category by its second-level code. It then
 * replaces that sub-category's model list and publishes a new state to the view model's LiveData
 * on the main thread. With fewer models, it asks the view model to fetch the sub-category again
 * with the force-refresh flag.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfUiModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class SubCategoryLoadSuccessAction(val uniformModels: List<UniformModel>, val viewModel: EBookShelfViewModel,
                                   val category: Category, val subCategory: SubCategory, val forceRefresh: Boolean){
    suspend fun execute(){
        if (uniformModels.size >= 2) {
            val curUiState = viewModel.uiState.value?.data ?: EBookShelfUiModel()
            // Works on a copy so the list held by the current state is never mutated in place; the
            // copy goes into a new state below.
            val operateCategories = curUiState.shelfCategories?.toMutableList() ?: ArrayList()
            val operateParentCategoryIndex = operateCategories.indexOfFirst { category.categoryCode == it.categoryInfo.categoryCode }
            LogUtils.d("EBookShelfViewModelLog handleSubCategoryServiceLoadFailure,operateParentCategoryIndex = $operateParentCategoryIndex")
            // indexOfFirst returns -1 when no parent matches, and getOrNull(-1) yields null, which
            // fails the type check and logs an error.
            val operateParentCategory = operateCategories.getOrNull(operateParentCategoryIndex)
            if (operateParentCategory is EBookShelfCategoryModel.ParentChildCategory) {
                val operateSubCategories = operateParentCategory.data.toMutableList()
                val operateSubCategoryIndex = operateSubCategories.indexOfFirst { it.subCategory.category2Code == subCategory.category2Code }
                LogUtils.d("EBookShelfViewModelLog operateSubCategoryIndex = $operateSubCategoryIndex")
                // The same rule applies here: an unmatched code gives index -1 and a null
                // sub-category.
                val operateSubCategory = operateSubCategories.getOrNull(operateSubCategoryIndex)
                if (operateSubCategory != null) {
                    // Positional copy keeps the first two components and sets the models and 2 as
                    // the third and fourth.
                    operateSubCategories[operateSubCategoryIndex] = operateSubCategory.copy(
                        operateSubCategory.component1(),
                        operateSubCategory.component2(),
                        uniformModels,
                        2
                    )
                    operateCategories[operateParentCategoryIndex] = operateParentCategory.copy(data = operateSubCategories)
                    val uiState = viewModel.uiState
                    val oldState = uiState.value ?: UiState()
                    // Because data is copied with ?., a state whose data is null keeps null data
                    // and does not take the new category list.
                    val newState = oldState.copy(data = oldState.data?.copy(shelfCategories = operateCategories))
                    val update = { uiState.value = newState }
                    // LiveData must be set on the main thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        LogUtils.d("MainThreadUtils launch in main looper")
                        update()
                    } else {
                        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                        // MainScope dispatches to the main thread, so in this branch the
                        // assignment happens after execute returns.
                        MainScope().launch { update() }
                    }
                } else {
                    LogUtils.e("EBookShelfViewModelLog The sub-category that needs to be operated is missing")
                }
            } else {
                LogUtils.e("EBookShelfViewModelLog handleSubCategoryServiceLoadFailure failure,No corresponding category found 4 uiState or Not a parent-child category")
            }
        } else {
            viewModel.runSubCategoryFetch(
                category,
                subCategory,
                forceRefresh
            )
        }
    }
}

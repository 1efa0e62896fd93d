/*
 * Removes a subcategory whose load failed from its parent category on the e-book shelf, then
 * publishes the updated UI state. It works on copies of the shelf list and of the parent's
 * subcategory list, and writes the parent back with copy. If the failed entry was the selected
 * one, the selection moves to the entry before it and a toast is shown. Finally the resulting
 * selection is loaded through handleSubCategorySelection, but only if it still exists, has no
 * uniformModel content, and its loadState is not 1.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfUiModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * needLoadContent is only passed on as isForceRefresh when the resulting selection is reloaded.
 */
suspend fun EBookShelfViewModel.subCategoryLoadFailureCoroutine(
    subcategory: SubCategory,
    category: Category,
    needLoadContent: Boolean
) {
    // 获取状态字段
    val currentUiModel = uiState.value?.data ?: EBookShelfUiModel()
    // 复制出新的列表
    val shelfCategories = currentUiModel.shelfCategories?.toMutableList() ?: mutableListOf()
    // 寻找所属父级大分类
    val operateParentCategoryIndex: Int = shelfCategories.indexOfFirst { item ->
        category.categoryCode == item.categoryInfo.categoryCode
    }
    // The index is -1 when no shelf entry has the category's code. getOrNull then yields null and
    // the function returns early. It also returns early when the entry is not a
    // ParentChildCategory.
    LogUtils.d("EBookShelfViewModelLog handleSubCategoryServiceLoadFailure, operateParentCategoryIndex = $operateParentCategoryIndex")
    // 获取要移除的小分类的父级分类
    val parentChildCategory =
        (shelfCategories.getOrNull(operateParentCategoryIndex) as? EBookShelfCategoryModel.ParentChildCategory)
    // 父级分类是否存在
    if (null == parentChildCategory) {
        LogUtils.e("EBookShelfViewModelLog handleSubCategoryServiceLoadFailure failure,No corresponding category found 4 uiState")
        return
    }
    // 拷贝出所属父级分类的小分类列表
    val operateSubCategoryList = parentChildCategory.data.toMutableList()
    // 寻找当前小分类
    val removeIndex: Int = operateSubCategoryList.indexOfFirst {
        it.subCategory.category2Code == subcategory.category2Code
    }
    LogUtils.d("EBookShelfViewModelLog operateSubCategoryIndex = $removeIndex")
    if (removeIndex < 0) {
        LogUtils.e("EBookShelfViewModelLog handleSubCategoryServiceLoadFailure, subcategory not in list")
        return
    }

    // Selection changes only when the failed entry is the selected one. The index is taken in the
    // unmodified data list. Example: with [A, B, C], B selected and failing gives removeIndex 1,
    // so A becomes selected. If A is selected and fails, getOrNull(-1) is null, so no toast is
    // shown and the code of the removed A is kept.
    val uploadSelectedCode = if (parentChildCategory.selectedSubcategoryCode ==
        subcategory.category2Code
    ) {
        val uploadSelectSubCategory = parentChildCategory.data.getOrNull(removeIndex - 1)
        val code = uploadSelectSubCategory?.subCategory?.category2Code
        if (code != null) {
            // Main.immediate runs the toast at once when already on the main thread, and
            // dispatches it there otherwise.
            withContext(Dispatchers.Main.immediate) {
                ToastUtils.showToast(
                    title = BaseApplication.context.getString(
                        R.string.general_fail_switch_to_the_previous_classify
                    ),
                    titleAlignment = CustomToastUtils.ALIGN_CENTER,
                    duration = CustomToastUtils.LENGTH_SHORT
                )
            }
        }
        // 上一个小分类
        code ?: parentChildCategory.selectedSubcategoryCode
    } else parentChildCategory.selectedSubcategoryCode
    // 删除出错的分类
    operateSubCategoryList.removeAt(removeIndex)

    shelfCategories[operateParentCategoryIndex] =
        parentChildCategory.copy(
            selectedSubcategoryCode = uploadSelectedCode,
            data = operateSubCategoryList
        )
    // Rebuilt from the latest uiState rather than from currentUiModel. If its data is null, data
    // stays null and the shelf change is not applied.
    val oldUiState = uiState.value ?: BaseUiState()
    // uiState.value is only written on the main thread. Off the main looper, the write is launched
    // in a new MainScope, so it may land after this function has moved on.
    oldUiState.copy(
        data = oldUiState.data?.copy(shelfCategories = shelfCategories)
    ).apply {
        // 更新状态
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            uiState.value = this
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch {
                uiState.value = this@apply
            }
        }
    }
    // Searches the list after removal. It is therefore null when the kept code belonged to the
    // removed entry, and then nothing is reloaded.
    val finnalNeefSelectSubcategory = operateSubCategoryList.find {
        it.subCategory.category2Code == uploadSelectedCode
    }
    if ((null != finnalNeefSelectSubcategory) &&
        finnalNeefSelectSubcategory.uniformModel.isEmpty() &&
        finnalNeefSelectSubcategory.loadState != 1
    ) {
        handleSubCategorySelection(
            parentCategory = finnalNeefSelectSubcategory.category,
            subCategory = finnalNeefSelectSubcategory.subCategory,
            isForceRefresh = needLoadContent
        )
    }
}

/*
 * Opens the "more" page for a clicked shelf category and reports a tracking event for the click.
 * The handler is built with the shelf activity as its receiver. It finds the clicked category in
 * that activity's current UI state and picks the items to forward from it. It starts
 * EBookMorePageActivity with the category, subcategory and items as JSON extras, then reports the
 * click. When the category is null, it only logs an error.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui

import android.content.Intent
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import java.lang.reflect.ParameterizedType
import unnamed.EBookTrackUtils
import com.squareup.moshi.Types
import androidx.core.os.bundleOf as bundleOfNotNull

class CategoryClickHandler (
    private val receiver: Any
) : (Category?, SubCategory?) -> Unit {
    override fun invoke(category: Category?, subCategory: SubCategory?) {
        // The receiver must be an EBookShelfActivity, because this cast throws for any other type.
        val activity = receiver as EBookShelfActivity
        LogUtils.d("EBookShelfActivityLog handleCategoryClick " +
            "categoryName = ${category?.categoryName},subCategoryName = ${subCategory?.category2Name}")
        if (category != null) {
            val eventReportSpId = "SC1"
            val eventReportSpName = "ebook_shelf_page"
            var categoryUniformList:List<UniformModel> = emptyList()
            // If the UI state, its data or its shelf categories are null, no model is found and an
            // empty item list is forwarded.
            val currentList = activity.viewModel.uiStateLive.value?.data?.shelfCategories
            // The match is by categoryCode alone, and the first shelf entry with that code wins.
            var clickedCategoryModel:EBookShelfCategoryModel? = currentList?.firstOrNull {
                it.categoryInfo.categoryCode == category.categoryCode
            }
            LogUtils.d("EBookShelfActivityLog handleCategoryClick clickedCategoryModel = $clickedCategoryModel")
            clickedCategoryModel?.let {
                when(it){
                    is EBookShelfCategoryModel.NormalCategory -> {
                        // A null data list on a normal category is forwarded as empty.
                        categoryUniformList = it.data ?: emptyList()
                    }
                    is EBookShelfCategoryModel.ParentChildCategory -> {
                        // This uses the subcategory selected in the shelf model, not the
                        // subCategory argument. For example, if the selected code is B and the
                        // entries are A and B, B's uniformModel list is sent. If no entry matches,
                        // an empty list is sent.
                        val selectedCode = it.selectedSubcategoryCode
                        categoryUniformList = it.data.find { item ->
                            item.subCategory.category2Code == selectedCode
                        }?.uniformModel ?: emptyList()
                    }
                    else -> {}
                }
            }
            LogUtils.d("EBookShelfActivityLog handleCategoryClick requested modelSize = ${categoryUniformList.size}")
            // Only parent-child categories produce a subcategory list, and it is rebuilt from the
            // model's entries in shelf order.
            val subCategoryList: List<SubCategory>?
            if(clickedCategoryModel is EBookShelfCategoryModel.ParentChildCategory) {
                subCategoryList = clickedCategoryModel.data.map { it.subCategory }
            }else{
                subCategoryList = null
            }
            val categoryCopy = if(subCategoryList != null){
                // 复制Category并替换subCategories属性
                category.copy(category2List = subCategoryList)
            } else {
                // Other categories are passed on unchanged, with their own category2List.
                category
            }
            LogUtils.d("EBOOK_MORE_PAGE: " +
                " spId: $eventReportSpId," +
                " spName: $eventReportSpName," +
                " category: $categoryCopy," +
                " subCategory: $subCategory," +
                " categoryData: ${categoryUniformList.size}"
            )
            // Serializing a generic List<UniformModel> with Moshi requires its parameterized type,
            // because a plain class would lose the element type.
            val typeParams: ParameterizedType = Types.newParameterizedType(MutableList::class.java,
                UniformModel::class.java)

            activity.startActivitySafely(Intent(activity,
                EBookMorePageActivity::class.java).apply {
                // Every value is serialized with toJson except the two fixed report strings. The
                // subcategory extra is built only when a subCategory was passed.
                putExtras(
                    bundleOfNotNull(
                        "spId_extra" to eventReportSpId,
                        "spName_extra" to eventReportSpName,
                        "category_extra" to categoryCopy.toJson(Category::class.java),
                        "subCategory_extra" to subCategory?.toJson(SubCategory::class.java),
                        "categoryData_extra" to categoryUniformList.toJson(typeParams),
                    ))
            }, null)
            // The report is sent right after the start call, whatever its outcome, and any null
            // category field is reported as an empty string.
            EBookTrackUtils.INSTANCE.trackReport("880602102", linkedMapOf(
                "tp_id" to eventReportSpId,
                "tp_name" to eventReportSpName,
                "categoryName" to (category.categoryName?:""),
                "category_id" to (category.categoryCode?:""),
                "layout_type" to (category.layoutInfo?.layoutType?:""),
                "type" to (category.categoryStyle?:""),
                ).apply {
                    // Subcategory name and id are added only when a subcategory was clicked, again
                    // with empty strings for nulls.
                    subCategory?.let {
                        put("sub_category_name",it.category2Name ?:"")
                        put("sub_category_id",it.category2Code ?:"")
                    }
                }
                )

        } else {
            // With no category, nothing is opened or reported.
            LogUtils.e("EBookShelfActivityLog handleCategoryClick failure,category is null")
        }
    }
}

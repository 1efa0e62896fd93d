/*
 * Converts shelf fit models into category and subcategory database entities for one shelf id and
 * type, then writes them through shelfDao. Categories with style "2" keep only subcategories that
 * have services, each stored as its own subcategory row. The category row for these carries that
 * filtered list and null services. Other styles store their services directly on the category row.
 * Each model yields exactly one category row, so only an empty models list writes and deletes
 * nothing.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.CategoryExtend
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfSubCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * 保存货架服务数据到本地数据库
 * @param models ShelfCategoryServicesFitModel列表
 * @param shelfId 货架ID
 * @param shelfType 货架类型
 * @param clearExisting 是否清除现有数据
 */
suspend fun ShelfDataRepository.saveShelfFitModels(
    models: List<ShelfCategoryServicesFitModel>,
    shelfId: String,
    shelfType: String,
    clearExisting: Boolean
) {
    val shelfCategories = mutableListOf<UniteShelfCategoryEntity>()
    val shelfSubCategories = mutableListOf<UniteShelfSubCategoryEntity>()

    // 遍历ShelfCategoryServicesFitModel列表
    models.forEach { fitModel ->
        if (fitModel.category.categoryStyle == "2") {
            // Filters subcategories by services: three subcategories where one has no services
            // leave two in category2List and two subcategory rows.
            val subCategories = mutableListOf<SubCategory>()
            fitModel.subCategoryModels?.forEach { subCategoryModel ->
                if (subCategoryModel.services.isNotEmpty()) {
                    // Each kept subcategory goes both into the filtered list and into its own row;
                    // a null category2Code becomes an empty-string key, as a null categoryCode
                    // does below.
                    subCategories.add(subCategoryModel.subCategory)
                    //子类别
                    shelfSubCategories.add(
                        UniteShelfSubCategoryEntity(
                            subCategoryModel.subCategory.category2Code
                                ?: "",
                            subCategory = subCategoryModel.subCategory,
                            flag = shelfId,
                            bizDomain = shelfType,
                            categoryCode = fitModel.category.categoryCode,
                            services = subCategoryModel.services
                        )
                    )
                }
            }
            // copy builds a new Category with the filtered category2List, leaving
            // fitModel.category itself unchanged.
            fitModel.category.copy(
                category2List = subCategories
            ).let { category ->
                //父类别
                shelfCategories.add(
                    UniteShelfCategoryEntity(
                        fitModel.category.categoryCode ?: "",
                        shelfId,
                        shelfType,
                        category,
                        CategoryExtend(fitModel.transMap),
                        null
                    )
                )
            }


        } else {

            //其他样式的父类别
            shelfCategories.add(
                UniteShelfCategoryEntity(
                    fitModel.category.categoryCode ?: "",
                    shelfId,
                    shelfType,
                    fitModel.category,
                    CategoryExtend(fitModel.transMap),
                    fitModel.services,
                )
            )

        }

    }

    if (shelfCategories.isEmpty()) {
        return
    }

    // 获取Dao
    val shelfDao = shelfDao

    // 如果需要，清除现有数据（分类和子分类都要清除）
    if (clearExisting) {
        // Deletion runs before the inserts and only for this shelfId and shelfType, so other
        // shelves keep their rows.
        shelfDao.deleteShelfCategory(shelfId, shelfType)
        shelfDao.deleteSubCategory(shelfId, shelfType)
    }

    // 保存数据
    shelfDao.insertShelfCategories(shelfCategories)
    // Subcategory rows are inserted even when the list is empty, for instance when no model uses
    // style "2".
    shelfDao.insertSubCategories(shelfSubCategories)

}

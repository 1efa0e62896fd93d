/*
 * Reads game categories from the view model's local source without deleting its cache and logs
 * success or failure. It converts the data with toFitModels and builds the category list for
 * categoryType. A failed result still reaches buildCategoryList, as a null category list.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * 本地默认游戏分类数据加载协程
 * 获取默认的游戏分类数据并构建分类列表。
 */
class LocalDefaultCategoriesCoroutine(
    private val viewModel: GameFeaturedViewModel,
    private val categoryType: CategoryType
) {
    suspend fun load(): Any? {
        // 读取默认的游戏分类数据
        val result : Result<GameCategoriesModel?> =
            viewModel.getLocalSource().fetchGameCategories(0, deleteCache = false)
        var rsb = false
        if (result.isSuccess) {
            val data = result.getOrNull()
            rsb = true
            Logger.d(
                viewModel.logTag,
                "getCloudGameCategoryDataSuccess"
            )
        }
        result.exceptionOrNull()?.let {
            Logger.e(viewModel.logTag,"getCloudGameCategoryDataFailure,msg = ${it.message}")
        }

        var rs: GameCategoriesModel? = null
        // rsb is set only on success, so a failure leaves rs and gameCategories null.
        rs = if (rsb) result.getOrNull() else null
        val gameCategories = rs?.data?.toFitModels()

        return viewModel.buildCategoryList(
            categoryType,
            gameCategories,
            null
        )
    }
}

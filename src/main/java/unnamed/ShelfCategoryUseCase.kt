/*
 * Fetches shelf categories from ShelfRepository on the IO dispatcher and wraps the outcome in a
 * Result. fetchCategoriesByParams also filters the category list on the Default dispatcher through
 * FilterCategoryCoroutine. When the config's cache strategy is OnlyFirstPage, it saves the
 * filtered model if its list is not empty. Each fetch overwrites repositoryKey, so buildContentMsg
 * reflects the latest call.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoriesModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.Result

/**
 * [ShelfCategoryUseCase] is an implementation of [ShelfCategoriesRepository],
 *
 * delegating categories data fetching to [ShelfRepository],
 * @property [shelfRepository] used to fetch categories data
 * @property [useCaseConfig] decides whether fetched categories are cached
 */
internal class ShelfCategoryUseCase(
    private val shelfRepository: ShelfRepository,
    internal val useCaseConfig: ShelfCategoryUseCaseConfig? = null
) : ShelfCategoriesRepository {
    /**
     * Set by each fetch: the domain plus "_local" in fetchCategories, the plain bizDomain in
     * fetchCategoriesByParams.
     */
    private var repositoryKey: String = ""

    internal fun buildContentMsg(): String {
        // Example: with repositoryKey "news_local" this returns
        // "ShelfDataUseCase===>news_local->msg = " followed by a newline.
        return "ShelfDataUseCase===>${repositoryKey}->msg = \n"
    }

    override suspend fun fetchCategories(dynamicDomain: String, pageSource: String?): Result<ShelfCategoriesModel> {
        // Any Throwable other than coroutine cancellation is returned as a failure rather than
        // thrown.
        return try {
            repositoryKey = dynamicDomain + "_local"
            val allCategories = withContext(Dispatchers.IO) {
                shelfRepository.fetchShelfCategories(dynamicDomain, pageSource)
            }
            Result.success(allCategories)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun fetchCategoriesByParams(param: CategoryReqParams): Result<ShelfCategoriesModel> {
        // As in fetchCategories, CancellationException is rethrown. Any other Throwable from
        // loading, filtering or saving becomes a failure Result.
        return try {
            repositoryKey = param.bizDomain
            val allCategories = withContext(Dispatchers.IO) {
                var shelfCategoriesModel = shelfRepository.loadShelfCategories(param)
                shelfCategoriesModel.run {
                    // Read before the copy so the filter gets the list loaded from the repository.
                    val validCategories: List<Category>? = categoryList
                    shelfCategoriesModel = shelfCategoriesModel.copy(
                        categoryList = withContext(Dispatchers.Default) {
                            // The use case itself is passed to the filter along with the list; the
                            // result replaces categoryList in a copy that keeps every other field.
                            FilterCategoryCoroutine(validCategories, this@ShelfCategoryUseCase).filter()
                        }
                    )

                }
                // Saving needs a non-null config whose cacheStrategy is OnlyFirstPage; a null or
                // empty filtered list is never saved.
                if (useCaseConfig?.cacheStrategy is PageFilter.OnlyFirstPage) {
                    if (!shelfCategoriesModel.categoryList.isNullOrEmpty()) {
                        shelfRepository.saveShelfCategories(param.bizDomain, shelfCategoriesModel, param.categoryType)
                    }
                }
                shelfCategoriesModel
            }
            Result.success(allCategories)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}

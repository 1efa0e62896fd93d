/*
 * Holds custom and default game category lists and counts as valid when at least one list is
 * non-empty.
 */
package unnamed

data class GameFeaturedUiModel(
    val customGameCategories: List<CategoryModels>? = null,
    val defaultGameCategories: List<CategoryServiceFitProvider>? = null
) : ValidData {
    override fun isValidData(): Boolean {
        return customGameCategories.isNullOrEmpty().not() ||
                defaultGameCategories.isNullOrEmpty().not()
    }
}

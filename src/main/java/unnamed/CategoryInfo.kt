package unnamed

/** Second-level category of a search service. */
data class CategoryInfo(
    val secondCategoryCode: String?,
    val secondCategoryName: String?,
    val tenantId: String?
)

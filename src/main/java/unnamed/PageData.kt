package unnamed

/**
 * One page of a paged list: the items and whether the server has more after them
 * (CategoryServicesPagingUseCase's result; SortGameListViewModel reads data and hasMore).
 */
data class PageData<T>(
    val data: List<T>,
    val hasMore: Boolean
)

package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj

/**
 * One page of a paged home shelf: the shelf's category and the services shown on that page.
 */
data class ShelfItem<T>(
    val category: CategoryBeanObj?,
    val serviceList: List<T>,
)

package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory

/**
 * One row of the featured-category list: a shelf category or a service category.
 */
sealed class ListItem {
    data class Shelf(val category: ShelfCategory) : ListItem()

    data class Service(val category: ServiceCategory) : ListItem()
}

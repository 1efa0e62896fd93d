package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger

/**
 * Count rule of the horizontal-slide icon shelf (layout 12), as IconShelfUseCase.limitShowList
 * applies it: below the minimum (5 on phones, 10 on pads) the shelf gets an empty list, otherwise
 * the first 20 services.
 */
class CategoryListLimiter {
    fun limitShowList(filterList: List<CategoryService>): List<CategoryService> {
        val minShowCount = if (DeviceUtils.isPad()) 10 else 5
        val showList = if (filterList.size >= minShowCount) filterList.take(20) else emptyList()
        Logger.d("IconHorizontalSlideUseCase->", "showList.size is: ${showList.size}, miniShowCount = $minShowCount")
        return showList
    }
}

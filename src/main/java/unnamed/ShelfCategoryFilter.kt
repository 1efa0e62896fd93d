package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel
import com.hihonor.servicecore.utils.Logger

/** Whether a shelf category has enough services for its layout; unknown layouts count as enough. */
fun isLayoutSufficient(model: ShelfCategoryServicesFitModel): Boolean {
    // With no layout info, no minimum applies.
    val layoutType = model.category.layoutInfo?.layoutType ?: return true
    // The minimums are: "30" needs two sub-categories with three or more services each, "10" needs
    // four services, "2" three, and "9" at least one. A null service list counts as zero.
    return when (layoutType) {
        "30" -> model.getSubCategoriesWithServices().size >= 2
        "9" -> {
            val imageOrVideo = model.services
            Logger.d("imageOrVideo", "imageOrVideo ${imageOrVideo?.size}")
            !imageOrVideo.isNullOrEmpty()
        }
        "10" -> (model.services?.size ?: 0) >= 4
        "2" -> (model.services?.size ?: 0) >= 3
        else -> true
    }
}

/** Filters video/image services to keep only those with the same material format as the first one. */
fun filterImageOrVideo(origin: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel {
    val filteredServices: MutableList<UniformModel> = ArrayList()
    var format = ""
    // The first service is always kept, and later ones only if their materialFormat equals its
    // format. For example, formats [video, image, video] keep the first and third. A null first
    // format becomes "", which a later null format never matches.
    origin.services?.forEach { service ->
        if (filteredServices.isEmpty()) {
            filteredServices.add(service)
            format = service.baseInfo?.materialFormat.orEmpty()
            Logger.d("filterForImageOrVideo", "find format : $format")
        } else if (service.baseInfo?.materialFormat == format) {
            filteredServices.add(service)
        }
    }
    Logger.d("filterForImageOrVideo", "after filter size: ${filteredServices.size}")
    return origin.copy(services = filteredServices)
}

/** Returns sub-categories that have at least 3 services. */
fun ShelfCategoryServicesFitModel.getSubCategoriesWithServices(): List<ShelfSubCategoryFitModel> {
    // A null sub-category list gives an empty result, so layout "30" then fails.
    return subCategoryModels?.filter { it.services.size >= 3 } ?: emptyList()
}

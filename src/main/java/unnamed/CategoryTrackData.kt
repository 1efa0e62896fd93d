package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * One category tracking event of the games featured page, handed to
 * GameFeaturedPageTrackUtils.onTrackEvent: type 0 is an exposure (with its duration), type 1 a
 * click. The page ids are read back as id/name by the report coroutines
 * (CategoryExposureReporter, CategoryClickTrackCoroutine).
 */
class CategoryTrackData(
    spId: String,
    spName: String,
    @JvmField val type: Int,
    @JvmField val category: Category,
    @JvmField val exposureDuration: String?,
    @JvmField val floor: String?
) {
    @JvmField val id: String = spId
    @JvmField val name: String = spName

    /** A click on the category (type 1), without an exposure duration. */
    constructor(spId: String, spName: String, category: Category, floor: String?) :
        this(spId, spName, 1, category, null, floor)
}

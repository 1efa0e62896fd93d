package unnamed

/**
 * Exposure start/end of one item for RecyclerViewExposureHelper3 when no ExposureBinder is given:
 * visible is true on entry and false on exit; item is the exposed view (its exposureTime is the
 * start time on entry and the duration on exit).
 */
interface ItemExposureListener<BindExposureData> {
    fun onExposure(data: BindExposureData, itemType: String, position: Int, visible: Boolean, item: ExposureItem)
}

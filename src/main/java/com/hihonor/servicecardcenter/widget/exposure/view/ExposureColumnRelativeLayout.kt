/*
 * A column relative layout that implements ExposureItem, keeping exposure state in plain mutable
 * fields and exposing the bound object through data.
 */
package com.hihonor.servicecardcenter.widget.exposure.view

import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout
import unnamed.ExposureItem

class ExposureColumnRelativeLayout protected constructor() : HwColumnRelativeLayout(null), ExposureItem {

    override var visiblePercent: Int = 0

    override var position: Int = 0

    override var exposureTime: Long = 0L

    override var exposurePercent: Int? = null

    override var visibilityFromDirection: Int = 0

    /**
     * Reads the same field the setter below writes, so data is null until something is bound.
     */
    override val data: Any?
        get() = exposureBindData

    val exposureTag: String
        get() = EXPOSURE_TG

    // Marks this view with the exposure tag when data is bound
    var exposureBindData: Any? = null
        set(value) {
            // Runs for every assignment, null included, so this setter does not remove the tag.
            tag = exposureTag
            field = value
        }
    var allowUpdateData: Any? = null
    override var itemType: String? = null

    companion object {
        private const val EXPOSURE_TG = "Exposure_layout_tg"
    }
}

/*
 * A FrameLayout implementing ExposureItem that stores exposure counters and returns the bound
 * object as data.
 */
package com.hihonor.express.presentation.ui.view.exposure

import android.widget.FrameLayout

import unnamed.ExposureItem

open class ExposureFrameLayout protected constructor() : FrameLayout(null), ExposureItem {
    /**
     * Every assignment, null included, first writes exposureTag into the view tag. A subclass that
     * overrides exposureTag therefore changes the tag written here.
     */
    var exposureBindData: Any? = null
        set(value) {
            tag = exposureTag
            field = value
        }

    override var position: Int = 0
    override var visiblePercent: Int = 0
    override var visibilityFromDirection: Int = 0
    override var exposurePercent: Int? = null
    override var exposureTime: Long = 0L

    override var itemType:String?= null
    var allowUpdateData:Any?= null

    open val exposureTag: String= "Exposure_layout_tg"
    final override val data: Any? get() = exposureBindData
}

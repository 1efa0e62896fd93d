/*
 * A RelativeLayout implementing ExposureItem whose data property returns the last value assigned
 * to exposureBindData, alongside exposure position, percent and time fields.
 */
package com.hihonor.express.presentation.ui.view.exposure

import android.widget.RelativeLayout

import unnamed.ExposureItem

class ExposureRelativeLayout: RelativeLayout, ExposureItem {
    protected constructor () : super(null)
    override var position: Int = 0
    override var visiblePercent: Int =0
    override var visibilityFromDirection: Int = 0
    override var exposureTime: Long= 0L
    override var exposurePercent: Int? = null
    override var itemType:String? =null
    var allowUpdateData:Any?= null
    /**
     * Every assignment also overwrites the view tag with the string returned by getExposureTag.
     */
    var exposureBindData: Any ?= null
        set(value) {
            tag = getExposureTag()
            field = value
        }


    override val data: Any? get() = exposureBindData
    fun getExposureTag(): String {
        return "Exposure_layout_tg"
    }
}

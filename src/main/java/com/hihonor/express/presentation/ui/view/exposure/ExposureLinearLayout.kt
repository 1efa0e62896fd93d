/*
 * A LinearLayout implementing ExposureItem that stores position, visibility and timing values and
 * returns whatever was last bound as data. Its context-and-attributes constructor allows it to be
 * inflated from XML.
 */
package com.hihonor.express.presentation.ui.view.exposure

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import unnamed.ExposureItem

class ExposureLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ExposureItem {
    /**
     * Each assignment, null included, stamps the fixed string from getExposureTag onto the view
     * tag before storing the value.
     */
    var exposureBindData: Any? = null
        set(value) {
            tag = getExposureTag()
            field = value
        }

    override var position: Int = 0
    override var visiblePercent: Int = 0
    override var visibilityFromDirection: Int = 0
    override var exposurePercent: Int? = null
    override var exposureTime: Long = 0L

    fun getExposureTag(): String {
        return  "Exposure_layout_tg"
    }
    override var itemType:String?= null
    var allowUpdateData:Any?= null
    override val data: Any? get() = exposureBindData

}

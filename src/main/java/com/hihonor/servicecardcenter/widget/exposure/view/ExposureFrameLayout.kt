/*
 * An open FrameLayout that implements ExposureItem, storing exposure state in plain fields;
 * subclasses may change the tag but not how data is read.
 */
package com.hihonor.servicecardcenter.widget.exposure.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ExposureItem

open class ExposureFrameLayout : FrameLayout, ExposureItem {

    override var visiblePercent: Int = 0

    override var position: Int = 0

    override var exposureTime: Long = 0L

    override var exposurePercent: Int? = null

    override var visibilityFromDirection: Int = 0

    /**
     * Final so subclasses cannot redirect data away from exposureBindData.
     */
    final override val data: Any?
        get() = exposureBindData

    open val exposureTag: String
        get() = EXPOSURE_TG

    // Marks this view with the exposure tag when data is bound
    var exposureBindData: Any? = null
        set(value) {
            // Uses the open exposureTag, so an overriding subclass changes the tag written here on
            // each assignment.
            tag = exposureTag
            field = value
        }
    var allowUpdateData: Any? = null
    override var itemType: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    companion object {
        private const val EXPOSURE_TG = "Exposure_layout_tg"
    }
}

/*
 * A shadow layout that carries the state exposure tracking reads through ExposureItem. The exposed
 * data is whatever was last stored in exposureBindData. Other fields are plain mutable values for
 * the tracking code to read and write.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import unnamed.ExposureItem

class ExposureShadowLayout : CustomShadowLayout,ExposureItem{
    val exposureTag: String
        get() = "Exposure_layout_tg"

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    )

    override val data: Any?
        get() = exposureBindData
    
    override var visiblePercent: Int = 0
    override var exposurePercent: Int? = null
    override var exposureTime: Long = 0
    override var visibilityFromDirection: Int = 0
    override var position: Int = 0
    override var itemType: String? = null
    var exposureBindData:Any? = null
        set(value) {
            // Every assignment tags the view with the fixed exposure tag, including an assignment
            // of null.
            setTag(exposureTag)
            field = value
        }
    var allowUpdateData:Any? = null
}

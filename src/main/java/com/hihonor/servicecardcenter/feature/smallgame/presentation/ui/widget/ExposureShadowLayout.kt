/*
 * A shadow-drawing layout that also implements ExposureItem, so exposure tracking can read its
 * data, visible percentage, direction, position and exposure time from it. Assigning
 * exposureBindData also stamps the view's tag with exposureTag, and data reads back whatever was
 * last assigned.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout

import unnamed.ExposureItem

/**
 * 曝光用特殊布局
 */
class ExposureShadowLayout(
    context: Context,
    attrs: AttributeSet?
) : CustomShadowLayout(context, attrs, 0), ExposureItem {

    /**
     * 控件曝光数据对象
     */
    var exposureBindData: Any? = null
        set(value) {
            //set的时候同时设置一次tag
            tag = exposureTag
            // The tag is set before the backing field, so the view carries exposureTag from the
            // first assignment on, even when the assigned value is null.
            field = value
        }

    /**
     * 是否允许更新数据
     */
    var allowUpdateData: Any? = null

    /**
     * 曝光比例
     */
    override var exposurePercent: Int? = null

    /**
     * 控件当前可见比例
     */
    override var visiblePercent: Int = 0

    /**
     * 控件当前可见方向
     */
    override var visibilityFromDirection: Int = 0

    /**
     * 容器中的位置
     */
    override var position: Int = 0

    /**
     * 控件曝光数据对象
     */
    override val data: Any?
        get() = exposureBindData

    /**
     * 曝光时间
     */
    override var exposureTime: Long = 0L

    override var itemType: String? = null

    /**
     * 曝光的tag
     */
    val exposureTag: String
        get() = "Exposure_layout_tg"
}

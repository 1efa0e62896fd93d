/*
 * Lets one animated float drive scaleX and scaleY together, while get reports scaleX as the
 * current value.
 */
package com.hihonor.servicecardcenter.click

import android.util.Property
import android.view.View

/**
 * 同时设置 scaleX 与 scaleY 的缩放属性
 *
 */
class ScaleProperty(name: String?) : Property<View, Float>(Float::class.java, name) {
    override fun get(view: View): Float {
        return view.scaleX
    }

    override fun set(view: View, value: Float) {
        view.scaleX = value
        view.scaleY = value
    }
}

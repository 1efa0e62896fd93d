/*
 * Animatable View property that scales uniformly: it reads scaleX and writes the value to both
 * scaleX and scaleY.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.util.Property
import android.view.View

class ScaleProperty(name: String) : Property<View, Float>(
    Float::class.java, name
) {
    override fun get(view: View): Float {
        return view.scaleX
    }

    override fun set(view: View, value: Float) {
        view.scaleX = value
        view.scaleY = value
    }
}

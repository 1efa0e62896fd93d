/*
 * Exposes a View's alpha as a typed Float Property that ObjectAnimator reads and writes through
 * get and set.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.util.Property
import android.view.View

class AlphaProperty(name: String?) : Property<View, Float>(Float::class.java, name) {
    override fun get(view: View): Float {
        return view.alpha
    }

    override fun set(view: View, value: Float) {
        view.alpha = value
    }
}

/*
 * Exposes a View's alpha as an android.util.Property so ObjectAnimator can read and write it
 * without reflection.
 */
package com.hihonor.servicecardcenter.click

import android.util.Property
import android.view.View

internal class AlphaProperty( name: String) :
    Property<View, Float>(
        Float::class.java, name) {
    override fun get(view: View): Float {
        return view.alpha
    }

    override fun set(view: View, value: Float) {
        view.alpha = value
    }
}

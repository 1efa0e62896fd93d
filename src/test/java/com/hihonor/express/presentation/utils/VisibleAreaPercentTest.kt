package com.hihonor.express.presentation.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import host.PlainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exposure helpers' visibility measure (getVisibleAreaPercent): a view nested below the window's top, fully shown,
 * reports no clipped side; one whose top its parent cuts off reports the clipped top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class VisibleAreaPercentTest {
    @Test
    fun nestedViewBelowTheTopIsNotClipped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity)
        val shown = View(activity)
        val cut = View(activity)
        list.addView(shown, FrameLayout.LayoutParams(100, 100))
        list.addView(cut, FrameLayout.LayoutParams(100, 100).apply { topMargin = -50; leftMargin = 200 })
        activity.setContentView(FrameLayout(activity).apply {
            addView(list, FrameLayout.LayoutParams(400, 400).apply { topMargin = 100 })
        })
        shadowOf(Looper.getMainLooper()).idle()

        val full = shown.getVisibleAreaPercent(emptyList())!!
        assertEquals(100, full.percent)
        assertEquals(0, full.direction)
        val half = cut.getVisibleAreaPercent(emptyList())!!
        assertEquals(50, half.percent)
        assertEquals(1, half.direction)
    }
}

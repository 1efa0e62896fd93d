package com.dorbebex.servicecore.widgetex.button

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import host.PlainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notice views' button row: a column count set on a row already on screen (as a notice view sets it
 * when the screen turns or unfolds) gives its buttons that many columns' width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class ButtonContainerTest {
    @Test
    fun columnCountSetOnShownRowResizesItsButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = HwButton(activity).apply { text = "Retry" }
        val row = ButtonContainer(activity, null).apply { addView(button) }
        activity.setContentView(FrameLayout(activity).apply {
            addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        shadowOf(Looper.getMainLooper()).idle()

        row.buttonColumn = 3
        shadowOf(Looper.getMainLooper()).idle()

        val columns = HwColumnSystem(activity).apply { setColumnType(2) }
        assertEquals(columns.getColumnWidth(3).toInt(), button.width)
    }
}

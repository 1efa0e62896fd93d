package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.reddot.bean.RedDotOperation
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.tencent.mmkv.MMKV
import host.PlainApplication
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tab's floating window, built when the red-dot SDK hands the tab's first usable operation to
 * FirstOperationCallback: a tap on its image opens the operation's deeplink inside the app, a tap on
 * its close button removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class, shadows = [ShadowMMKV::class])
class FloatingWindowClickTest {
    @Test
    fun imageTapOpensTheOperationDeeplink() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val link = "servicecardcenter://com.hihonor.servicecenter/main"
        val content = RedDotOperation(null, null, link, null, null, "1")
        val info = OperationInfo("op1", "service_center_mine", "", ActivityInfo("1", "a1", null, null, "service_center_mine", content), 0, 0, 0L, 0L, 0)

        FirstOperationCallback(FloatingWindowManager(activity, root, "service_center_mine")).invoke(listOf(info))
        val end = System.currentTimeMillis() + 10000
        while (root.findViewById<CustomFloatingWindow>(R.id.hon_floating_window_id) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val window = root.findViewById<CustomFloatingWindow>(R.id.hon_floating_window_id)
        assertNotNull("floating window added", window)

        window.findViewById<android.view.View>(R.id.float_image).performClick()
        val started: Intent? = shadowOf(activity).nextStartedActivity
        assertNotNull("an activity is started", started)
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(Uri.parse(link), started.data)
        assertEquals("com.hihonor.servicecenter", started.`package`)

        window.findViewById<android.view.View>(R.id.float_cancel_parent).performClick()
        assertNull("closed window removed", root.findViewById<CustomFloatingWindow>(R.id.hon_floating_window_id))
    }
}

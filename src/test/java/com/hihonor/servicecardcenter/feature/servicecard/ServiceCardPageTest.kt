package com.hihonor.servicecardcenter.feature.servicecard

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.os.Bundle
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.core.operation.resource.OperationResourceImpl
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The service-card detail page as the program reaches it: the link servicecardcenter://…/servicecard
 * sent to the launcher entry is dispatched (ServiceCardDispatchPresenter) to ServiceCardActivity,
 * which shows the service that sms/v2/service/getDetail (stand-in server) answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ServiceCardPageTest {
    companion object {
        private const val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
        private const val DETAIL = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            val folder = kotlin.io.path.createTempDirectory("servicecard").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v2/service/getDetail.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"list":[{"serviceId":"S1","serviceName":"Weather Now","brief":"Forecasts","isOnSelf":"1","serviceStatus":"1",
                   "cardList":[{"cardId":"C1","type":"1","size":"2*2","isDefault":"1","name":"Weather card"}]}]}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The app asks for data only on a network with internet (NetworkUtils.isNetworkConnected). */
    @Before
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun serviceCardLinkOpensTheDetailPage() {
        val next = dispatch("servicecardcenter://com.hihonor.servicecenter/servicecard?serviceId=S1")
        assertEquals(DETAIL, next?.component?.className)
        assertEquals(arrayListOf("S1"), next!!.getStringArrayListExtra("service_id"))

        val page = open(next)
        await { textShown(page.window.decorView, "Weather Now") }
        assertTrue(textShown(page.window.decorView, "Weather Now"))
        assertFalse(page.isFinishing)
    }

    /** Once the card shows, both add buttons are enabled: the card is not added yet and the page is in its content state. */
    @Test
    fun addButtonsAreEnabledOnceTheCardShows() {
        val page = open(dispatch("servicecardcenter://com.hihonor.servicecenter/servicecard?serviceId=S1")!!) as ServiceCardActivity
        await { page.binding.addToLauncher.isEnabled }
        assertTrue(page.binding.addToLauncher.isEnabled)
        assertTrue(page.binding.addToHiboard.isEnabled)
    }

    /**
     * A link that comes with the caller's operation resource (under "operation_resource", as the rank
     * pages send it) hands that resource on to the detail page, which then joins the caller's task.
     */
    @Test
    fun operationResourceGoesWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val resource = OperationResourceImpl("{}")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/servicecard?serviceId=S1"))
            .setClassName(app, LAUNCHER).putExtra("operation_resource", resource)
        val next = awaitStarted(open(link))
        assertEquals(DETAIL, next?.component?.className)
        @Suppress("DEPRECATION")
        assertSame(resource, next!!.getParcelableExtra<OperationResource>("operation_resource"))
        assertEquals(0, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** A /cp link without cpId is refused: the entry closes and opens no detail page. */
    @Test
    fun cpLinkWithoutCpIdOpensNothing() {
        assertNull(dispatch("servicecardcenter://com.hihonor.servicecenter/cp?serviceId=S1"))
    }

    /**
     * The page's "add to launcher" button asks the launcher's provider (cardstyle addCardToLauncher) to
     * place the card: with no launcher installed the call answers nothing and the card is not added;
     * a launcher that answers marks it added.
     */
    @Test
    fun addToLauncherButtonAsksTheLauncherProvider() {
        assertFalse(clickAddToLauncher())

        val calls = mutableListOf<Bundle?>()
        val launcher = object : ContentProvider() {
            override fun onCreate() = true
            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
                if (method == "addCardToLauncher") Bundle().apply { calls += extras; putInt("result", 0) } else null
            override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        }
        launcher.attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = "com.hihonor.android.launcher.settings" })
        ShadowContentResolver.registerProviderInternal("com.hihonor.android.launcher.settings", launcher)
        assertTrue(clickAddToLauncher())
        val card = calls.single()!!.getParcelable<ServiceCardInfo>("servicecardinfo")!!
        assertEquals("S1" to "C1", card.serviceId to card.card?.cardId)
    }

    /** Opens the detail page of S1, clicks its add-to-launcher button and returns whether the page counts the card added. */
    private fun clickAddToLauncher(): Boolean {
        val page = open(dispatch("servicecardcenter://com.hihonor.servicecenter/servicecard?serviceId=S1")!!) as ServiceCardActivity
        await { textShown(page.window.decorView, "Weather Now") }
        val model = page.getViewModel()
        // Apart from the last click by more than the page's double-click window (ClickFilter, real clock).
        Thread.sleep(900)
        page.binding.addToLauncher.performClick()
        await { !model.isAddingLauncher.get() }
        return model.isAdded.get()
    }

    private fun dispatch(uri: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val entry = open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(app, LAUNCHER))
        return awaitStarted(entry)
    }

    private fun textShown(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { textShown(view.getChildAt(it), text) })

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
    }

    private fun await(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    /** The dispatch answers through callbacks from other threads: runs the main looper until a screen is started. */
    private fun awaitStarted(activity: Activity): Intent? {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            Thread.sleep(200)
        }
        return null
    }
}

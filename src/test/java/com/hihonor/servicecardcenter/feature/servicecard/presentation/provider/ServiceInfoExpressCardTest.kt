package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemProperties

/**
 * On a magic-API-level-38+ device whose hiboard declares supportExpressCard, ServiceInfoProvider
 * hands the launcher this app's express widgets as hiboard's: package com.hihonor.hiboard and the
 * hiboard class for the Normal/Bigger provider (an express class of neither name gets the package and
 * keeps its class); other apps' widgets stay as the server sent them.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoExpressCardTest {
    companion object {
        private var server: StubServer? = null
        private const val EXPRESS = "com.hihonor.servicecardcenter.feature.express.presentation.widget."

        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
            ShadowSystemProperties.override("ro.build.magic_api_level", "40")
            val folder = kotlin.io.path.createTempDirectory("serviceinfo-express").toFile()
            File("stubs/server-data").copyRecursively(folder, true)
            File(folder, "sms/v2/service/getDetail.json").apply { parentFile.mkdirs() }.writeText(
                """{"code":"1","success":true,"data":{"list":[{"serviceId":"X1","serviceName":"Parcels","serviceStatus":"1","cardList":[
                   {"cardId":"C1","type":"2","size":"2*2","showPackageName":"com.hihonor.servicecenter","showClassName":"${EXPRESS}ExpressNormalAppWidgetProvider"},
                   {"cardId":"C2","type":"2","size":"4*2","showPackageName":"com.hihonor.servicecenter","showClassName":"${EXPRESS}ExpressBiggerAppWidgetProvider"},
                   {"cardId":"C3","type":"2","size":"4*4","showPackageName":"com.hihonor.servicecenter","showClassName":"${EXPRESS}OtherProvider"},
                   {"cardId":"C4","type":"2","size":"2*2","showPackageName":"com.example.weather","showClassName":"com.example.weather.Widget"}]}]}}"""
            )
            server = StubServer.start(folder)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun call(serviceId: String): Bundle =
        app.contentResolver.call("com.hihonor.servicecenter.ServiceInfoProvider", "getservicedetail", null, bundleOf("serviceId" to serviceId))!!

    @Test
    fun expressWidgetsAreHandedOverAsHiboards() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
        // hiboard installed, declaring express-card support
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.hihonor.hiboard"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.hihonor.hiboard"
                metaData = Bundle().apply { putBoolean("supportExpressCard", true) }
            }
        })

        var answer = call("X1")
        for (i in 1..100) {
            if (answer.getInt("result") != 1) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            answer = call("X1")
        }
        assertEquals(0, answer.getInt("result"))
        answer.classLoader = ServiceInfo::class.java.classLoader
        @Suppress("DEPRECATION")
        val cards = answer.getParcelable<ServiceInfo>("serviceinfo")!!.cards!!.associateBy { it.cardId }
        assertEquals("com.hihonor.hiboard", cards["C1"]!!.widgetPackage)
        assertEquals("com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider", cards["C1"]!!.widgetClass)
        assertEquals("com.hihonor.hiboard", cards["C2"]!!.widgetPackage)
        assertEquals("com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider", cards["C2"]!!.widgetClass)
        // an express class of neither name moves to hiboard's package but keeps its class
        assertEquals("com.hihonor.hiboard", cards["C3"]!!.widgetPackage)
        assertEquals("${EXPRESS}OtherProvider", cards["C3"]!!.widgetClass)
        assertEquals("com.example.weather", cards["C4"]!!.widgetPackage)
    }
}

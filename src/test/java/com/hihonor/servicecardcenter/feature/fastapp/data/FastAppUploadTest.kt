package com.hihonor.servicecardcenter.feature.fastapp.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Saving the edited fast services: when the launcher side does not take the list (no answer from its
 * provider), the service ids are uploaded to the stand-in server (uic/v1/fastService/uploadMyFastServices).
 */
@RunWith(RobolectricTestRunner::class)
class FastAppUploadTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    private fun app(id: String) = FastApp(id, null, null, "Name $id", null, "c1", null, null, null, null)

    @Test
    fun unsavedListIsUploadedInOrder() = runBlocking {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v1/fastService").mkdirs()
        File(data, "uic/v1/fastService/uploadMyFastServices.json").writeText("""{"code":"1","success":true}""")
        StubServer.start(data).use { server ->
            FastAppRepositoryImpl.saveFastDiyApp(app, listOf(app("s2"), app("s1")))
            val upload = List(server.requestCount()) { server.takeRequest() }
                .first { it.requestUrl?.encodedPath == "/uic/v1/fastService/uploadMyFastServices" }
            val body = upload.body.readUtf8()
            assertTrue(body, body.contains("[\"s2\",\"s1\"]"))
        }
    }
}

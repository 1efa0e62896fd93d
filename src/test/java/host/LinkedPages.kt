package host

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The pages a deep link leads to, for the link-page tests: the device is online with the agreement
 * stored, each page is opened as the activity its intent names, and every opened page is closed again.
 * Also what those tests share: the stand-in server with their answers, and a fresh app context.
 */
class LinkedPages {
    companion object {
        /** The app keeps the first context it is given: before a class's first test, forgets the one earlier test classes in this JVM may have set. */
        @JvmStatic
        fun forgetAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }

        /**
         * Starts the stand-in server on a new folder of [temp] holding the auth answers of stubs/server-data
         * (all its answers with [all]) and [answers], each a path in the folder (e.g. "sms/v1/floor/list.json") and its text.
         */
        @JvmStatic
        fun serve(temp: TemporaryFolder, vararg answers: Pair<String, String>, all: Boolean = false): StubServer {
            val data = temp.newFolder()
            if (all) File("stubs/server-data").copyRecursively(data) else File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
            for ((path, text) in answers) File(data, path).apply { parentFile.mkdirs() }.writeText(text)
            return StubServer.start(data)
        }
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        MMKV.defaultMMKV().encode("agree_status", true)
    }

    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        return controller.get()
    }

    fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(150)
        }
    }

    fun awaitStarted(activity: Activity): Intent? {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            Thread.sleep(200)
        }
        return null
    }
}

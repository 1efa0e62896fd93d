package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.background.RecordingAnalytics
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search page's click and exposure reports (trackWithCallbacks "3") go, with the agreement
 * stored, to the analytics SDK's uuid instance the program sets up at start, each carrying the
 * app's version and the same random 32-character uuid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed.uuidtrackingsandbox"], shadows = [RecordingAnalytics::class])
class UuidEventTrackingTest {
    @Test
    fun searchReportsGoToTheUuidInstanceWithOneUuid() {
        for (i in 0 until 100) {
            if (HaSdkTrackerWithUuid.initialized) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        MMKV.defaultMMKV().encode("agree_status", true)
        for ((count, name) in listOf("a", "b").withIndex()) {
            // Each report runs on the IO dispatcher; the second is sent after the first arrived.
            TrackManagerImpl.instance.trackWithCallbacks("3", null, TrackEventData("880603020004", linkedMapOf("name" to name)), null)
            for (i in 0 until 100) {
                if (RecordingAnalytics.of("880603020004").size > count) break
                Thread.sleep(100)
            }
        }
        val sent = RecordingAnalytics.of("880603020004").map { it.third }
        assertEquals(listOf("a", "b"), sent.map { it["name"] })
        assertTrue(sent.toString(), sent[0]["uuid"]!!.matches(Regex("[0-9a-f]{32}")) && sent[1]["uuid"] == sent[0]["uuid"])
        assertTrue(sent.toString(), sent.all { !it["version_code"].isNullOrEmpty() })
    }
}

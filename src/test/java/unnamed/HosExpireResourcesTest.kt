package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.data.ResourceDatabase
import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * The HOS expired-resource store as the exposure report uses it (handleMatchAndExpire): the
 * exposed resource is removed, and at most every six hours the resources stored more than two days
 * ago are removed too. Runs in name order: the six-hour mark is kept in memory for the process.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class HosExpireResourcesTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }

        private const val DAY = 24 * 60 * 60 * 1000L
    }

    private val dao get() = ResourceDatabase.getInstance().expireResourceDao()

    private fun json(id: String) = """{"spaceCode":"space","baseInfo":{"resourceId":"$id"}}"""

    private fun resource(id: String): Resource = MoshiUtils.fromJson(json(id), Resource::class.java)!!

    /** Stores the resource as the resource fetch does, stamped [age] ms ago. */
    private fun store(id: String, age: Long) = runBlocking {
        dao.insertResources(listOf(ExpireResourceEntity("space_$id", json(id), "com.example.media", System.currentTimeMillis() - age)))
    }

    private fun stored(id: String): Resource? = runBlocking { HosExpireResourceManager.queryData("space_$id") }

    /** Waits for the background clean-up that handleMatchAndExpire starts. */
    private fun awaitGone(id: String) {
        for (i in 0 until 100) {
            if (stored(id) == null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun cleanUpRemovesExposedAndOldResources() {
        store("exposed", 0)
        store("fresh", DAY)
        store("old", 3 * DAY)
        assertNotNull(stored("old"))

        HosExpireResourceManager.handleMatchAndExpire(resource("exposed"), "com.example.media", "2")
        awaitGone("old")
        assertNull(stored("exposed"))
        assertNull(stored("old"))
        assertEquals("fresh", stored("fresh")?.baseInfo?.resourceId)
    }

    /** Within six hours of the last clean-up, old resources stay; the exposed one still goes. */
    @Test
    fun noSecondCleanUpWithinSixHours() {
        store("exposed", 0)
        store("old", 3 * DAY)
        HosExpireResourceManager.handleMatchAndExpire(resource("exposed"), "com.example.media", "2")
        awaitGone("exposed")
        Thread.sleep(300)
        assertNull(stored("exposed"))
        assertNotNull(stored("old"))
    }
}

package com.hihonor.servicecardcenter.feature.fastapp.data.database

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The fast-service cache (FastAppDatabase): inserting an app whose serviceId is stored keeps the
 * stored row, an update overwrites it and reports how many rows it changed (0 for an unknown id),
 * deleting by category leaves other categories, and resetting the DIY flag clears only that flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class FastAppDaoTest {

    private fun app(id: String, category: String, name: String) =
        FastAppEntity(id, null, null, name, category, null, null, null, null, null, null, null)

    private fun db() = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FastAppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun insertKeepsStoredAppUpdateOverwritesDeleteByCategoryKeepsOthers() = runBlocking {
        val db = db()
        val dao = db.apps()
        dao.insertFastApps(listOf(app("s1", "c1", "Old"), app("s2", "c2", "Other")))
        dao.insertFastApp(app("s1", "c1", "New"))
        assertEquals("Old", dao.getFastAppByService("s1")?.serviceName)
        assertEquals(1, dao.updateFastApp(app("s1", "c1", "New")))
        assertEquals("New", dao.getFastAppByService("s1")?.serviceName)
        assertEquals(0, dao.updateFastApp(app("s9", "c1", "None")))
        assertNull(dao.getFastAppByService("s9"))
        dao.deleteFastAppsById("c1")
        assertNull(dao.getFastAppByService("s1"))
        assertEquals("Other", dao.getFastAppByService("s2")?.serviceName)
        db.close()
    }

    @Test
    fun resetDiyClearsOnlyTheDiyFlag() = runBlocking {
        val db = db()
        db.apps().insertRapidFastApps(listOf(RapidEntity("s1", 1, 1, 1), RapidEntity("s2", 0, 1, 1)))
        db.apps().resetFastDiyApp()
        val rows = ArrayList<String>()
        db.openHelper.readableDatabase
            .query("SELECT serviceId, isCold, isRecommend, isDiy FROM rapid_apps ORDER BY serviceId").use { c ->
                while (c.moveToNext()) rows.add("${c.getString(0)}:${c.getInt(1)}${c.getInt(2)}${c.getInt(3)}")
            }
        assertEquals(listOf("s1:110", "s2:010"), rows)
        db.close()
    }
}

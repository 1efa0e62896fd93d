package com.hihonor.servicecardcenter.data

import host.PlainApplication
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The operation-area cache the launcher keeps (AreaListDatabase.getInstance): a version-1 file
 * upgrades through PresetSpaceMigration with its rows kept, and rows replace each other by area code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class AreaListDatabaseTest {
    @Test
    fun version1CacheUpgradesAndReplacesByAreaCode() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A new process: Robolectric keeps classes (the app context, the cached instance) across test classes.
        serviceCoreGlobalContext = app
        AreaListDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val file = app.getDatabasePath("AreaList.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `areaList` (`areaCode` TEXT NOT NULL, `areaDesc` TEXT, `appId` TEXT, `spaceInfos` TEXT, PRIMARY KEY(`areaCode`))")
            execSQL("INSERT INTO areaList VALUES ('k', 'v', null, null)")
            version = 1
            close()
        }
        val db = AreaListDatabase.getInstance()
        assertEquals(1, db.areaList().getDataSize())
        assertEquals(0, db.presetSpaceList().getDataSize())

        db.areaList().insertAreaList(mutableListOf(AreaListEntity("k", "v2", null, "[]"), AreaListEntity("m", null, "x", null)))
        assertEquals(2, db.areaList().getDataSize())
        assertEquals("v2", db.areaList().getAll().first { it.areaCode == "k" }.areaDesc)
    }
}

package com.hihonor.servicecardcenter.feature.kingkong.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.KingKongDataBase
import host.PlainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The king-kong booth cache opens a file an earlier install left at the declared version 7. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class KingKongDataBaseTest {

    @Test
    fun fileAtTheDeclaredVersionOpensWithItsRows() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("king_kong.db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE `king_kong_booth` (`baseInfo` TEXT, `id` TEXT NOT NULL, `linkInfo` TEXT, `iconInfo` TEXT, `cardInfo` TEXT, `recallInfo` TEXT, `launchInfo` TEXT, `hasStarted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, '893b7dfcbc7665821772ffbd2d03f6d0')")
            execSQL("INSERT INTO king_kong_booth (id, hasStarted) VALUES('b-1', 0)")
            version = 7
            close()
        }
        val db = Room.databaseBuilder(context, KingKongDataBase::class.java, "king_kong.db").allowMainThreadQueries().build()
        assertEquals(1, db.kingKong().getDataSize())
        db.close()
    }
}

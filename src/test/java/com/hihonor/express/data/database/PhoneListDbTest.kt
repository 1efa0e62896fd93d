package com.hihonor.express.data.database

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.db.RemindPhoneDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.data.database.enetity.RemindPhoneEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Phone binding keeps the bound numbers in PhoneListDb (phone_list) and the reminder number in
 * RemindPhoneDb (remindPhone): numbers are found by value, the list is cleared on unbind-all, and a
 * reminder number is replaced, not duplicated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class PhoneListDbTest {

    @Test
    fun boundNumbersAreFoundByValueAndCleared() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhoneListDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.phoneListDao!!
        dao.insert(listOf(PhoneEntity("13800000001"), PhoneEntity("13800000002")))
        dao.insert(PhoneEntity("13800000003"))
        assertEquals(listOf("13800000001", "13800000002", "13800000003"), dao.getPhoneList()!!.map { it.phone })
        assertEquals("13800000002", dao.getPhone("13800000002")!!.phone)
        assertNull(dao.getPhone("13900000000"))

        dao.deleteAll()
        assertEquals(0, dao.getPhoneList()!!.size)
        db.close()
    }

    @Test
    fun reminderNumberIsReplacedNotDuplicated() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RemindPhoneDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.remindPhoneDao!!
        dao.insert(RemindPhoneEntity("13800000001"))
        dao.insert(RemindPhoneEntity("13800000001"))
        assertEquals("13800000001", dao.getAll()!!.remindPhone)
        dao.deleteAll()
        assertNull(dao.getAll())
        db.close()
    }
}

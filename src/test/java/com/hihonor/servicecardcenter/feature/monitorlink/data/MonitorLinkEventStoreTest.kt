package com.hihonor.servicecardcenter.feature.monitorlink.data

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.toDomainModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Monitor link sends that fail are kept in the event table and sent again later: the table counts
 * them (the manager trims at 40), a resent one is deleted by its timestamp, the rest read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class MonitorLinkEventStoreTest {

    @Test
    fun failedEventsAreCountedDeletedByTimestampAndReadBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MonitorLinkEventDataBase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.monitorLinkEvent()
        dao.insertMonitorLinkEvent(MonitorLinkEventEntity(1000L, "https://m.example/a?oaid=&timestamp=1000"))
        dao.insertMonitorLinkEvent(MonitorLinkEventEntity(2000L, "https://m.example/b?oaid=&timestamp=2000"))
        // Same timestamp replaces the row (timeStamp is the key).
        dao.insertMonitorLinkEvent(MonitorLinkEventEntity(2000L, "https://m.example/c?oaid=&timestamp=2000"))
        assertEquals(2, dao.getDataSize())

        dao.deleteData(1000L)

        val left = dao.getAll()!!.map { it.toDomainModel() }
        assertEquals(1, left.size)
        assertEquals(2000L, left[0].timeStamp)
        assertEquals("https://m.example/c?oaid=&timestamp=2000", left[0].url)
        db.close()
    }
}

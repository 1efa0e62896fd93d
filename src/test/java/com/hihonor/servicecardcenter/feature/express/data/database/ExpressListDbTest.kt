package com.hihonor.servicecardcenter.feature.express.data.database

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.express.data.database.db.ExpressListDb
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The parcel list cache (ExpressListDb, express_list): parcels are read back in time order, found
 * and deleted by tracking number, and a refresh replaces the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class ExpressListDbTest {

    private fun parcel(no: String, state: String, time: Long) =
        ExpressEntity(trackingNo = no, state = state, phoneNumber = "138****0001", isTail = false, time = time,
            cardListBeanItem = "{\"trackingNo\":\"$no\"}")

    @Test
    fun parcelsAreCachedFoundByTrackingNoAndReplaced() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ExpressListDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getCardListDao()
        dao.insert(listOf(parcel("SF100", "1", 100L), parcel("YT200", "3", 300L)))
        dao.insert(parcel("ZT300", "2", 200L))
        assertEquals(3, dao.getCardList().size)
        assertEquals("3", dao.getExpressItemByTracking("YT200")!!.state)

        dao.deleteData("SF100")
        assertNull(dao.getExpressItemByTracking("SF100"))
        assertEquals(listOf("ZT300", "YT200"), dao.sortByTime().map { it.trackingNo })

        dao.deleteAndInsert(listOf(parcel("JD400", "5", 400L)))
        assertEquals(listOf("JD400"), dao.getCardList().map { it.trackingNo })
        db.close()
    }
}

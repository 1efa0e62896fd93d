package com.hihonor.servicecardcenter.feature.cardservice.data

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.NormalRankService
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.data.database.FloorDatabase
import com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDatabase
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.FloorEntity
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FloorRepository
import unnamed.FloorUseCase

/**
 * The card-service tab caches its floors in FloorDatabase (floors) and its rank tabs and rank
 * service lists in RankDatabase (rank_list_data, rank_service_data): a floor or rank with a known
 * id replaces the stored one, server floor ids read back mapped (floorLevel_2 -> FastApp), the
 * service lists survive the JSON columns, and the floor use case treats "no usable floor" as an
 * error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class CardServiceDbTest {

    @Test
    fun floorsAreReplacedByIdAndReadBackMapped() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FloorDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.floors()
        dao.insertFloors(listOf(FloorEntity("floorLevel_2", "old"), FloorEntity("floorLevel_3", "Permanent", "1")))
        dao.insertFloors(listOf(FloorEntity("floorLevel_2", "Fast apps")))
        val floors = dao.getAll().map { it.toDomainModel() }.sortedBy { it.floorId }
        assertEquals(listOf(Floor("FastApp", "Fast apps"), Floor("Permanent", "Permanent", "1")), floors)
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
        db.close()
    }

    @Test
    fun ranksAndServiceListsRoundTrip() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RankDatabase::class.java)
            .allowMainThreadQueries().build()
        db.rankListDao().insert(listOf(RankListDataEntity("r1", "1", "Hot", "0", "card")))
        db.rankListDao().deleteAndInsert(listOf(RankListDataEntity("r2", "2", "New", "0", "card")))
        assertEquals(listOf("r2"), db.rankListDao().getRankList().map { it.rankId })

        val service = RankService(null, "brief", null, null, null, "icon", null, "s1", null, "Weather", null, null, null, null)
        val data = RankServiceListData("r2", listOf(NormalRankService("1", listOf(service))), listOf(service), null, 10)
        db.rankServicesDao().insert(data)
        val read = db.rankServicesDao().getRankServices("r2")!!
        assertEquals("Weather", read.normalRankServiceList!![0].orderServiceList!![0].serviceName)
        assertEquals(listOf(service), read.specialRankServiceList)
        assertEquals(10, read.showSize)
        assertNull(db.rankServicesDao().getRankServices("none"))
        db.close()
    }

    @Test
    fun floorUseCaseDropsBlankIdsAndReportsEmptyAsError() = runBlocking {
        val withBlank = FloorUseCase(repo(listOf(Floor(""), Floor("Search"))))
        val ok = withBlank.localFloors() as FloorUseCase.LocalFloorsResult.Success
        assertEquals(listOf(Floor("Search")), ok.data)
        assertTrue(FloorUseCase(repo(listOf(Floor("")))).localFloors() is FloorUseCase.LocalFloorsResult.Error)
        assertTrue(FloorUseCase(repo(null)).localFloors() is FloorUseCase.LocalFloorsResult.Error)
    }

    private fun repo(floors: List<Floor>?) = object : FloorRepository<Floor> {
        override suspend fun localFloors(): List<Floor>? = floors
    }
}

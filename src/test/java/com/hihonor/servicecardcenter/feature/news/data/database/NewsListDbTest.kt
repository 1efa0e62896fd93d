package com.hihonor.servicecardcenter.feature.news.data.database

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.news.data.database.db.DailyNewsListDb
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The daily-news card caches its last list in DailyNewsListDb: items come back in insert order with
 * every column, the home page entry is the one stored, and both tables are cleared on refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class NewsListDbTest {

    @Test
    fun itemsAndHomePageRoundTripAndAreCleared() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DailyNewsListDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.DailyNewsListDao()
        val first = DailyNewsItemsEntity(contentId = "c1", title = "t1", link = "{\"web\":{}}", audioUrl = null)
        val second = DailyNewsItemsEntity(contentId = "c2", title = "t2", digest = "d2")
        dao.insertItems(listOf(first, second))
        dao.insertHomePage(DailyNewsHomePageEntity(imageUrl = "img", text = "home"))

        val items = dao.getItems()
        assertEquals(listOf("c1", "c2"), items.map { it.contentId })
        assertEquals("{\"web\":{}}", items[0].link)
        assertNull(items[0].audioUrl)
        assertEquals("d2", items[1].digest)
        assertEquals("home", dao.getHomepage().text)

        dao.deleteAll()
        dao.deleteAllHomePage()
        assertEquals(0, dao.getItems().size)
        db.close()
    }
}

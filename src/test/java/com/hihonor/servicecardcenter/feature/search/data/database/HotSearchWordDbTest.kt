package com.hihonor.servicecardcenter.feature.search.data.database

import host.PlainApplication
import android.app.Application
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchAlgoInfo
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.HotSearchEntity

/**
 * Search's default page keeps hot words in SearchDefaultDatabase (hot_search_word): a word is
 * replaced, not duplicated, algoInfo survives as JSON through HotSearchConverter, paging uses
 * LIMIT/OFFSET, and clearing empties the table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlainApplication::class)
class HotSearchWordDbTest {

    @Test
    fun hotWordsAreReplacedPagedAndCleared() = runBlocking {
        // MoshiUtils (used by HotSearchConverter) reads the context the Application normally sets.
        serviceCoreGlobalContext = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchDefaultDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.searchHotKeyWordDao()
        dao.insert(listOf(HotSearchEntity("weather", 1, HotSearchAlgoInfo(algoId = "a1")), HotSearchEntity("news", 0)))
        dao.insert(listOf(HotSearchEntity("weather", 2)))

        assertEquals(2, dao.getHotSearchWordCount())
        val news = dao.getHotSearchWord().first { it.keyword == "news" }
        assertNull(news.algoInfo)
        val weather = dao.getHotSearchWord().first { it.keyword == "weather" }
        assertEquals(2, weather.tag)
        assertEquals(1, dao.getHotSearchWordOffset(1, 5).size)

        dao.insert(listOf(HotSearchEntity("music", 0, HotSearchAlgoInfo(algoId = "a2"))))
        assertEquals("a2", dao.getHotSearchWord().first { it.keyword == "music" }.algoInfo?.algoId)

        dao.clearHotSearchData()
        assertEquals(0, dao.getHotSearchWordCount())
        db.close()
    }
}

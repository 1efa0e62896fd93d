package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import host.LinkedPages
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card list page's fetch: its view model asks the stand-in server for the category's services
 * (sms/v1/uniformShelf/moreServiceList) and lists them with the small cards paired: S1, M, S2
 * shows as S1, S2, M; opened again with the same answer, it shows the list the first fetch stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CardListFetchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    private fun card(id: String, size: String) =
        """{"cardInfo":{"cardBaseInfo":{"cardId":"c$id","cardSize":"$size","serviceId":"$id"},"presentInfo":{"serviceName":"Service $id"}}}"""

    @Test
    fun fetchListsTheCategoryWithSmallCardsPaired() {
        pages.online()
        LinkedPages.serve(temp, "sms/v1/uniformShelf/moreServiceList.json" to
            """{"code":"1","success":true,"data":{"serviceList":[${card("s1", "S")},${card("m1", "M")},${card("s2", "S")}]}}""").use { server ->
            assertEquals(listOf("s1", "s2", "m1"), fetch())
            val requests = List(server.requestCount()) { server.takeRequest() }
            assertTrue(requests.any { it.requestUrl?.encodedPath == "/sms/v1/uniformShelf/moreServiceList" })
            // Opened again, the server's answer is the same data: the list stored by the first
            // fetch is shown.
            assertEquals(listOf("s1", "s2", "m1"), fetch())
        }
    }

    /** The server has no answer and nothing is stored for the category: the page stops loading. */
    @Test
    fun aFailedFetchEndsTheLoading() {
        pages.online()
        LinkedPages.serve(temp).use {
            val viewModel = CardListViewModel()
            viewModel.dispatch(CardListViewModel.ViewAction.Loading)
            viewModel.categoryCode = "c2"
            viewModel.getRemoteData("c2", null)
            pages.await { viewModel.pageState.status.value == 8 }
            assertEquals(8, viewModel.pageState.status.value)
        }
    }

    /** A page's view model fetches category c1; returns the service ids it shows. */
    private fun fetch(): List<String?>? {
        val viewModel = CardListViewModel()
        var shown: List<RangeCard>? = null
        val observer = Observer<ArrayList<RangeCard>> { shown = it }
        viewModel.serviceCardListData.observeForever(observer)
        viewModel.categoryCode = "c1"
        viewModel.getRemoteData("c1", null)
        pages.await { shown != null }
        viewModel.serviceCardListData.removeObserver(observer)
        assertEquals(8, viewModel.pageState.status.value)
        return shown?.map { it.serviceId }
    }
}

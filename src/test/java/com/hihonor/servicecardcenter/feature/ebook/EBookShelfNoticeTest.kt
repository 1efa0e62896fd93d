package com.hihonor.servicecardcenter.feature.ebook

import android.content.Intent
import android.net.Uri
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecenter.feature_ebook.R
import host.LinkedPages
import host.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The e-book shelf link with the shelf's category request answered 404 (sms/v1/uniformShelf/categoryList not
 * served): the page shows its empty-data notice (state 5), its shelf model (no categories) counting as no data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EBookShelfNoticeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @Before
    fun online() = pages.online()

    @After
    fun close() = pages.close()

    @Test
    fun shelfAnswered404ShowsTheEmptyDataNotice() {
        val app = RuntimeEnvironment.getApplication()
        LinkedPages.serve(temp).use {
            val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/ebook_shelf"))
                .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity"))
            val page = pages.open(pages.awaitStarted(entry)!!)
            val notice = page.findViewById<NoticeView>(R.id.ebook_shelf_notice_view)!!
            pages.await { notice.state == 5 }
            assertEquals(5, notice.state)
        }
    }
}

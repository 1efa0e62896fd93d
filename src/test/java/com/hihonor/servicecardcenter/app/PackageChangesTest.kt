package com.hihonor.servicecardcenter.app

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity
import com.hihonor.servicecenter.feature_kingkong.R
import host.LinkedPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An installed or removed package (the system's PACKAGE_ADDED / PACKAGE_REMOVED broadcast to the
 * receiver the app registers at its start) refreshes the lists that show apps: here the kingkong single
 * list rebuilds its rows with the packages' install state, once per broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class PackageChangesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshContext() = LinkedPages.forgetAppContext()
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val pages = LinkedPages()

    @After
    fun close() = pages.close()

    @Test
    fun packageAddedAndRemovedRebuildTheList() {
        pages.online()
        val app = RuntimeEnvironment.getApplication()
        LinkedPages.serve(temp, "sms/v1/kkConfig/secondPage.json" to
            """{"code":"1","success":true,"data":{"pageName":"Daily tools","pageType":"3","introduction":"Picked for you",
               "resources":[{"baseInfo":{"resourceType":"1","relativeId":"R1","resourceId":"R1"}}]}}""", all = true).use {
            val entry = pages.open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/kkPageV2?pageType=3&pageId=P3"))
                .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity"))
            val page = pages.open(pages.awaitStarted(entry)!!) as KKSingleListActivity
            val rows = page.findViewById<RecyclerView>(R.id.rv_subject_content)
            pages.await { rows.adapter?.itemCount == 4 }
            // A rebuild from the stored page is a list state that no loading state precedes (a reload,
            // as on the network coming back, passes through loading first).
            var rebuilt = 0
            var last: KKSingleListUIState? = null
            page.getViewModel().liveUiState.observeForever {
                if (it is KKSingleListUIState.Success && last !is KKSingleListUIState.Loading) rebuilt++
                last = it
            }
            rebuilt = 0

            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
            pages.await { rebuilt == 1 }
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
            pages.await { rebuilt == 2 }
            assertEquals(2, rebuilt)
            assertEquals(4, rows.adapter?.itemCount)
        }
    }
}

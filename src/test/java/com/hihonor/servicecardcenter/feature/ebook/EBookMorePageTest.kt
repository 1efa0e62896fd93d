package com.hihonor.servicecardcenter.feature.ebook

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment
import com.hihonor.servicecenter.feature_ebook.R
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The e-book more page, opened with the extras the shelf's category click puts (the category and
 * its cards as JSON), shows the category's name and, for a category without sub-categories, one
 * list page for the category's code in its plain container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class EBookMorePageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun plainCategoryOpensOneListPage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EBookMorePageActivity::class.java)
            .putExtra("spId_extra", "SC1")
            .putExtra("spName_extra", "ebook_shelf_page")
            .putExtra("category_extra", """{"categoryCode":"c1","categoryName":"Novels"}""")
            .putExtra("categoryData_extra", "[]")
        val controller = Robolectric.buildActivity(EBookMorePageActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Novels", activity.findViewById<TextView>(R.id.title).text.toString())
            val page = activity.supportFragmentManager.findFragmentById(R.id.normal_content_container)
            assertTrue(page is EBookMorePageFragment)
            assertEquals("c1", (page as EBookMorePageFragment).categoryCode)
            // The list is wired on the page's first lazy load.
            assertNotNull(page.recyclerView)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun subCategoriesBecomeTabsWithTheChosenOneSelected() {
        val app = RuntimeEnvironment.getApplication()
        val category = """{"categoryCode":"c1","categoryName":"Novels","category2List":[""" +
            """{"category2Code":"s1","category2Name":"Fantasy"},{"category2Code":"s2","category2Name":"History"}]}"""
        val intent = Intent(app, EBookMorePageActivity::class.java)
            .putExtra("category_extra", category)
            .putExtra("subCategory_extra", """{"category2Code":"s2","category2Name":"History"}""")
            .putExtra("categoryData_extra", "[]")
        val controller = Robolectric.buildActivity(EBookMorePageActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val pager = activity.findViewById<HwViewPager>(R.id.hwViewPager)
            assertEquals(2, pager.adapter?.count)
            assertEquals(1, pager.currentItem)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.normal_content_container).visibility)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

package com.hihonor.servicecardcenter.feature.search.presentation.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.search.databinding.ItemSearchMoreBinding
import com.hihonor.servicecenter.feature_search.R
import host.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search "more" page, opened with the extras it reads (the result as the full-text search
 * answers it, and the type), lists the result's fast services, one row each with its name, under
 * the fast-service title; the result's mini games are not listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SearchMoreListPageTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun forgetEarlierAppContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun fastAppResultIsListed() {
        val app = RuntimeEnvironment.getApplication()
        val result = """{"quickService":[{"iconInfo":{"presentInfo":{"serviceName":"Weather"}}},
            {"iconInfo":{"presentInfo":{"serviceName":"Taxi"}}}],
            "miniGame":[{"iconInfo":{"presentInfo":{"serviceName":"Chess"}}}]}"""
        val intent = Intent(app, SearchMoreListActivity::class.java).putExtra("type", 1).putExtra("result", result)
        val controller = Robolectric.buildActivity(SearchMoreListActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.fastapp_fragment_title), activity.findViewById<TextView>(R.id.tv_name).text.toString())
            val list = activity.findViewById<RecyclerView>(R.id.rv_more)
            assertEquals(2, list.adapter?.itemCount)
            val names = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemSearchMoreBinding>(list.getChildAt(it))!!.tvTitle.text.toString() }
            assertEquals(listOf("Weather", "Taxi"), names)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

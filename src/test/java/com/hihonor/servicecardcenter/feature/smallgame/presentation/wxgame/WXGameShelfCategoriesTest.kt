package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.LoadState
import unnamed.NetworkStateManager

/**
 * The mini-game shelf as the link servicecardcenter://…/wx_game_shelf opens it, with two served categories
 * (layouts 2 and 10, four mini games each, carrying their service ids) shows both.
 */
@RunWith(RobolectricTestRunner::class)
class WXGameShelfCategoriesTest {
    companion object {
        /** The app keeps the first context it is given; earlier test classes in this JVM may have set theirs. */
        @BeforeClass
        @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
    }

    @Test
    fun shelfShowsEveryServedCategory() {
        MMKV.defaultMMKV().encode("agree_status", true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkStateManager.refreshAvailability()
        val data = temp.newFolder()
        File("stubs/server-data").copyRecursively(data)
        fun category(code: String, layout: String) =
            """{"categoryCode":"$code","categoryName":"Games $code","categoryType":"0","categoryStyle":"1","resourceType":"1","layoutInfo":{"layoutType":"$layout"}}"""
        File(data, "sms/v1/uniformShelf").mkdirs()
        File(data, "sms/v1/uniformShelf/categoryList.json").writeText(
            """{"code":"1","success":true,"data":{"categoryList":[${category("g1", "2")},${category("g2", "10")}]}}"""
        )
        fun game(id: String, code: String) =
            """{"baseInfo":{"resourceType":"icon_service","serviceUid":"$id"},"iconInfo":{"iconBaseInfo":{"serviceId":"$id"},"presentInfo":{"serviceName":"Game $id"}},""" +
                """"linkInfo":{"linkList":[{"linkType":1,"h5Param":{"deepLink":"servicecardcenter://com.hihonor.servicecenter/main"}}]},""" +
                """"launchInfo":{"extBizInfo":{"categoryCode":"$code"},"classifyInfo":[{"classifyCode":"serviceMiniGame"},{"classifyCode":"wxMiniGame"}]}}"""
        val games = (1..4).map { game("a$it", "g1") } + (1..4).map { game("b$it", "g2") }
        File(data, "sms/v1/uniformShelf/serviceList.json").writeText(
            """{"code":"1","success":true,"data":{"serviceList":[${games.joinToString(",")}]}}"""
        )
        StubServer.start(data).use {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/wx_game_shelf?channel=desk"))
                .setClassName(app, LAUNCHER).putExtra("sp_id", "sp1").putExtra("sp_name", "desk")
            @Suppress("UNCHECKED_CAST")
            val launcher = Robolectric.buildActivity(Class.forName(LAUNCHER) as Class<Activity>, link).setup().get()
            var started: Intent? = null
            for (i in 0 until 25) {
                idle()
                started = shadowOf(launcher).nextStartedActivity
                if (started != null) break
            }
            val page = Robolectric.buildActivity(WXGameShelfActivity::class.java, started).setup().get()
            val state = page.shelfFragment!!.viewModel.uiState
            for (i in 0 until 60) {
                idle()
                if (state.value?.loadingState is LoadState.RefreshSuccess || state.value?.loadingState is LoadState.RefreshFailure) break
            }
            assertEquals(listOf("g1", "g2"), state.value?.data.orEmpty().map { it.category.categoryCode })
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(200)
    }

    private val LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity"
}

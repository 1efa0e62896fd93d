package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.person.databinding.AccountBindItemBinding
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecenter.stub.server.StubServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountTypeManager
import java.io.File
import java.time.Duration

/**
 * Account-binding links, for a signed-in user who has agreed: a servicecardcenter link naming a
 * service opens the empty bind page, which asks uic/v2/account/state and, the service being
 * bound, opens its detail page; a personsetting link without a service reaches the bind list
 * through the dispatcher page. Signed out, the bind list offers the sign-in dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBindPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @get:Rule
    val temp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun signedInAndAgreed() {
        MMKV.defaultMMKV().encode("agree_status", true)
        // The login state as the account query leaves it for a signed-in user.
        AccountTypeManager.loggedIn = true
        AccountTypeManager.initState = 1
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.loggedIn = false
        AccountTypeManager.initState = 0
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    private fun started(): Intent? {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun linkNamingABoundServiceOpensItsDetail() {
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v2/account").mkdirs()
        File(data, "uic/v2/account/state.json").writeText(
            """{"code":"1","success":true,"data":[{"serviceId":"s1","serviceName":"Bus times","state":"bind"}]}"""
        )
        StubServer.start(data).use {
            open(Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/account_bind?serverId=s1"))
                .setClassName(app, "com.hihonor.servicecardcenter.activity.EmptyActivity"))
            val empty = started()!!
            assertEquals(AccountBindEmptyActivity::class.java.name, empty.component!!.className)
            assertEquals("s1", empty.getStringExtra("ServerId"))
            open(empty)

            val detail = started()!!
            assertEquals(AccountBindDetailActivity::class.java.name, detail.component!!.className)
            assertEquals("s1", detail.getStringExtra("serverId"))
            val page = open(detail)
            val content = page.findViewById<TextView>(R.id.bind_content)!!.text.toString()
            assertTrue(content, content.contains("Bus times"))
        }
    }

    @Test
    fun personSettingLinkReachesTheBindList() {
        val dispatcher = open(Intent(Intent.ACTION_VIEW, Uri.parse("personsetting://com.hihonor.servicecenter/account_bind"))
            .setClassName(app, AccountBindDispatcherActivity::class.java.name))
        val list = started()!!
        assertEquals(AccountBindActivity::class.java.name, list.component!!.className)
        assertEquals("personsetting", list.data!!.scheme)
        assertTrue(dispatcher.isFinishing)
    }

    @Test
    fun signedOutBindListOffersSignIn() {
        AccountTypeManager.loggedIn = false
        AccountTypeManager.initState = 0
        open(Intent(Intent.ACTION_VIEW, Uri.parse("personsetting://com.hihonor.servicecenter/account_bind"))
            .setClassName(app, AccountBindActivity::class.java.name))
        val end = System.currentTimeMillis() + 10000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        val title = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.center_title)
        assertEquals("Sign in to link your account", title.text.toString())
    }

    @Test
    fun boundServiceStaysLinkedWhenTheListIsRedrawn() {
        val data = temp.newFolder()
        File("stubs/server-data/auth").copyRecursively(File(data, "auth"))
        File(data, "uic/v2/account").mkdirs()
        File(data, "uic/v2/account/serviceList.json").writeText(
            """{"code":"1","success":true,"data":[{"serviceId":"s1","serviceName":"Bus times","state":"bind"}]}"""
        )
        StubServer.start(data).use {
            val page = open(Intent(Intent.ACTION_VIEW, Uri.parse("personsetting://com.hihonor.servicecenter/account_bind"))
                .setClassName(app, AccountBindActivity::class.java.name)) as AccountBindActivity
            val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
            fun state(): String? = list.getChildAt(0)
                ?.let { androidx.databinding.DataBindingUtil.getBinding<AccountBindItemBinding>(it) }?.state?.text?.toString()
            val end = System.currentTimeMillis() + 10000
            while (state().isNullOrEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            assertEquals("Linked", state())
            // Any data change notification binds the row again.
            page.adapter!!.notifyDataSetChanged()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals("Linked", state())
        }
    }
}

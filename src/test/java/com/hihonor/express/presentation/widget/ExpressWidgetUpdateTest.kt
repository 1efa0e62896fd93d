package com.hihonor.express.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import com.hihonor.express.data.database.db.ExpressListDb
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.toEntity
import com.hihonor.express.presentation.provider.ExpressListProviderTest
import com.hihonor.servicecenter.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountTypeManager
import unnamed.AppContext
import java.security.Security
import java.time.Duration

/**
 * The normal express widget as the launcher drives it: a widget bound to the provider the
 * manifest registers gets an update broadcast, and the RemoteViews the app sends back show the
 * parcel stored in the express database.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressWidgetUpdateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun freshContext() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
    }

    @Test
    fun updateBroadcastShowsStoredParcel() = runBlocking {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ExpressListProviderTest.KeyStoreStandIn())
        MMKV.defaultMMKV().encode("agree_status", true)
        AccountTypeManager.setLoginState(true)
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), ExpressListDb::class.java, "express_list.db").build()
        db.cardListDao!!.insert(listOf(CardListBeanItem(trackingNo = "SF1234567890", vendorName = "SF", state = "TRANSPORT",
            operateTime = "20261215000000").toEntity()))
        db.close()
        // A bound phone makes the card leave the sign-in / bind states and list the parcels.
        val phones = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
        phones.phoneListDao!!.insert(PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", "13800000001")))
        phones.close()

        val app = RuntimeEnvironment.getApplication()
        val provider = ComponentName(app, com.hihonor.servicecardcenter.feature.express.presentation.widget.ExpressNormalAppWidgetProvider::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = 7
        widgets.bindAppWidgetId(id, provider)
        val updateIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        host.ComponentBroadcast.send(app, updateIntent)

        var view: View? = null
        for (i in 0 until 500) {
            // As the system does from time to time, the update comes again while the card is not shown yet.
            if (i % 100 == 99) host.ComponentBroadcast.send(app, updateIntent)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            view = widgets.getViewFor(id)
            if (view?.findViewById<View>(R.id.express_normal_exist_data_ll)?.visibility == View.VISIBLE) break
            Thread.sleep(100)
        }
        assertEquals(View.VISIBLE, view!!.findViewById<View>(R.id.express_normal_exist_data_ll).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.express_normal_no_login_ll).visibility)
        // The stored parcel's carrier and the last four digits of its number.
        val parcelLine = view.findViewById<TextView>(R.id.kd_tail_num).text.toString()
        assertTrue(parcelLine, parcelLine.contains("SF") && parcelLine.contains("7890") && !parcelLine.contains("SF1234567890"))
    }
}

package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.feature.account.presentation.AccountManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FeatureManager
import unnamed.SpUtils
import java.io.File

/**
 * The program's start hands on the account feature's initializer with the other features; the
 * app's container builds with its module, whose account manager is the bound IAccountManager (in
 * place of the contract's mock), signed out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFeatureStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpClass() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun accountInitializerRunsAndContainerBuilds() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(FeatureManager.diModules.any { it is AccountInitializer })
        val accountManager = (app as DIAware).di.direct.instance<IAccountManager>()
        assertSame(AccountManager, accountManager)
        assertFalse(accountManager.isLogin())
    }

    /** Signing out (or a failed sign-in) deletes the account id the app stored, so no start restores it. */
    @Test
    fun clearingTheAccountDeletesTheStoredAccountId() {
        val app = RuntimeEnvironment.getApplication()
        (app as DIAware).di.direct.instance<IAccountManager>()
        SpUtils.putAll("account_info", mapOf("accountID" to "stored-id"))
        val stored = File(app.dataDir, "shared_prefs/account_info.xml")
        repeat(40) { if (!stored.exists()) Thread.sleep(50) }
        assertTrue(stored.exists())
        AccountManager.clearAccountCache()
        assertFalse(stored.exists())
    }
}

/*
 * Starts the account feature under AndroidX Startup, after the app-shell and contract
 * initializers. create subscribes an observer to the account manager's account-info LiveData with
 * observeForever. The observer passes each new account info to initAccountState only when the
 * privacy protocol reports a signed status. Both dependencies come lazily from the application's
 * Kodein container. destroy runs the finish callback and then removes the observer; otherwise
 * observeForever would keep it registered.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.account

import android.content.Context
import org.kodein.di.DI
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contract.ContractInitializer
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.LogUtils4 as AppLogger
import org.kodein.di.DI as DiContainer
import org.kodein.di.Instance
import org.kodein.di.DIAware as DiHolder
import org.kodein.di.DITrigger
import org.kodein.di.DIContext
import org.kodein.di.AnyDIContext
import org.kodein.type.TypeToken as ResolvedType
import androidx.startup.Initializer as StartupComponent
import org.kodein.type.typeToken
import org.kodein.di.InstanceOrNull

class AccountInitializer : StartupComponent<Any>, DIModuleProvider, IDestroyCallback, DiHolder {

    /**
     * Resolved on first use, so the application must already hold its container by then;
     * DiSupplier casts the application to DIAware.
     */
    override val di: DiContainer by lazy { DiSupplier.instance.invoke() as DiContainer }

    /**
     * Supplies the same module object that FeatureDIModule exposes.
     */
    override fun getDiModule(): DI.Module
        = FeatureDIModule.diModule

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Instance fails when no IAccountManager is bound, unlike the InstanceOrNull lookup below.
     */
    private val accountManager: IAccountManager by Instance(
        typeToken(AccountManagerTypeToken().superType) as ResolvedType<IAccountManager>,
        null
    )

    /**
     * Null when no IPrivacyProtocol is bound, and the observer then treats the status as unsigned.
     */
    private val privacyProtocol: IPrivacyProtocol? by InstanceOrNull(
        typeToken(PrivacyProtocolTypeToken().superType) as ResolvedType<IPrivacyProtocol>,
        null
    )

    private val accountObserver by lazy {
        Observer<IAccountInfo?> { info ->
            if (privacyProtocol?.querySignStatus() == true) {
                accountManager.initAccountState(info, null)
            }
        }
    }

    override fun create(context: Context): Any {
        AppLogger.log("create")
        accountManager.accountInfo().observeForever(accountObserver)
        return this
    }

    /**
     * 定义依赖顺序
     */
    override fun dependencies(): MutableList<Class<out StartupComponent<*>>> {
        // Startup runs the initializers listed here before this one.
        val result = mutableListOf<Class<out StartupComponent<*>>>()
        result.add(AppShellInitializer::class.java)
        result.add(ContractInitializer::class.java)
        return result
    }

    override fun destroy(finish: (() -> Unit)?) {
        finish?.invoke()
        accountManager.accountInfo().removeObserver(accountObserver)
    }
}

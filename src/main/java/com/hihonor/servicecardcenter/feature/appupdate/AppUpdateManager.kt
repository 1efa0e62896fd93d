package com.hihonor.servicecardcenter.feature.appupdate

import android.app.Activity
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import unnamed.IUpdateForOther
import org.kodein.type.TypeToken
import org.kodein.di.Instance
import org.kodein.type.typeToken
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.q72
import unnamed.qk5
import org.kodein.di.DI
import org.kodein.di.DIAware

class AppUpdateManager : IAppUpdate, DIAware {
    /**
     * The container comes from the application context through AppUpdateDiSupplier, so that
     * context must implement DIAware.
     */
    override val di: DI by q72.i3(AppUpdateDiSupplier)

    // Resolved from the DI container on first access
    @Suppress("UNCHECKED_CAST")
    private val checkUpdate: IUpdateForOther by Instance(
        typeToken(UpdateForOtherTypeToken().superType) as TypeToken<IUpdateForOther>,
        null
    )

    /**
     * The first call triggers the lookup of checkUpdate.
     */
    override fun appUpdate(context: Activity) {
        checkUpdate.checkForUpdate(context)
    }

    override val diContext: DIContext<*>
        get() = qk5.b.a

    override val diTrigger: DITrigger?
        get() = null
}

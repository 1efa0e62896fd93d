package com.hihonor.servicecardcenter.feature.appupdate

import android.app.Activity
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import unnamed.IUpdateForOther
import unnamed.f76
import unnamed.g45
import unnamed.h76
import unnamed.in5
import unnamed.nn5
import unnamed.q72
import unnamed.qk5
import unnamed.sk5
import unnamed.vk5

class AppUpdateManager : IAppUpdate, vk5 {
    /**
     * The container comes from the application context through AppUpdateDiSupplier, so that
     * context must implement vk5.
     */
    override val di: sk5 by q72.i3(AppUpdateDiSupplier)

    // Resolved from the DI container on first access
    @Suppress("UNCHECKED_CAST")
    private val checkUpdate: IUpdateForOther by g45.d(
        this,
        h76.c(UpdateForOtherTypeToken().a) as f76<IUpdateForOther>,
        null
    )

    /**
     * The first call triggers the lookup of checkUpdate.
     */
    override fun appUpdate(context: Activity) {
        checkUpdate.checkForUpdate(context)
    }

    override val diContext: in5<*>
        get() = qk5.b.a

    override val diTrigger: nn5?
        get() = null
}

package com.hihonor.servicecardcenter.feature.appupdate

import android.app.Activity
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import unnamed.ActivityCallback
import org.kodein.type.TypeToken
import org.kodein.di.Instance
import org.kodein.type.typeToken
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.DefaultKeyHolder
import org.kodein.di.DI
import org.kodein.di.DIAware

class AppUpdateManager : IAppUpdate, DIAware {
    /**
     * The container comes from the application context through AppUpdateDiSupplier, so that
     * context must implement DIAware.
     */
    override val di: DI by lazy(AppUpdateDiSupplier)

    // Resolved from the DI container on first access
    @Suppress("UNCHECKED_CAST")
    private val checkUpdate: ActivityCallback by Instance(
        typeToken(UpdateForOtherTypeToken().superType) as TypeToken<ActivityCallback>,
        null
    )

    /**
     * The first call triggers the lookup of checkUpdate.
     */
    override fun appUpdate(context: Activity) {
        checkUpdate.onAttach(context)
    }

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override val diTrigger: DITrigger?
        get() = null
}

package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.DIAware

object AppUpdateDiSupplier : Function0<DI> {
    /**
     * Throws if the context is null or does not implement DIAware.
     */
    override fun invoke(): DI = (AppContext.getContext() as DIAware).di
}

package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.ContextProvider
import unnamed.sk5
import unnamed.vk5

object AppUpdateDiSupplier : Function0<sk5> {
    /**
     * Throws if the context is null or does not implement vk5.
     */
    override fun invoke(): sk5 = (ContextProvider.getContext() as vk5).di
}

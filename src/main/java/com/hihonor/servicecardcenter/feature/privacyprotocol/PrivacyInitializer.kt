package com.hihonor.servicecardcenter.feature.privacyprotocol

import android.content.Context

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import unnamed.DiModuleProvider
import unnamed.PrivacyProtocolModule
import unnamed.gb3
import unnamed.xt0

class PrivacyInitializer : gb3<Any?>, DiModuleProvider {
    /**
     * No setup beyond a log line; the instance itself is returned and its module comes from
     * diModule.
     */
    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    /**
     * AppShellInitializer is the only declared prerequisite; any further one must be added to this
     * list.
     */
    override fun dependencies(): List<Class<out gb3<*>?>> {
        return listOf(AppShellInitializer::class.java)
    }

    /**
     * A getter with no backing field, so every read reflects PrivacyProtocolModule.diModule at
     * that moment.
     */
    override val diModule: xt0.f
        get() = PrivacyProtocolModule.diModule
}

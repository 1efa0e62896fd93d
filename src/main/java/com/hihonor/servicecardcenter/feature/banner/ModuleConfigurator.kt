package com.hihonor.servicecardcenter.feature.banner

import org.kodein.di.DI
import com.hihonor.servicecardcenter.feature.banner.data.dataModule

/**
 * 功能: Banner模块的DI绑定
 */
internal object ModuleConfigurator : (DI.Builder) -> Unit {
    /**
     * Only the common module is imported; this feature adds no bindings.
     */
    override fun invoke(builder: DI.Builder): Unit = with(builder) {
        import(dataModule)

    } // end of invoke: DI.Builder.(): Unit
}

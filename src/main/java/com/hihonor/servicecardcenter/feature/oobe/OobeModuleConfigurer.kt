/*
 * Configures the OOBE DI module; invoke registers no bindings or imports.
 */
package com.hihonor.servicecardcenter.feature.oobe

import org.kodein.di.DI

/**
 * 引导模块注入
 */
object OobeModuleConfigurer : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
    }
}

package com.hihonor.servicecardcenter.feature.oobe

import unnamed.sk5

/**
 * 引导模块注入
 */
object OobeModuleConfigurer : (sk5.b) -> Unit {
    /**
     * Adds nothing, so OOBEModule is registered with no sub-modules.
     */
    override fun invoke(builder: sk5.b) {
    }
}

package com.hihonor.servicecardcenter.contract.feature

import unnamed.sk5

/**
 * DI module 提供类
 *
 */
interface DIModuleProvider {
    /**
     * Returns the module this provider adds to dependency injection.
     */
    fun getDiModule(): sk5.f
}

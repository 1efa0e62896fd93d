/*
 * Supplies a Kodein DI.Module that a feature contributes to injection.
 */
package com.hihonor.servicecardcenter.contract.feature

import org.kodein.di.DI

/**
 * DI module 提供类
 *
 */
interface DIModuleProvider {
    fun getDiModule(): DI.Module
}

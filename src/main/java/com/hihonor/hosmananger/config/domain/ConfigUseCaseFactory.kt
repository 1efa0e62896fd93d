/*
 * Function object that creates a new HosConfigUseCase on every call, used here as a lazy
 * initializer.
 */
package com.hihonor.hosmananger.config.domain

import unnamed.HosConfigUseCase

object ConfigUseCaseFactory : () -> HosConfigUseCase {
    override fun invoke(): HosConfigUseCase {
        return HosConfigUseCase()
    }
}

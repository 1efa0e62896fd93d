package com.hihonor.hosmananger.config.domain

import unnamed.ConfigUseCase

/**
 * Acts as the initializer passed to lazy(), so ConfigUseCase is built on first use.
 */
object ConfigUseCaseFactory : () -> ConfigUseCase {
    override fun invoke(): ConfigUseCase {
        return ConfigUseCase()
    }
}

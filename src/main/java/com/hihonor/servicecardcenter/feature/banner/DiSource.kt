/*
 * Returns the application context's DI container; the context must implement DIAware or the cast
 * throws.
 */
package com.hihonor.servicecardcenter.feature.banner

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

/**
 * 功能: 从应用上下文获取外部提供的DI
 */
internal object DiSource : () -> DI {
    override fun invoke(): DI {
        val applicationContext = AppContext.getContext()

        return (applicationContext as DIAware).di
    }
}

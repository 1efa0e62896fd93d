/*
 * Builds a new PriceBindingHost on each call, for any context type. Its created type comes from
 * ProvidedApplicationTypeToken and its creator wraps this object.
 */
package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 以任意上下文类型提供 Provider 绑定
 */
class ServiceBindingProvider(
    val module: AppComponentsModule
) : () -> Any {
    override fun invoke(): Any {
        return PriceBindingHost(
            TypeToken.anyType,
            typeToken(ProvidedApplicationTypeToken().superType),
            ServiceBindingFunction(this)
        )
    }
}

/*
 * Builds a new Kodein Provider binding on each call, for the given context type. The binding
 * creates TypedBindingInstanceType's supertype through TypedBindingCreator.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 以给定的上下文类型提供 Provider 绑定
 */
class TypedBindingProvider(
    val contextType: TypeToken<*>
) : () -> Any {
    override fun invoke(): Any = Provider(
        contextType,
        typeToken(TypedBindingInstanceType().superType),
        TypedBindingCreator
    )
}

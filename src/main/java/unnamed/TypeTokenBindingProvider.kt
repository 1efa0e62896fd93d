/*
 * Each invoke builds a new Kodein Provider. Its context type is the given typeToken, its created
 * type is RestrictionsManager (taken from RestrictionsManagerTypeToken's superType), and
 * RestrictionsManagerProvider is its factory.
 */
package unnamed

import org.kodein.di.bindings.Provider
import android.content.RestrictionsManager
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 类型令牌绑定提供者
 */
class TypeTokenBindingProvider(val typeToken: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        return Provider(
            typeToken,
            typeToken(RestrictionsManagerTypeToken().superType) as TypeToken<RestrictionsManager>,
            RestrictionsManagerProvider
        )
    }
}

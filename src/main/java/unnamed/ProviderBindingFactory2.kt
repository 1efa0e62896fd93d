/*
 * Builds a Kodein Provider binding that yields Resources through ResourcesFromContext, keyed by
 * the given context type token. The Resources token comes from an anonymous TypeReference's
 * superType, so the generic type is kept at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.res.Resources
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ProviderBindingFactory2(
    private val typeToken: TypeToken<Any>) : () -> Provider<Any, Resources> {
    override fun invoke(): Provider<Any, Resources> {
        val type = object : TypeReference<Resources>() {}
        @Suppress("UNCHECKED_CAST")
        val createdType = org.kodein.type.typeToken(type.superType) as TypeToken<Resources>
        return Provider(typeToken, createdType, ResourcesFromContext)
    }
}

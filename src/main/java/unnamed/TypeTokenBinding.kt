/*
 * Kodein factory that builds a Provider for the held context type. It creates the type captured by
 * LauncherAppsTypeToken through LauncherAppsProvider.
 */
package unnamed

import org.kodein.di.bindings.Provider
import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeTokenBinding(@JvmField val typeToken: TypeToken<*>) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val type = typeToken(LauncherAppsTypeToken().superType) as TypeToken<Any>
        return Provider(typeToken, type, LauncherAppsProvider)
    }
}

/*
 * Kodein factory that, when invoked, builds a Provider for the held context type token. It creates
 * the type captured by ThemeTypeToken through ContextThemeGetter.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.Provider
import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class ModelTypeBindingAlt(@JvmField val typeToken: TypeToken<*>) : Lambda<Any>(0), Function0<Any> {
	override fun invoke(): Any {
		val type = typeToken(ThemeTypeToken().superType) as TypeToken<Any>
		return Provider(typeToken as TypeToken<in Any>, type, ContextThemeGetter.INSTANCE as (NoArgBindingDI<Any>) -> Any)
	}
}

package unnamed

import kotlin.jvm.internal.Lambda

class ModelTypeBindingAlt(@JvmField val typeToken: TypeToken2<*>) : Lambda<Any>(0), Function0<Any> {
	override fun invoke(): Any {
		// The bound type comes from the supertype captured by the anonymous ThemeTypeToken
		// subclass.
		val type = TypeTokens.typeToken(ThemeTypeToken().superType) as TypeToken2<Any>
		return ProviderBinding(typeToken, type, ContextThemeGetter)
	}
}

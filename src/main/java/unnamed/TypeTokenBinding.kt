package unnamed

import kotlin.jvm.internal.Lambda

class TypeTokenBinding(@JvmField val typeToken: TypeToken2<*>) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // The bound type comes from the supertype captured by the anonymous LauncherAppsTypeToken
        // subclass.
        val type = TypeTokens.typeToken(LauncherAppsTypeToken().superType) as TypeToken2<Any>
        return ProviderBinding(typeToken, type, LauncherAppsProvider)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda

class ProviderTypeBinder(
    val contextType: TypeToken2,
) : Lambda<Binding>(0), Function0<Binding> {
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(ProviderTypeBinderToken().superType), ProviderTypeBinderFactory.instance)
}

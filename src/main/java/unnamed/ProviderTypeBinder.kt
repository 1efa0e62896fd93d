package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken

class ProviderTypeBinder(
    val contextType: TypeToken,
) : Lambda<Binding>(0), Function0<Binding> {
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(ProviderTypeBinderToken().superType), ProviderTypeBinderFactory.instance)
}

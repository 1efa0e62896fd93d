package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken

class ServiceTypeBinder(
    val contextType: TypeToken,
) : Lambda<Binding>(0), Function0<Binding> {
    /**
     * Pairs contextType with the token's super type and uses BatteryManagerProvider as the
     * factory.
     */
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(ServiceTypeBinderToken().superType), BatteryManagerProvider.instance)
}

package unnamed

import kotlin.jvm.internal.Lambda

class ServiceTypeBinder(
    val contextType: TypeToken2,
) : Lambda<Binding>(0), Function0<Binding> {
    /**
     * Pairs contextType with the token's super type and uses BatteryManagerProvider as the
     * factory.
     */
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(ServiceTypeBinderToken().superType), BatteryManagerProvider.instance)
}

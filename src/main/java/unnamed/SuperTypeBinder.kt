package unnamed

import kotlin.jvm.internal.Lambda

class SuperTypeBinder(
    val contextType: TypeToken2,
) : Lambda<Binding>(0), Function0<Binding> {
    /**
     * Builds a new binding on each call, pairing contextType with the token's super type.
     */
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(SuperTypeBinderToken().superType), SuperTypeBinderFactory.instance)
}

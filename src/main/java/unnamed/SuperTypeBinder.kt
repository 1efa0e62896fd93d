package unnamed

import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken

class SuperTypeBinder(
    val contextType: TypeToken,
) : Lambda<Binding>(0), Function0<Binding> {
    /**
     * Builds a new binding on each call, pairing contextType with the token's super type.
     */
    override operator fun invoke(): Binding =
        Binding(contextType, typeTokenOf(SuperTypeBinderToken().superType), SuperTypeBinderFactory.instance)
}

package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.kodein.type.TypeToken

class ProviderBindingLambda(
    private val typeToken: TypeToken<*>,
) : Lambda<ProviderBinding>(0), Function0<ProviderBinding> {
    /**
     * Every call builds a new binding, with the super type always taken from
     * ShortcutManagerTypeToken.
     */
    override fun invoke(): ProviderBinding {
        return ProviderBinding(
            typeToken = this.typeToken,
            superTypeToken = typeTokenOf(ShortcutManagerTypeToken().superType),
            provider = ProviderCreator.instance,
        )
    }
}

package unnamed

import org.kodein.type.TypeToken

class KodeinBindingProvider(private val key: TypeToken<*>) : () -> ProviderBinding<*> {
    /**
     * Each call creates a new ProviderBinding for key, typed by StorageManagerTypeToken's
     * superType.
     */
    override fun invoke() =
        ProviderBinding(key, StorageManagerTypeToken().superType.toKodeinType(), ProviderCreator)
}

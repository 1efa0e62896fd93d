package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken

class KodeinBindingProvider(private val key: TypeToken<*>) : () -> Provider<*> {
    /**
     * Each call creates a new Provider for key, typed by StorageManagerTypeToken's
     * superType.
     */
    override fun invoke() =
        Provider(key, StorageManagerTypeToken().superType.toKodeinType(), ProviderCreator)
}

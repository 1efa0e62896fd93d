package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * Each call builds a new binding; the unchecked cast assumes the created type matches T.
 */
internal class TypeTokenProvider<T : Any>(
  private val key: TypeToken<T>,
) : () -> ProviderBinding<T> {

  override fun invoke(): ProviderBinding<T> {
    return ProviderBinding(
      key,
      typeToken(CreatedTypeReference().superType) as TypeToken<T>,
      ProviderCreator,
    )
  }
}

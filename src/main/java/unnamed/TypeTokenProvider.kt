/*
 * Builds a Kodein Provider binding for the given key, taking the created type from
 * CreatedTypeReference's superType and the creation step from ProviderCreator.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal class TypeTokenProvider<T : Any>(
  private val key: TypeToken<T>,
) : () -> Provider<T> {

  override fun invoke(): Provider<T> {
    return Provider(
      key,
      typeToken(CreatedTypeReference().superType) as TypeToken<T>,
      ProviderCreator,
    )
  }
}

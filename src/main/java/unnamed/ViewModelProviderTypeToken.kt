@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.lifecycle.ViewModelProvider
import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to ViewModelProvider and adds no members.
 */
class ViewModelProviderTypeToken : TypeReference<ViewModelProvider>()

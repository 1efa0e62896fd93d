@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.lifecycle.AndroidViewModel
import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to AndroidViewModel.
 */
internal class AndroidViewModelHolder: TypeReference<AndroidViewModel>()

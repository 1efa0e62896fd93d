@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.lifecycle.ViewModelProvider
import org.kodein.type.TypeReference

/**
 * Value holder for a [ViewModelProvider]
 */
class LauncherViewModelProvider : TypeReference<ViewModelProvider>()

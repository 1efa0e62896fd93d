package unnamed

import androidx.lifecycle.ViewModelProvider
import org.kodein.type.TypeReference

/**
 * Value holder for a [ViewModelProvider]
 */
class LauncherViewModelProvider : TypeReference<ViewModelProvider>()

package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * Value holder for a [ViewModelProvider]
 */
class LauncherViewModelProvider : ObjectHolderBase<ViewModelProvider>()

package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * Fixes the ObjectHolderBase type parameter to ViewModelProvider and adds no members.
 */
class ViewModelProviderTypeToken : ObjectHolderBase<ViewModelProvider>()

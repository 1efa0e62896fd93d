package unnamed

import androidx.lifecycle.AndroidViewModel

/**
 * Fixes the lq7 type parameter to AndroidViewModel.
 */
internal class AndroidViewModelHolder: lq7<AndroidViewModel>()

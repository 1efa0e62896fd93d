package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

/**
 * Written for MineFragment, which observes package added and removed events with one instance.
 * Each event checks again whether the quick engine supports card permission and posts the result
 * to the quick engine entry, as MineFragment does on lazy load.
 */
class PackageChangeObserver(
    private val viewModel: MineViewModel,
    private val activity: FragmentActivity
) : Observer<String> {
    override fun onChanged(value: String) {
        viewModel.quickEngineLiveData.postValue(viewModel.isSupportCardPermission(activity))
    }
}

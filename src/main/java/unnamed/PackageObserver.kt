package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity

/**
 * SearchActivity's observer of the package added/removed events (LiveEventBus, the package name as
 * value): the page shown at that moment refreshes through its onPackageChanged.
 */
class PackageObserver(private val activity: SearchActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.currentFragment?.onPackageChanged(value)
    }
}

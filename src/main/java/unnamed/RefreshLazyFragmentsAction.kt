/*
 * Walks every tab fragment held by the manager and calls onViewReady on each lazy-load fragment
 * for which y() returns true.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.hihonor.servicecardcenter.base.presentation.fragment.BaseDataBindingLazyLoadFragment

internal class RefreshLazyFragmentsAction(private val owner: LauncherFragmentManager) : () -> Unit {
    override fun invoke() {
        for ((_, value) in owner.tabFragmentMap) {
            if (value is BaseDataBindingLazyLoadFragment<*>) {
                val activeFragment = value as Fragment
                if (activeFragment.y()) {
                    value.onViewReady()
                }
            }
        }
    }
}

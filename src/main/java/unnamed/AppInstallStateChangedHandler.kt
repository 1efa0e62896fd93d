/*
 * Handles an install-state change for one package, refreshing the fragment's current home page for
 * it only when that app is no longer present.
 */
package unnamed

import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger

/**
 * 应用安装状态变化刷新调度
 */
class AppInstallStateChangedHandler(private val fragment: RecommendCategoryFragment) : Function1<String, Unit> {
    override fun invoke(pkgName: String) {
        val isExist: Boolean = HonorCardUtils.isExistOfApp(fragment.requireContext(), pkgName)
        Logger.i(
            "RecommendCategoryFragment->",
            "appInstallStateChanged packageRemoved pkgName = $pkgName, isExist:$isExist"
        )
        // An app that is still present needs no refresh.
        if (!isExist) {

            fragment.viewModel.refreshCurrentHomePage(pkgName)
        }
    }
}

/*
 * Reacts to app install or uninstall events that carry a package name. When
 * HonorCardUtils.isExistOfApp reports that package for the adapter's context, the package's recall
 * data is removed through CardFilterUtil. In every case the banner adapter is then marked for
 * rebinding and a main-scope coroutine runs AppChangedBannerLambda on it.
 */
package unnamed

import androidx.lifecycle.Observer

import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.AppChangedBannerLambda
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppInstallObserver(
    private val adapter: BannerFloorAdapter,
) : Observer<String> {
    override fun onChanged(value: String) {
        LogUtils.d("APP installed or uninstall")
        val packageName = value
        if (HonorCardUtils.isExistOfApp(adapter.context, packageName)) {
            CardFilterUtil.removeRecallAppData(packageName)
        }
        adapter.needsRebind = true
        MainScope().launch(block = AppChangedBannerLambda(adapter))
    }
}

/*
 * Kodein module that binds IMainPageManager to the MainPageManager.MainPage_MANAGER instance as a
 * singleton.
 */
package unnamed

import org.kodein.di.instance
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton
import com.hihonor.servicecardcenter.contract.mainpage.IMainPageManager
import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainPageManager

object MainPageModuleHolder {

    object MainPageModuleBindings : (DI.Builder) -> Unit {
        override fun invoke(builder: DI.Builder) {
            with(builder) {
                // The launcher's tab host resolves the home tab through this (instanceOrNull()).
                bind<IMainPageManager>() with singleton { MainPageManager.MainPage_MANAGER }
            }
        }
    }

    /**
     * With allowSilentOverride false, another IMainPageManager binding without an explicit
     * override fails.
     */
    val mainPageModule = DI.Module(
        name = "MainPagePresentationModule", allowSilentOverride = false, init = MainPageModuleBindings
    )
}

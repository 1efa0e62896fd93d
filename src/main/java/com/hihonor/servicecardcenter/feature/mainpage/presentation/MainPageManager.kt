/*
 * Turns a fragment name into a fragment for the main page, pulling the fast-app dependency from
 * the application's Kodein container. getFragment builds MainPageFragment and MineFragment itself
 * and delegates the fast-app list to the injected IFastAppManager. The application object must
 * implement DIAware, or the cast in di throws on first use.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contract.mainpage.IMainPageManager
import unnamed.MineFragment
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppContext as ApplicationHolder
import unnamed.LogUtils4 as LogUtils
import unnamed.MainPageFragment

class MainPageManager : IMainPageManager, DIAware {

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Kodein resolves this lazily from di on first read, so only the FastAppListFragment branch
     * touches the container.
     */
    private val fastAppManager: IFastAppManager? by instance()

    // The application object provides the app-wide DI container
    override val di: DI by lazy { (ApplicationHolder.application as DIAware).di }

    override val diContext: DIContext<*>
        get() = super.diContext

    companion object {
        /**
         * Created on first read and reused by every caller of this property.
         */
        val MainPage_MANAGER by lazy {
            MainPageManager()
        }
    }

    /**
     * 根据名称返回对应的Fragment，未知名称返回null
     */
    override fun getFragment(
        frag: String,
        backgroundView: ViewGroup?
    ): Fragment? {
        LogUtils.info("showBottomNavigationView fromParam : $frag")
        // Names match exactly and are case-sensitive.
        return when (frag) {
            "FastAppListFragment" -> {
                fastAppManager?.getFastAppFragment()
            }

            "MainPageFragment" -> {
                // Each call returns a new fragment, and backgroundView is passed through even when
                // null.
                MainPageFragment().apply {
                    this.backgroundView = backgroundView
                }
            }

            "MineFragment" -> MineFragment()

            else -> null
        }
    }


}

/*
 * Reads a stored count from shared preferences, where both the preference file and the key are
 * "rule_click_times".
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import unnamed.AppContext as ContextHolder
import org.kodein.di.DIAware

class LandingPageRulesRepositoryImpl : DIAware {
    override val di by lazy { (ContextHolder.getApplication() as DIAware).di }

    fun localLandingPageRules(): Int? {
        return try {
            // A missing value gives 0, and only a thrown error gives null.
            SPUtils.getInt(ContextHolder.getContext(), "rule_click_times", "rule_click_times", 0)
        } catch (error: Throwable) {
            LogUtils.e(error)
            null
        }
    }


}

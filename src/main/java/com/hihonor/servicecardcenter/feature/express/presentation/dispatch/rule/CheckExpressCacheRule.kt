/*
 * Compares the stored express phone list with a fresh list fetched through phoneControl before
 * dispatch continues. checkRule stores the callback and runs the comparison on an IO coroutine.
 * When the counts agree and the local list is not empty, it reports true on the main scope.
 * Otherwise it observes the local express LiveData with ExpressObserver and asks expressControl to
 * refresh, and the stored callback is not called from this path. abort cancels the job, removes
 * that observer on the main thread and clears the callback. The rule declares
 * AccountInfoDispatchRule as a dependency.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppContext
import kotlinx.coroutines.Dispatchers
import unnamed.AppScope
import org.kodein.di.DIAware
import org.kodein.di.DI
import unnamed.ExpressControlProvider
import unnamed.ExpressData
import unnamed.ExpressObserver
import unnamed.MainScopes
import unnamed.PhoneControl
import unnamed.PhoneControlProvider
import unnamed.PhoneListResult

class CheckExpressCacheRule : IDispatchRule, DIAware {
    private val expressControl =  ExpressControlProvider.get()

    private val phoneControl: PhoneControl = PhoneControlProvider.get(expressControl)

    /**
     * Lazy, so the same observer instance is added in checkRule and removed in abort.
     */
    private val localExpressDataObserver: Observer<ExpressData> by lazy {
        ExpressObserver(this)
    }

    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    private var job: Job? = null

    /**
     * Holds the callback of the current check. A new check replaces it and abort clears it, and
     * the main-scope report compares against it.
     */
    var ruleCheckCallBck: RuleCheckCallBck? = null
    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck,) {
        // Cancels any earlier check and removes its observer first, so each rule runs one check at
        // a time.
        abort(null,)
        ruleCheckCallBck = ruleCallBack
        job = AppScope.launch(Dispatchers.IO,) {
            val remoteData: PhoneListResult? = phoneControl.refreshList()
            val localPhoneSize = expressControl.getExpressData()?.value?.count() ?: 0
            LogUtils.d("log_express->checkRule remotePhoneSize size is ${remoteData?.phones?.size} " + " localPhoneSize size is $localPhoneSize",)
            // For example, local 3 and remote 3 phones give false, and the rule passes at once. A
            // local count of 0, a null remote result, or remote 2 against local 3 all give true. A
            // remote result with null phones also differs from any local count above zero.
            val needUpdate =
                localPhoneSize <= 0 || remoteData == null || remoteData.phones?.size != localPhoneSize
            if (needUpdate) {
                // observeForever must be called on the main thread, hence the main scope; refresh
                // then runs on the IO coroutine without waiting for it.
                MainScopes.get().launch {
                    val localExpressData: LiveData<ExpressData>? = expressControl.getExpressData()
                    localExpressData?.observeForever(
                        localExpressDataObserver,
                    )
                }
                expressControl.refresh()
                return@launch
            }
            MainScopes.get().launch {
                // This identity check drops the report if abort or a newer checkRule changed the
                // stored callback after this job started.
                if (ruleCheckCallBck !== ruleCallBack) return@launch
                ruleCallBack.onCheckRuleFinished(true,)
                ruleCheckCallBck = null
            }
        }
    }

    override fun dependencies(): List<String> {
        return listOf("AccountInfoDispatchRule",)
    }

    override fun ruleAlias(): String {
        return "CheckExpressCacheRule"
    }

    override fun abort(activity: Activity?,) {
        job?.cancel()
        job = null
        val removeObserver = {
            expressControl.getExpressData()?.removeObserver(
                localExpressDataObserver,
            )
        }
        // Observers may only be removed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            removeObserver()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScopes.get().launch {
                removeObserver()
            }
        }
        ruleCheckCallBck = null
    }
}

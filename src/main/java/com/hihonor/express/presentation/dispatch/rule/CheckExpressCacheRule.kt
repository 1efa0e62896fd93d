/*
 * Checks that the locally cached express card data matches the remote bound-phone list before
 * dispatch continues. checkRule first clears any earlier run through abort, stores the callback,
 * and launches a coroutine that compares the two sizes. On a positive match it reports true on a
 * separate scope. Otherwise it registers ExpressCacheObserver on cardLiveData and requests a
 * reload, and it reports no result itself on that path. abort cancels the job, removes the
 * observer and clears callBack, so stale results are dropped.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppConstants
import kotlinx.coroutines.Job
import unnamed.ExpressCacheObserver
import unnamed.ApplicationScope
import unnamed.PhoneManager
import unnamed.ServiceControlManager
import unnamed.SystemUtils2
import kotlinx.coroutines.launch

class CheckExpressCacheRule : IDispatchRule {
    val dataSource = ServiceControlManager.provider.getInstance()
    private val phoneRepository = PhoneManager.getInstance(dataSource)
    private var job: Job? = null
    /**
     * Holds the callback of the current run; abort and a successful check clear it, which lets an
     * older run see that it was superseded.
     */
    var callBack: RuleCheckCallBck? = null

    // 本地快递数据的观察者
    private val localExpressDataObserver by lazy { ExpressCacheObserver(this) }


    override fun ruleAlias() = "CheckExpressCacheRule"

    override fun dependencies(): List<String> {
        return listOf("AccountInfoDispatchRule")
    }

    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {
        abort(null)
        this.callBack = callBack
        job = ApplicationScope.instance.launch(AppConstants.handler) {
            val remoteExpress = phoneRepository.queryBindPhoneList()
            val localExpress = dataSource.cardLiveData.value
            // A null cached value counts as 0 local phones, which always takes the reload path.
            val localPhoneSize = localExpress?.count ?: 0
            "checkRule remotePhoneSize size is ${remoteExpress.data?.size}  localPhoneSize size is $localPhoneSize".also {
                LogUtils.d("log_express->$it")
            }

            // 远端与本地数量一致时直接通过，否则监听本地数据并重新加载
            if (localPhoneSize > 0) {
                if (remoteExpress.data?.size == localPhoneSize) {
                    SystemUtils2.createDefaultScope().launch {
                        // The identity check drops the result if abort or a newer checkRule
                        // replaced callBack in the meantime.
                        if (this@CheckExpressCacheRule.callBack !== callBack) return@launch
                        callBack.onCheckRuleFinished(true)
                        this@CheckExpressCacheRule.callBack = null
                    }

                    return@launch
                }
            }
            SystemUtils2.createDefaultScope().launch {
                dataSource.cardLiveData.observeForever(localExpressDataObserver)
            }
            dataSource.updateCardData(false, false, null)
        }


    }

    override fun abort(activity: Activity?) {
        job?.cancel(null)
        job = null
        AndroidUtil.launch {
            dataSource.cardLiveData.removeObserver(localExpressDataObserver)
        }
        callBack = null
    }

}

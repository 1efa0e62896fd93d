/*
 * Handles intents with scheme "express" and path "/noCheckLoginDetail" by opening a carrier's own
 * page directly, or by falling back to the in-app detail screen. dispatch first runs a privacy
 * rule chain, and only when that chain reports success does it read the trackingNo and deepLink
 * query parameters. A usable deepLink is URL-decoded, parsed as a JSON list of CpLinkBean and
 * opened. Otherwise the tracking number is looked up locally, then remotely, and
 * ExpressDetailActivity is started when no record carries a link. The incoming activity serves as
 * the loading host and is finished once a page has started or failed to start.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.toDomainModel
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.data.network.model.CpLinkBean
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressEmptyActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.setBooleanFiled

import java.net.URLDecoder

import unnamed.ActivityLaunchGuard
import unnamed.ContextPermissionHelper
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.ExpressListManager
import unnamed.ExpressListManagerFactory
import unnamed.ExpressRepository
import unnamed.c42
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import unnamed.getAppInstance
import unnamed.hu6
import unnamed.openDeepLink
import org.kodein.di.DITrigger
import unnamed.s96
import unnamed.v11
import org.kodein.di.AnyDIContext
import org.kodein.di.DI

/**
 *客户端直接拉起第三方厂商物流的presenter
 */
class NoCheckLoginDetailDispatchPresenter : IDispatchPresenter, DIAware {

    /**
     * Rule chain of the current dispatch, kept so reset can release it; a new chain replaces it on
     * every dispatch.
     */
    private var dispatchRule: IDispatchRule? = null
    /**
     * Resolved lazily from the application instance, which must implement DIAware or the cast
     * throws.
     */
    override val di: DI by lazy { (getAppInstance() as DIAware).di }

    /**
     * Express list manager
     */
    private val expressListManager: ExpressListManager =
        ExpressListManagerFactory.create(ExpressRepository.getInstance())

    /**
     * Deep link
     */
    private val deepLinkAction: ClickManager by lazy {
        ClickManager()
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    /**
     * Both scheme and path must match exactly; a null intent or null data gives false.
     */
    override fun match(intent: Intent?): Boolean {
        return intent?.data?.scheme == "express" && intent.data?.path == "/noCheckLoginDetail"
    }

    override val diTrigger: DITrigger?
        get() = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start NoCheckLoginDetail")
        // Releases any rule chain left from an earlier dispatch before the new one is assigned
        // below.
        reset()
        /** Assign monitor rule **/
        val privacyRule =
            DispatchRuleFactory.createDispatchRuleChain("privacyDispatchRule")
        dispatchRule = privacyRule

        // The outcome arrives through this callback, so the work below may run after dispatch has
        // already returned.
        privacyRule.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("onCheckRuleFinished result is $result")
                if (result) {
                    // Read outside the try so the catch branch can still fall back to a lookup by
                    // tracking number.
                    val post = intent?.data?.getQueryParameter("trackingNo")
                    try {
                        val deepLink = intent?.data?.getQueryParameter("deepLink")
                        // The literal text "null" counts as absent, the same as a missing or blank
                        // parameter.
                        if (deepLink.isNullOrBlank() || "null" == deepLink) {
                            // deep link is empty
                            if (post != null && activity != null) {
                                queryLocalOrderData(post, activity)
                            }
                            // Returns only from the callback; when trackingNo or the activity is
                            // missing, nothing further happens.
                            return
                        } else {
                            // Malformed percent-encoding or JSON throws here and lands in the
                            // catch below, which falls back to the tracking-number lookup.
                            val linkText =
                                URLDecoder.decode(deepLink, "utf-8")
                            val bean =
                                MoshiUtils.moshiBuild.b<List<CpLinkBean>>(
                                    object :
                                        TypeToken<List<CpLinkBean>?>() {}.type
                                ).fromJson(linkText)
                            // Carries only the tracking number and parsed links, which are the
                            // fields startPageByDeepLink reads.
                            val entity = CardListBeanItem(
                                trackingNo = post,
                                cpLink = bean
                            )
                            if (activity != null) {
                                startPageByDeepLink(entity, activity)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e("exception:onFront:" + e.message)
                        if (post != null && activity != null) {
                            queryLocalOrderData(post, activity)
                        }
                    }
                }
            }
        })

        // The intent is claimed whether or not the rule check later succeeds.
        return true
    }

    /**
     * The activity argument is not used; only the stored rule chain is reset and dropped.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.reset()
        dispatchRule = null
    }

    override fun setDelayTime(time: Long) {
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    /**
     * Requires the activity to be an ExpressEmptyActivity, since this cast is not guarded.
     */
    private fun queryLocalOrderData(post: String, activity: Activity) {
        (activity as ExpressEmptyActivity).showLoading {
            dismissLoading(activity)
        }
        // The block calls a suspend function, so it runs as a coroutine rather than on the calling
        // thread.
        s96.f(c42, v11.c, {
            val expressEntity = expressListManager.queryLocalExpress(post)
            // A local record is used only when its domain model has at least one link; otherwise
            // the remote query runs.
            if (expressEntity != null && !expressEntity.toDomainModel().cpLink.isNullOrEmpty()) {
                startPageByDeepLink(expressEntity.toDomainModel(), activity)
                return@f
            }
            getExpressDataByTrackingNo(post, activity)
        }, 2)
    }

    private suspend fun getExpressDataByTrackingNo(
        post: String,
        activity: Activity
    ) {
        // Any exception from the remote query becomes null and follows the same path as an empty
        // result.
        val expressList = try {
            hu6.A {
                expressListManager.queryRemoteExpressList(
                    post,
                    "1",
                    "1"
                )
            }
        } catch (e: Exception) {
            null
        }
        // Only the first returned item is considered, even if several match.
        val firstExpress = expressList?.firstOrNull()
        if (firstExpress != null && firstExpress.cpLink.isNullOrEmpty().not()) {
            startPageByDeepLink(firstExpress, activity)
            dismissLoading(activity)
            return
        }
        // An empty toast string means no trackFailedToastMsg extra is added to the detail intent.
        enterDetail(activity, post, "")
        dismissLoading(activity)
        // The current activity is finished only after the detail screen has been requested.
        clearFinish(activity)
    }

    internal fun startPageByDeepLink(
        remoteExpressEntity: CardListBeanItem,
        activity: Activity
    ) {
        val result =
            deepLinkAction.openDeepLink(
                activity,
                remoteExpressEntity.cpLink,
                false
            )

        // Codes follow the comments below: 0 started, 1 failed, 2 failed with the SDK as the last
        // option; any other value finishes nothing.
        when (result.isSuccess()) {
            // started successfully
            0 -> {
                // A target package found in the app lock list only finishes this activity;
                // otherwise the whole task is removed as well.
                if (getAppLockList(activity).contains(result.packageName)) {
                    activity.finish()
                } else {
                    activity.finishAndRemoveTask()
                }
                LogUtils.d("startPageForDeepLink success")
            }

            // start failed
            1 -> {
                LogUtils.d("startPageForDeepLink fail")
                // Only the toast is posted through this call, while clearFinish runs right away.
                s96.f(hu6.d()) {
                    val toastMsg =
                        activity.resources.getString(R.string.express_data_source_failtoast)
                    ToastUtils.showMessage(activity, toastMsg)
                }
                clearFinish(activity)
            }

            // start failed and the last option was the sdk
            2 -> {
                LogUtils.d("startPageForDeepLink fail and final is sdk")
                s96.f(hu6.d()) {
                    val toastMsg =
                        activity.resources.getString(R.string.express_toast_install_wechat)
                    ToastUtils.showMessage(activity, toastMsg)
                }
                clearFinish(activity)
            }
        }
    }

    /**
     * Splits a semicolon-separated secure setting; for example "a;b" gives [a, b]. When the
     * setting is absent, getString returns null, split throws, and the catch yields an empty list.
     */
    private fun getAppLockList(context: Context): MutableList<String> {
        return try {
            val str = Settings.Secure.getString(context.contentResolver, "app_lock_list")
            str.split(";").toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * ExpressEmptyActivity finishes through its own finishPending; any other activity is finished
     * directly.
     */
    private fun clearFinish(activity: Activity) {
        if (activity is ExpressEmptyActivity) {
            activity.finishPending()
        } else {
            activity.finish()
        }
    }

    private fun enterDetail(activity: Activity, trackingNo: String, trackFailedToast: String) {
        // When the launch guard refuses, nothing is started and no error is reported.
        if (ActivityLaunchGuard.canLaunch(ExpressDetailActivity::class.java)) {
            val newIntent = Intent(activity, ExpressDetailActivity::class.java)
            newIntent.putExtra("trackingNo", trackingNo)
            // CLEAR_TASK must be combined with NEW_TASK; together they start the detail screen as
            // the root of a cleared task.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            newIntent.putExtra("source_detail_flag", "1")
            if (trackFailedToast.isNotEmpty()) {
                newIntent.putExtra("trackFailedToastMsg", trackFailedToast)
            }
            try {
                val opt = ActivityOptions.makeCustomAnimation(
                    activity,
                    // enter animation resource id
                    34209866,
                    com.hihonor.servicecenter.R.anim.wallpaper_close_exit
                )
                try {
                    // Any Throwable from setting this field is logged, and the launch goes ahead
                    // with the options as they are.
                    setBooleanFiled(
                        opt, ActivityOptions::class.java,
                        "mOverrideTaskTransition", true
                    )
                } catch (e: Throwable) {
                    LogUtils.e(e)
                }
                ContextPermissionHelper.startActivity(activity, newIntent, opt.toBundle())
            } catch (e: ActivityNotFoundException) {
                LogUtils.e(e)
            } catch (e: SecurityException) {
                // On a SecurityException the intent is started again without the animation bundle.
                activity.startActivity(newIntent)
            }
        }
    }

    /**
     * A host that is not an ExpressEmptyActivity makes the cast fail; that failure is logged
     * instead of propagating.
     */
    private fun dismissLoading(activity: Activity) {
        try {
            (activity as ExpressEmptyActivity).hideLoading()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

}

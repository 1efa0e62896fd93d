package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceExtraInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel.Permanent
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel.PermanentMenus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecenter.feature_service_card.R
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import unnamed.AppContextHolder
import unnamed.AppContext
import unnamed.BooleanHolder
import unnamed.ServiceCardData
import unnamed.ServiceInfoManager
import com.squareup.moshi.Types
import unnamed.formatExtraInfo
import unnamed.toDynamicMenu

class ServiceCardViewModel(
) : BaseViewModel() {
    /**
     * 添加到 hiBoard
     */
    private suspend fun addToHiBoardCoroutine(exposure: Boolean, jw: ServiceCardData) {
        // Only the exposure path waits 100 ms before adding; a direct add starts at once.
        if (exposure) {
            delay(100)
        }
        // Starts as true so a card that queryCardStatus already reports needs no insert and still
        // counts as added.
        val successFlag = BooleanHolder()
        successFlag.value = true
        val cardId = jw.card?.cardId ?: ""
        var addFailedFlag = ""
        var bundle: Bundle? = null

        if (!ServiceInfoManager.queryCardStatus(cardId)) {
            val permanent = Permanent(
                cardId,
                jw.serviceId,
                jw.card?.cardType,
                jw.serviceKey,
                jw.card?.size,
                jw.serviceName,
                jw.serviceBrief,
                jw.needLogin,
                jw.card?.name,
                jw.card?.introduction,
                jw.card?.cardDeeplink,
                jw.card?.preViewUri,
                jw.card?.widgetPackage,
                jw.card?.widgetClass,
                jw.card?.versionCode,
                jw.card?.pstate,
                jw.serviceMenu?.map {
                    PermanentMenus(actionUrl = it.actionUrl, actionType = it.actionType, menuType = it.menuType)
                },
                jw.card?.rpkDownloadUrl,
                jw.card?.minPlatformVersion,
                jw.card?.isAllowUpdate,
                jw.card?.fingerPrint,
                jw.card?.minVersion,
                jw.card?.minAndroidApiLevel,
                jw.appInfoData?.appName ?: jw.card?.appName,
                parseClassifyInfo(jw.classifyInfo)

                )
            // Only "0" under METHOD_ADD_CARD counts as success; a null bundle or a missing key
            // counts as a failure.
            bundle = ServiceInfoManager.insertCardInfo(permanent) as? Bundle
            successFlag.value = bundle?.getString("METHOD_ADD_CARD") == "0"
            if (successFlag.value) {
                // card_add is tracked only for a fresh, successful insert with a non-null
                // serviceId.
                jw.serviceId?.let { cardTracker.value.trackEvent(it, "card_add") }
            }
        }

        // When an install is pending and allowed, the install callback sends the card-added notice
        // instead of the end of this method.
        if (isInstallPending.get() && isInstallAllowed) {
            operationResource?.let { resource ->
                resource.installAppDirectly(object : IDownOrRecallCallback {
                    override fun onResult(code: Int?, data: String?, message: String?) {
                        Logger.i("installAppDirectly code = $code")
                        when (code) {
                            2, 3 -> {
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }

                            5 -> {
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }

                            // Only an explicit false in hasAgreed triggers the agreement check; if
                            // the agreement is still not accepted, no notice is sent.
                            4 -> {
                                if (hasAgreed == false) {
                                    if (!isAgreementAccepted(AppContext.context)) {
                                        return
                                    }
                                }
                                notifyCardAdded(successFlag.value, jw.card?.cardId)
                            }
                            else -> {
                                AppContextHolder.handleInstallResult(
                                    code,
                                    message,
                                    resource,
                                    installParam
                                )
                            }
                        }
                    }
                }, installParam)
            }
        }

        // The in-progress flag is cleared before isAdded is set, whatever the outcome.
        isAddInProgress.set(false)
        isAdded.set(successFlag.value)
        if (!isAdded.get()) {
            // "3" means the card limit was reached; the toast shows PERMANENT_CARD_NUM as that
            // limit.
            if (bundle?.getString("METHOD_ADD_CARD") == "3") {
                val maxSize = bundle.getInt("PERMANENT_CARD_NUM")
                addFailedFlag = AppContext.context.resources.getString(R.string.add_failed_excess, maxSize.toString())
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            } else if (bundle?.getString("METHOD_ADD_CARD") == "1") {
                Logger.d("${bundle.getString("METHOD_ADD_CARD")}")
                addFailedFlag = AppContext.context.resources.getString(R.string.honorboard_permission_not_agree)
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            } else {
                addFailedFlag = AppContext.context.resources.getString(R.string.add_failed)
                ToastUtils.showMessage(AppContext.context, addFailedFlag)
            }
            // The second argument is "1" on failure and "0" on success.
            reportClick("0", "1")
        } else {
            reportClick("0", "0")
        }
        Logger.d("Exposure_tg add to hiBoard,isAdded:${isAdded.get()}")
        reportExposure(isAdded.get(), 0, exposure)
        if (exposure) {
            trackHiBoardAdd(jw)
        }

        // Repeats the install-branch condition, so only one of the two paths notifies when the
        // result is read the same both times.
        val delayStart = operationResource != null && isInstallPending.get() && isInstallAllowed
        Logger.i("delayStartToHiBoard = $delayStart")
        if (!delayStart) {
            notifyCardAdded(successFlag.value, jw.card?.cardId)
        }
    }

    private suspend fun launcherBundleCoroutine(jw: ServiceCardData, launcherCardId: String, traceId: String): Any? {
        val serviceExtra = ServiceExtraInfo(
            appInfoData = jw.appInfoData
        )
        val cardInfo = CardInfo(
            jw.card?.cardId,
            jw.card?.let {
                // A card type that is not numeric becomes null instead of failing: "2" gives 2,
                // "abc" gives null.
                try {
                    it.cardType?.toInt()
                } catch (e: Exception) {
                    null
                }
            },
            null,
            null,
            jw.card?.size,
            jw.card?.preViewUri?.let { Uri.parse(it) },
            jw.card?.cardDeeplink,
            jw.card?.widgetPackage,
            jw.card?.widgetClass,
            jw.card?.let { formatExtraInfo(it, traceId) },
            previewType = jw.card?.previewType,
            showUrl = jw.card?.showUrl

        )

        val dynamicMenus = jw.serviceMenu?.map {
            toDynamicMenu(it)
        }


        val serviceCardInfo = ServiceCardInfo(
                jw.serviceId,
            jw.serviceName,
            jw.serviceBrief,
            null,
            dynamicMenus,
            cardInfo,
            null,
            launcherCardId,
            toJson(serviceExtra),
            jw.serviceSmallIcon
        )

        return ServiceInfoManager.insertCard2Launcher(serviceCardInfo)
    }

    /**
     * Returns null for a null list or a serialization error; the List<ClassifyInfo> type makes
     * elements serialize as ClassifyInfo.
     */
    fun parseClassifyInfo(n: List<ClassifyInfo>?): String? {
        try {
            val typeArguments = arrayOf<Type>(ClassifyInfo::class.java)
            return n?.let { toJson(it,
                Types.newParameterizedType(List::class.java, *typeArguments)) }
        } catch (e: Exception) {
            LogUtils.e("classifyInfo Exception: " + e.message)
        }
        return null
    }

    /**
     * Launcher install result: codes 2 to 5 finish the add only if both flags allow it.
     */
    class LauncherInstallCallback(private val canAddToHiBoard: Boolean,
                                  private val canAddToLauncher: Boolean,
                                  private val viewModel: ServiceCardViewModel,
                                  private val jw: ServiceCardData,
                                  private val successFlag: BooleanHolder,
                                  private val launcherBundle: Bundle?,
                                  private val operationResource: OperationResource)
        : IDownOrRecallCallback {
            override fun onResult(code: Int?, data: String?, message: String?) {
                Logger.i("installAppDirectly code = $code")
                when (code) {
            2, 3, 4, 5 -> {
                if (!canAddToHiBoard) {
                    return
                }

                if (!canAddToLauncher) {
                    return
                }

                // Code 4 also needs the agreement when hasAgreed is explicitly false.
                if (code == 4) {
                    if (viewModel.hasAgreed == false) {
                        if (!viewModel.isAgreementAccepted(AppContext.context)) {
                            return
                        }
                    }
                }
                viewModel.handleCardAdded(jw, successFlag.value)
                // With no card_item_id in the launcher bundle, the launcher home is started with
                // an empty card id.
                val cardId = launcherBundle?.getString("card_item_id") ?: ""
                ServiceInfoManager.startLauncherHome("0", "", cardId, "")
            }
            else -> {
                AppContextHolder.handleInstallResult(code, message, operationResource, viewModel.installParam)
            }
        }
    }


}

    /**
     * Reads successFlag when run, not when built, so later changes to the shared holder take
     * effect.
     */
    class HideToastRunnable(private val viewModel: ServiceCardViewModel,
                           private val jw: ServiceCardData,
                           private val successFlag: BooleanHolder) : Runnable {
    override fun run() {
        viewModel.handleCardAdded(jw, successFlag.value)
    }
}

class ToastHiddenCallback(private val viewModel: ServiceCardViewModel,
                          private val jw: ServiceCardData,
                          private val successFlag: BooleanHolder) : Toast.Callback() {
    override fun onToastHidden() {
        Logger.d("Toast is hidden()")
        // The base callback runs first; the card-added handling follows once the toast is hidden.
        super.onToastHidden()
        viewModel.handleCardAdded(jw, successFlag.value)
    }
}
}

/*
 * Adds the current card to the launcher and reacts to the outcome. Recall and launcher2 entries
 * first wait 300 ms, then the launcher bundle is queried on the IO dispatcher, and a result of 0
 * counts as success. Success updates flags and tracking and shows a toast or leaves room for the
 * launcher animation. Failure picks a message by result code. Last, if the launcher is ready and
 * launcherFlag is set, the outcome goes to installAppDirectly through a LauncherInstallCallback.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import android.content.res.Configuration
import android.os.Build
import android.os.RemoteException
import android.view.View
import com.hihonor.android.app.ActivityManagerEx
import com.hihonor.android.content.res.ConfigurationEx
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.extension.toast
import unnamed.AppContext
import unnamed.BooleanHolder
import unnamed.HiboardUtils
import unnamed.ServiceCardData
import unnamed.ServiceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 将卡片添加到Launcher
 */
internal suspend fun ServiceCardViewModel.addToLauncher(
    isFromAddLauncher2: Boolean,
    isyoyoRecall: Boolean,
    isAppRecall: Boolean,
    data: ServiceCardData,
    viewModel: ServiceCardViewModel,
    restoreInstanceStateTemp: BooleanHolder,
    view: View,
    cardId: String,
    requestId: String
) {
    // Any of the three entry paths counts as the launcher2 flow; this combined flag gates the
    // delay and is passed to onAddResult.
    val fromLauncher2 = isFromAddLauncher2 || isyoyoRecall || isAppRecall
    if (fromLauncher2) {
        delay(300L)
    }
    // Only the launcher2 entry refreshes the installed state before querying, always checking with
    // false.
    if (isFromAddLauncher2) {
        data.card?.cardId?.let {
            viewModel.isAddingCard.set(viewModel.checkCard(it, false))
        }
    }
    // resultBundle may be null; execution resumes on the caller's context after the IO work.
    val resultBundle = withContext(Dispatchers.IO) {
        viewModel.queryLauncherBundle(data, cardId, requestId)
    }

    Logger.d("Exposure_tg add to Launcher, flag:$isFromAddLauncher2 yoyoRecall:$isyoyoRecall, appRecall:$isAppRecall")
    // A null bundle compares null with 0, so it fails.
    val resultSuccess = resultBundle?.getInt("result") == 0
    viewModel.onAddResult(resultSuccess, 1, fromLauncher2)
    if (isFromAddLauncher2) {
        viewModel.saveCard(data)
    }
    // Recall entries clear the pending recall flag and report an add event of "1".
    if (isyoyoRecall || isAppRecall) {
        viewModel.isRecallPending.set(false)
        viewModel.reportAddEvent("1")
    }
    // True only when the launcher package's metadata flag is set and launcherMode is not "0".
    val launcherHasAni = HiboardUtils.getMetaDataBoolean(
        AppContext.getGlobalContext(),
        "com.hihonor.android.launcher",
        "support_servicecenter_add_card_animation"
    ) && viewModel.launcherMode != "0"

    if (resultSuccess) {
        data.serviceId?.let {
            viewModel.cardTracker.value.trackEvent(it, "card_add")
        }
        viewModel.isFailed.set(false)

        // With restored state or a launcher animation, no toast is shown; pending state is cleared
        // at once.
        if (restoreInstanceStateTemp.value || launcherHasAni) {
            viewModel.clearPending()
            viewModel.isSimpleMode.set(false)
        } else {
            // On API 30 and up, ToastHiddenCallback runs the follow-up when the toast hides; older
            // versions post HideToastRunnable on the view after a fixed 2000 ms instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                viewModel.activity?.toast(
                    R.string.add_success, 0, ToastHiddenCallback(
                        viewModel, data, restoreInstanceStateTemp
                    )
                )
            } else {
                viewModel.activity?.toast(R.string.add_success, 0)

                view.postDelayed(HideToastRunnable(viewModel, data, restoreInstanceStateTemp), 2000)
            }
        }

        viewModel.trackAdd("1", "0")
        // These are the same conditions that make installAppDirectly run at the end.
        val delayStartToLauncher =
            viewModel.launcherResource != null && viewModel.isLauncherReady.get()
                    && viewModel.launcherFlag

        Logger.i("delayStartToLauncher = $delayStartToLauncher")

        // The card is inserted here only when the launcher animates and the direct install below
        // will not run; otherwise LauncherInstallCallback gets launcherHasAni and the bundle.
        if (launcherHasAni && !delayStartToLauncher) {
            viewModel.insertCard(data, restoreInstanceStateTemp.value)
            // A missing item id is reported as an empty string.
            val cardInsertItemid = resultBundle?.getString("card_item_id") ?: ""
            ServiceInfoManager.reportCardInsert("0", "", cardInsertItemid, "")
        }
    } else {
        viewModel.isSimpleMode.set(false)
        viewModel.isFailed.set(true)

        // null when there is nothing more to show
        val message: String? = run toast@{
            when (resultBundle?.getInt("result")) {
                9 -> {
                    AppContext.getGlobalContext().resources.getString(R.string.fail_single_js_max)
                }
                10 -> {
                    AppContext.getGlobalContext().resources.getString(R.string.fail_all_js_max)
                }
                12 -> {
                    AppContext.getGlobalContext().resources.getString(R.string.fail_simple_mode)
                }
                // For code 4, the system configuration's simple UI mode picks the toast, and null
                // is returned so no second toast follows. If reading the configuration throws, the
                // error is logged and the add_failed text is shown below.
                4 -> {
                    try {
                        val configuration = Configuration()
                        configuration.updateFrom(ActivityManagerEx.getConfiguration())
                        val configurationEx = ConfigurationEx(
                            configuration
                        )
                        Logger.d("simpleMode= ${configurationEx.getSimpleuiMode()}")
                        if (configurationEx.getSimpleuiMode() == 5) {
                            ToastUtils.showMessage(
                                AppContext.getGlobalContext(),
                                AppContext.getGlobalContext().resources.getString(R.string.fail_simple_mode)
                            )
                            return@toast null
                        }
                        ToastUtils.showMessage(
                            AppContext.getGlobalContext(),
                            AppContext.getGlobalContext().resources.getString(R.string.add_failed),
                        )
                        return@toast null
                    } catch (e: RemoteException) {
                        Logger.e("ADD_ERROR= ${e.message}")
                    } catch (e: Exception) {
                        Logger.e("ADD_ERROR= ${e.message}")
                    }

                    AppContext.getGlobalContext().resources.getString(R.string.add_failed)
                }
                else -> {
                    // This branch also covers a null bundle. When both simple-mode flags are set,
                    // a dialog is requested instead of a toast.
                    if (viewModel.isSimpleModeFlag.get() && viewModel.isAdding.get()) {
                        viewModel.showSimpleModeDialog.value = true
                        return@toast null
                    } else {
                        AppContext.getGlobalContext().resources.getString(R.string.add_failed)
                    }
                }
            }
        }
        if (message != null) {
            ToastUtils.showMessage(
                AppContext.getGlobalContext(),
                message
            )
        }
        // The second argument is "1" here and "0" on success.
        viewModel.trackAdd("1", "1")
    }

    // This runs after both success and failure.
    if (viewModel.isLauncherReady.get()) {
        if (viewModel.launcherFlag) {
            viewModel.launcherResource?.let { resource ->
                resource.installAppDirectly(
                    LauncherInstallCallback(
                        resultSuccess,
                        launcherHasAni,
                        viewModel,
                        data,
                        restoreInstanceStateTemp,
                        resultBundle,
                        resource,
                    ),
                    viewModel.launcherFlagValue
                )
            }
        }
    }
}

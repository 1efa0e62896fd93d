/*
 * Handles launches from home-screen shortcuts with no transition animation. onCreate reads the
 * shortcut extras and acts on the shortcut type, then onResume calls finishAffinity() so the
 * activity closes right after. Types "1" and "2" ask the fast-service manager whether the service
 * can open. Type "3" parses the JSON payload into a UniformModel and passes it to the small game
 * manager. Each outcome goes through showUnavailableToast, and every parsed intent also sends a
 * tracking event on an IO coroutine. Dependencies come from the application's Kodein container.
 */
package com.hihonor.servicecardcenter.activity

import android.content.Intent
import android.os.Bundle

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import unnamed.FastServiceManager2
import unnamed.AppContext as ApplicationHolder
import unnamed.ForegroundTracker
import unnamed.IntentTracker
import unnamed.ProviderUtils2
import unnamed.SmallGameManager
import unnamed.TrackManagerImpl

class ShortcutEmptyActivity : ProgressDialogActivity(), DIAware {
    /**
     * Resolved through di on first access. When it is null, types "1" and "2" pass null to
     * showUnavailableToast, so no toast is shown.
     */
    private val fastServiceManager: FastServiceManager2? by instance()
    /**
     * When this is null, type "3" leaves hasPermission null and no toast appears.
     */
    private val gameManager: SmallGameManager? by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resource ids turn off the transition animation for this launch.
        overridePendingTransition(0, 0)
        // Any exception from parsing is logged and swallowed, so onCreate still completes.
        try {
            val intent = intent
            parseIntentData(intent)
        } catch (e: Exception) {
            Logger.e("ShortcutEmptyActivity", "intent get data error: $e")
        }
        Logger.i("ShortcutEmptyActivity", "-----onCreate")
    }

    override fun onResume() {
        super.onResume()
        // Closes this activity and the ones below it in the task that share its affinity, since
        // all shortcut work was already done in onCreate.
        finishAffinity()
        ProviderUtils2.logWithFlag("-----onResume,,,", RomUtils.isRom8(), Logger, "ShortcutEmptyActivity")
    }

    fun parseIntentData(intent: Intent) {
        var shortcutType: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        var originalJsonString: String? = null

        // If reading fails, the remaining extras stay null. A null type skips dispatch, and the
        // debug log prints nulls.
        try {
            shortcutType = intent.getStringExtra("shortcutFromType")
            serviceId = intent.getStringExtra("service_id")
            serviceName = intent.getStringExtra("service_name")
            originalJsonString = intent.getStringExtra("originalJsonString")
        } catch (e: Exception) {
            Logger.d("ShortcutEmptyActivity", "error message $e")
        }

        // A null or unrecognised type does no handling, but the launch is still tracked below.
        shortcutType?.let {
            when (it) {
                "1" -> {
                    showUnavailableToast(fastServiceManager?.canOpen(this, originalJsonString))
                    Logger.d("ShortcutEmptyActivity", "----SHORTCUT_RECENT_FAST_SERVICE")
                }

                "2" -> {
                    showUnavailableToast(fastServiceManager?.canOpen(this, originalJsonString))
                    Logger.d("ShortcutEmptyActivity", "----SHORTCUT_FAST_SERVICE")
                }

                "3" -> {
                    var hasPermission: Boolean? = null
                    // When there is no payload, or the parse yields null, the model is null and
                    // the else branch shows the unavailable toast.
                    val uniformModel = if (originalJsonString != null) {
                        MoshiUtils.fromJson(originalJsonString, UniformModel::class.java)
                    } else {
                        null
                    }
                    if (uniformModel != null) {
                        // hasPermission is read on the line right after this call returns. So only
                        // a callback that runs before handleSmallGameClick returns affects the
                        // toast; otherwise it stays null and nothing is shown.
                        gameManager?.handleSmallGameClick(
                            this,
                            uniformModel,
                            "SE3",
                            true
                        ) { map, isLogin ->
                            // null leaves the toast out when a child or teenage restriction applies
                            hasPermission = if (isLogin) {
                                true
                            } else {
                                // For example, isLogin false with map {childOrTeenage=1} gives
                                // null, so no toast. Any other value gives false, which shows the
                                // toast.
                                if (map["childOrTeenage"] == "1") {
                                    null
                                } else {
                                    false
                                }
                            }
                        }
                        showUnavailableToast(hasPermission)
                    } else {
                        Logger.i("ShortcutEmptyActivity", "----model is null!")
                        showUnavailableToast(false)
                    }
                    Logger.d("ShortcutEmptyActivity", "----SHORTCUT_SMALL_GAME")
                }
            }
        }

        // Runs in its own scope, not tied to this activity, so tracking can finish after
        // finishAffinity.
        CoroutineScope(Dispatchers.IO).launch {
            val trackManager = TrackManagerImpl.instance
            // When no activity is resumed (count 0 or below), the track manager is first told the
            // app is in the background.
            if (ForegroundTracker.resumedCount <= 0) {
                trackManager.enterBackground()
            }
            trackManager.trackEvent(
                0,
                "880603010005",
                IntentTracker.buildTrackParams(intent, "SE3")
            )
        }
        Logger.d(
            "ShortcutEmptyActivity",
            "----$shortcutType,,$serviceId,,$serviceName,,$originalJsonString"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("ShortcutEmptyActivity", "-----onDestroy")
    }


    /**
     * Resolved once, on first use, from the application object, which must implement DIAware or
     * the cast throws.
     */
    override val di: DI by lazy(GlobalDiProvider)

    override fun onPause() {
        super.onPause()
        Logger.d("ShortcutEmptyActivity", "-----onPause")
    }

    override fun onStart() {
        super.onStart()
        Logger.i("ShortcutEmptyActivity", "-----onStart")
    }

    /**
     * null means stay silent and true means there is nothing to report. Only false shows the
     * toast.
     */
    fun showUnavailableToast(isAvailable: Boolean?) {
        isAvailable ?: run {
            return
        }
        if (!isAvailable) {
            ToastUtils.showMessage(
                this,
                ResourceUtils.getStringSafely(this, R.string.shortcuts_not_available)
            )
        }
    }
}

private val GlobalDiProvider = { (ApplicationHolder.getApplication() as DIAware).di }

/*
 * Entry activity that decides where an incoming intent goes. The base ProgressDialogActivity calls
 * isContentReady during onCreate. Here that method resolves a source tag, sends intents from
 * outside the app to source tracking, asks DispatchManager for a presenter and returns its
 * dispatch result; false makes the activity finish. The chosen presenter is kept so onDestroy can
 * reset it, and needOverrideTransition, set in the same call, decides the exit animation in
 * finish.
 */
package com.hihonor.servicecardcenter.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent

import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecardcenter.dispatch.presenter.MainPageDispatchPresenter
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger

import unnamed.ActivityStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EmptyActivityCancelListener
import unnamed.EntranceConfigManager
import unnamed.EntryMarker
import unnamed.HonorWidgetUtils
import unnamed.IntentSourceTrackingCoroutine
import unnamed.IntentTracker
import unnamed.StateFormatter

/**
 *  入口类，用来做分发
 */
open class EmptyActivity : ProgressDialogActivity(), EntryMarker {
    companion object {
        private const val TAG = "EmptyActivity"
    }

    private var needOverrideTransition = false
    private val mainPagePresenter: MainPageDispatchPresenter = MainPageDispatchPresenter()
    private var dispatchPresenter: IDispatchPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        StateFormatter.isLauncherScreen = false
        // This runs before super.onCreate, so when the agreement check fails any tracked
        // activities are removed before isContentReady dispatches.
        if (!HonorWidgetUtils.checkAgreementStatus() && ActivityStack.activityStack.isNotEmpty()) {
            ActivityStack.removeAllActivities(false, 2)
        }
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "EmptyActivity onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Instances of ShortcutDispatcherActivity skip the presenter reset.
        if (this !is ShortcutDispatcherActivity) {
            dispatchPresenter?.reset()
        }
        Logger.i(TAG, "EmptyActivity onDestroy")
    }

    /**
     * Returns whether dispatch started. A false result finishes the activity, after the start
     * delay when called from onCreate, or at once when called from onNewIntent.
     */
    override fun isContentReady(): Boolean {
        var fromTag: String? = null
        try {
            fromTag = intent.getStringExtra("from_tag")
            // A launcher start (ACTION_MAIN with CATEGORY_LAUNCHER) with no from_tag is labelled
            // "desktop", and the label is also written back into the intent. If reading the intent
            // throws, for example when it has no categories, fromTag falls back to null.
            if (fromTag.isNullOrBlank() && intent.action == Intent.ACTION_MAIN) {
                val isDesktop = intent.categories.any { it == Intent.CATEGORY_LAUNCHER }
                if (isDesktop) {
                    intent.putExtra("from_tag", "desktop")
                    fromTag = "desktop"
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "get extra from intent error")
            fromTag = null
        }

        // 协议页已在栈中时只转发来源标签，不再分发
        if (ActivityStack.activityStack.any { it::class.java.simpleName == "AgreementActivity" }) {
            fromTag?.let {
                LiveEventBus.get("from_tag", String::class.java).post(it)
            }
            return false
        }

        Logger.i(TAG, "EmptyActivity workProgress --> go to rule")
        // True only for intents the main-page presenter matches that did not come from
        // "LauncherScroll"; finish then applies a custom transition.
        needOverrideTransition = mainPagePresenter.match(intent) && fromTag != "LauncherScroll"
        Logger.d(TAG, "needOverrideTransition = %s", needOverrideTransition)
        return try {
            val intentSrc = intent?.getStringExtra("intentSrc")
            var isFromExternalIntent = intent?.getBooleanExtra("is_from_external_jump", false)
            val serviceTargetName = intent?.getStringExtra("targetname")
            var from = intentSrc
            // A targetname extra replaces the intent data with that parsed URI and relabels the
            // source as "SearchService".
            if (!TextUtils.isEmpty(serviceTargetName)) {
                from = "SearchService"
                intent.data = Uri.parse(serviceTargetName)
                Logger.d(TAG, "searchService targetName = $serviceTargetName")
            }

            // Only PersonFloor (when the main-page presenter matches) and desktop pass the intent
            // to EntranceConfigManager, each under its own entrance key.
            when (fromTag) {
                "PersonFloor" -> {
                    if (mainPagePresenter.match(intent)) {
                        EntranceConfigManager.interceptIntent("hiboard_plus_entrance", intent)
                    }
                }
                "desktop" -> {
                    EntranceConfigManager.interceptIntent("launcher_icon_entrance", intent)
                }
                else -> {
                }
            }

            val referrer = reflectGetReferrer()
            Logger.d(TAG, "reflectGetReferrer:$referrer")
            val isFromShortCut = intent?.getStringExtra("shortcutFromType") == "0"
            // The intent counts as external when shortcutFromType is "0", when it is flagged as an
            // external jump, or when neither intentSrc nor the referrer equals this package. For
            // example, a null intentSrc with another app's referrer qualifies. With the agreement
            // accepted, source tracking runs on an IO coroutine. Otherwise the intent is flagged
            // as an external jump before it is dispatched.
            if (isFromShortCut || isFromExternalIntent == true || (from != packageName && referrer != packageName)) {
                if (HonorWidgetUtils.checkAgreementStatus()) {
                    val trackParams = IntentTracker.buildTrackParams(intent, "SD6")
                    // intent 分发拉起子线程
                    CoroutineScope(Dispatchers.IO).launch(
                        block = IntentSourceTrackingCoroutine(this, trackParams, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    isFromExternalIntent = true
                    getIntent().putExtra("is_from_external_jump", isFromExternalIntent)
                }
            }
            // If nothing matches, dispatchPresenter stays null and the method returns false, so
            // the activity finishes.
            val queryDispatchPresenter = DispatchManager.findPresenter(intent)
            dispatchPresenter = queryDispatchPresenter
            if (queryDispatchPresenter != null) {
                // The loading dialog's cancel listener receives both the presenter and this
                // activity.
                if (queryDispatchPresenter.shouldShowProgress(intent) || queryDispatchPresenter.shouldShowUI(intent)) {
                    showProgressDialog(EmptyActivityCancelListener(queryDispatchPresenter, this))
                }
                queryDispatchPresenter.dispatch(this, intent)
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception while dispatching is logged and reported as false, which finishes the
            // activity.
            Logger.e(TAG, "intent get data error: ${e.message}")
            false
        }
    }

    override fun finish() {
        super.finish()
        Logger.i(TAG, "emptyActivity finish and needOverrideTransition=$needOverrideTransition")
        // Applied right after super.finish so the custom animation replaces the default exit one.
        if (needOverrideTransition) {
            overridePendingTransition(34209866, 34209873)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.i(TAG, "EmptyActivity onNewIntent")
        // The new intent is stored before redispatching because isContentReady reads getIntent().
        // If dispatch fails, the activity finishes at once without the start delay.
        setIntent(intent)
        if (!isContentReady()) {
            finish()
        }
    }

    /**
     * Any touch on the activity window finishes it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()
        return super.onTouchEvent(event)
    }

    @SuppressLint("PrivateApi")
    fun reflectGetReferrer(): String? {
        return try {
            val activityClass = Activity::class.java
            val mReferrerField = activityClass.getDeclaredField("mReferrer")
            mReferrerField.isAccessible = true
            val mReferrerValue = mReferrerField.get(this)
            mReferrerValue?.toString()
        } catch (e: NoSuchFieldException) {
            Logger.e(TAG, "NoSuchFieldException error:${e.message}")
            ""
        } catch (e: IllegalAccessException) {
            Logger.e(TAG, "IllegalAccessException error:${e.message}")
            ""
        } catch (e: NullPointerException) {
            Logger.e(TAG, "NullPointerException error:${e.message}")
            ""
        } catch (e: Exception) {
            Logger.e(TAG, "Exception error:${e.message}")
            ""
        }
    }
}

/*
 * Shows the mini-game shelf screen as a dialog-style activity. start puts string extras on the
 * launching intent, and onCreate reads some of them back to build a PageInfo. onCreate then places
 * a WXGameShelfFragment into fl_container and hooks the toolbar background into the pattern view's
 * blur. The scroll state of the fragment's rvCategories list is saved under LIST_CACHE_STATE and
 * handed to the new fragment when the activity is recreated. exposure builds the tracking map from
 * the same extras and constants, while onCreate and onResume record their own durations in
 * PageLoadMonitor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityWxgameShelfBinding
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.BlurToolbarCallback
import unnamed.PageInfo
import unnamed.PageLoadMonitor
import unnamed.RealTimeBlurSupport
import unnamed.TrackManagerImpl
import unnamed.UrlConnectionHelper

class WXGameShelfActivity : BaseDialogActivity() {

    lateinit var dataBinding: ActivityWxgameShelfBinding
    var shelfFragment: WXGameShelfFragment? = null

    /**
     * Read once, on first access. If the extra is missing, the `as String` cast of null to a
     * non-null type throws, as does a non-String value, so the property becomes "" after a debug
     * log. The four properties below follow the same pattern.
     */
    private val spId by lazy {
        try {
            with(intent) {
                extras?.get("spId_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spId_extra msg = %s", e.message)
            ""
        }
    }

    private val spName by lazy {
        try {
            with(intent) {
                extras?.get("spName_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spName_extra msg = %s", e.message)
            ""
        }
    }

    private val kingKongId by lazy {
        try {
            with(intent) {
                extras?.get("kingKongId_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = kingKongId_extra msg = %s", e.message)
            ""
        }
    }

    private val kingKongName by lazy {
        try {
            with(intent) {
                extras?.get("kingKongName_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = kingKongName_extra msg = %s", e.message)
            ""
        }
    }

    /**
     * Public, and empty when no channel was passed. An empty value skips the back-press relaunch
     * and leaves dp_channel out of the exposure event.
     */
    val channel by lazy {
        try {
            with(intent) {
                extras?.get("channel") as String
            }
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = channel msg = %s", e.message)
            ""
        }
    }

    /**
     * Created once per activity and registered in onCreate as the exit shared-element callback.
     */
    private val cacheStore: SnapshotAlphaCallback by lazy {
        SnapshotAlphaCallback()
    }

    /**
     * Window features must be requested before super.onCreate and setContentView. Once content is
     * added, requestFeature throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Covers all of onCreate. For example, 120 ms elapsed is stored as the string "120".
        val startTime = System.currentTimeMillis()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.setSharedElementsUseOverlay(false)

        super.onCreate(savedInstanceState)
        Logger.i(TAG, "onCreate")
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_wxgame_shelf)
        BarUtils.updateStatusBar(this, true)
        setExitSharedElementCallback(cacheStore)

        UrlConnectionHelper.loadChannelList()

        setActionBar(dataBinding.toolbar)
        actionBar?.run {
            title = getString(R.string.feature_small_game_wxgame_toolbar)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // With real-time blur, the callback gets the toolbar's own background drawable. Otherwise
        // blur is switched off on pattern.
        if (RealTimeBlurSupport.isSupported()) {
            val drawable = dataBinding.toolbar.background
            dataBinding.pattern.setBlurCallBack(BlurToolbarCallback(this, drawable))
        } else {
            dataBinding.pattern.setBlurEnabled(false)
        }
        val pageInfo2 = PageInfo(
            TP_ID,
            TP_NAME,
            TP_EID,
            kingKongId,
            kingKongName,
            null,
            null,
            this
        )
        // The fragment gets the top container and the pattern view along with the page info built
        // just above.
        val fragment = WXGameShelfFragment(listOf(dataBinding.topContainer), dataBinding.pattern, null, pageInfo2)
        // commit schedules the transaction rather than running it at once, so the fragment's views
        // do not exist yet. Saved list state is therefore stored on the fragment's field instead
        // of applied here.
        supportFragmentManager.commit {
            replace(R.id.fl_container, fragment)
        }
        fragment.setUserVisibleHint(true)
        shelfFragment = fragment
        // Restore the list position saved in onSaveInstanceState
        if (savedInstanceState?.getParcelable<Parcelable>(LIST_CACHE_STATE) != null) {
            Logger.d("SmallGameTag-> onRestoreListState")
            Logger.d("SmallGameTag-> onRestoreListState")
            // Only reached when a non-null state was saved, so savedState is never set to null on
            // this path.
            shelfFragment?.savedState = savedInstanceState.getParcelable(LIST_CACHE_STATE)
        }
        PageLoadMonitor.getPageLoadInfo().onCreateTime = (System.currentTimeMillis() - startTime).toString()
    }

    /**
     * State is written only when the fragment, its binding and the list's layout manager all exist
     * and return a state. Otherwise nothing is stored and onCreate skips the restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        shelfFragment?.let {
            Logger.d("SmallGameTag-> onSaveInstanceState")
            val layoutManager = it.shelfBinding?.rvCategories?.layoutManager
            layoutManager?.onSaveInstanceState()?.let { savedState ->
                outState.putParcelable(LIST_CACHE_STATE, savedState)
            }
        }
    }

    /**
     * Only the insets are used; they are forwarded so pattern can recompute its padding. The type
     * argument is ignored.
     */
    override fun onApplyWindowInsets(type: Int, windowInsets: WindowInsets) {
        dataBinding.pattern.computeAroundPadding(windowInsets)
    }

    /**
     * super.onBackPressed is not called. The activity always finishes, and only when a channel was
     * passed does the helper first get the chance to launch the main screen.
     */
    override fun onBackPressed() {
        Logger.d(TAG, "WXGameShelfActivity->onBackPressed")
        if (channel.isNotEmpty()) {
            UrlConnectionHelper.launchMainIfChannelMatch(this, channel)
        }
        finish()
    }

    override fun onResume() {
        // Measures only super.onResume and the log call, not the time until the page is drawn.
        val startTime = System.currentTimeMillis()
        super.onResume()
        Logger.i(TAG, "onResume")
        PageLoadMonitor.getPageLoadInfo().onResumeTime = (System.currentTimeMillis() - startTime).toString()
    }

    /**
     * Unlike the lazy properties, wi and cid are read from the intent on every call. A failed read
     * logs at error level and stores "".
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["wi"] = try {
            with(intent) {
                extras?.get("wi_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = wi_extra msg = ${e.message}")
            ""
        }
        eventMap["cid"] = try {
            with(intent) {
                extras?.get("cid_extra") as String
            }
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = cid_extra msg = ${e.message}")
            ""
        }
        eventMap["tp_id"] = TP_ID
        eventMap["tp_name"] = TP_NAME
        eventMap["kingkong_id"] = kingKongId
        eventMap["kingkong_name"] = kingKongName
        eventMap["exposure_duration"] = exposureDuration.toString()

        if (channel.isNotEmpty()) {
            eventMap["dp_channel"] = channel
        }
        // Sent under a fixed event id once all keys are filled, including the base class entries
        // added by super.exposure.
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601101",
            eventMap
        )
    }

    companion object {
        private const val TP_ID = "SD5"
        private const val TP_NAME = "yyb_games_landing_page"
        private const val TP_EID = "WX_MINI_GAME_SHELF"

        private const val LIST_CACHE_STATE = "list_cache_state"
        private const val TAG = "WXGameShelfActivity"

        /**
         * Every value is put as a String, which the cast in each reader requires. The load
         * monitor's creation time is taken right after startActivitySafely returns.
         */
        fun start(
            context: Context,
            spId: String,
            spName: String,
            kingKongId: String,
            kingKongName: String,
            wi: String,
            cid: String,
            channel: String
        ) {
            Intent(context, WXGameShelfActivity::class.java).apply {
                putExtra("spId_extra", spId)
                putExtra("spName_extra", spName)
                putExtra("kingKongId_extra", kingKongId)
                putExtra("kingKongName_extra", kingKongName)
                putExtra("wi_extra", wi)
                putExtra("cid_extra", cid)
                putExtra("channel", channel)
                context.startActivitySafely(this)
                PageLoadMonitor.onActivityCreated(System.currentTimeMillis())
            }
        }
    }
}

/*
 * Shows a recommend-service statement as a titleless AlertDialog, hosted by an activity that has
 * no layout of its own. onCreate calls finish when the app is not in the foreground or the account
 * age group is 1 or 2. It then posts "3" on the event_card_dialog bus, builds the dialog with
 * confirm and cancel listeners, reports show event "2" and displays the dialog. For a popSource of
 * "from_page", it first updates a persisted pop counter and timestamp and adds them to the report.
 * dialogState is written by an IO coroutine started at construction and only read by that show
 * report.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ProcessUtils
import com.hihonor.servicecore.utils.SPUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.instance
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.SwitchesManager
import unnamed.TrackManagerImpl
import unnamed.RecommendDialogConfirmListener
import unnamed.RecommendDialogClickListener
import unnamed.RecommendKeyListener
import unnamed.StateListener
import kotlinx.coroutines.Dispatchers

/**
 * @Description: 推荐声明弹框（推荐服务声明）
 */
class RecommendDialogActivity : BaseDialogActivity() {

    private val privacyWithoutLogin: StateListener by instance()

    /**
     * Built in onCreate and dismissed in onDestroy if it is still showing; it stays null until
     * onCreate reaches the builder.
     */
    var dialog: AlertDialog? = null

    /**
     * 上报用的弹框来源：popSource 为 from_page 时为 0，否则为 1
     */
    private var dialogFrom: String? = "1"

    /**
     * 弹框来源，取自 intent
     */
    var popSource: String? = null

    /**
     * A copy of the configuration at creation, so that later changes to resources.configuration
     * don't move this baseline; onConfigurationChanged compares uiMode and fontScale against it.
     */
    private lateinit var oldConfig: Configuration

    /**
     * 获取弹框状态'dBState'
     */
    private var dialogState: String? = null

    /**
     * Runs at construction, before onCreate, on a coroutine scope not bound to the activity
     * lifecycle, so dialogState is assigned from an IO thread whenever the remote lookup returns.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            dialogState = SwitchesManager.fetchRemoteSwitch("service_center_recommend")
            LogUtils.d("dBState_forTrack: $dialogState")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate because a window feature must be requested before
        // content is added; the zero transition keeps any activity animation from showing behind
        // the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        popSource = intent.getStringExtra("popsourcefordialog")
        oldConfig = Configuration(this@RecommendDialogActivity.resources.configuration)
        if (!ProcessUtils.isRunningForeground(AppContext.getContext())) {
            LogUtils.d("is not RunningForeground")

            finish()
        }
        // 儿童或青少年账号时关闭
        if (AccountTypeManager.resolveAgeGroup(false) == 1 || AccountTypeManager.resolveAgeGroup(false) == 2) {
            LogUtils.d("AccountStateUtil.isChildorTeenager")

            finish()
        }

        LogUtils.d("onCreate_RecommendDialogActivity")
        // dialogFrom defaults to "1"; only the exact string "from_page" turns it into "0", so a
        // missing extra (null) counts as the other source.
        if ("from_page" == popSource) {
            dialogFrom = "0"
        }
        // Posted on every pass through onCreate, before the dialog is built or shown.
        val eventBus = LiveEventBus.get("event_card_dialog", String::class.java)
        eventBus.post("3")
        // Holds only dialogFrom and is shared by both button listeners, and by the show report
        // outside the from_page case.
        val dataJsonAccept = JSONObject()
        try {
            dataJsonAccept.put("dialogFrom", dialogFrom)
        } catch (e: JSONException) {
            LogUtils.e("error JSONException")
        }

        dialog = AlertDialog.Builder(this, 33948078)
            .setTitle(R.string.rom_recommend_service_statement_title_new)
            .setMessage(R.string.rom_recommend_service_statement_protocol_content_new)
            .setPositiveButton(
                R.string.agree,
                RecommendDialogConfirmListener(this,
                    dataJsonAccept))
            .setNegativeButton(R.string.cancel,
                RecommendDialogClickListener(this,
                    dataJsonAccept))
            .create()

        // The stored count and timestamp are read and then overwritten: a stored popnumber of 2
        // gives showConut 3 and is saved as 3, while preTime keeps the previous show time (0 on
        // the first show). maxPopNumber is only read from MMKV for reporting and is not compared
        // with the count here.
        if ("from_page" == popSource) {
            val preTime = SPUtils.getLong(AppContext.getContext(), "recdialog_config",
                "timestamps", 0L)

            val presentPopnumber = SPUtils.getInt(AppContext.getContext(), "recdialog_config", "popnumber",
                0)
            val maxPopNumber = MMKV.mmkvWithID(
                "APP_CONFIG_FILE").decodeInt("recdialog_max_pop_number", 0)
            val showConut = presentPopnumber + 1
            SPUtils.save(
                AppContext.getContext(), "recdialog_config",
                "popnumber", showConut)
            SPUtils.save(
                AppContext.getContext(), "recdialog_config",
                "timestamps", System.currentTimeMillis())
            LogUtils.d("After-popnumber:$showConut")

            // If any put throws JSONException, the event is sent with a null param, which
            // reportDialogEvent records as the text "null".
            val dataJsonClk = JSONObject()
            try {
                dataJsonClk.put("dialogFrom", dialogFrom)
                dataJsonClk.put("dBState", dialogState)
                dataJsonClk.put("preTime", preTime)
                dataJsonClk.put("showConut", showConut)
                dataJsonClk.put("maxPopNumber", maxPopNumber)
                reportDialogEvent("2",
                    dataJsonClk)
            } catch (e: JSONException) {
                reportDialogEvent("2", null)
            }
        } else {
            reportDialogEvent("2", dataJsonAccept)
        }

        // Tapping outside does not cancel the dialog, and key presses such as Back are routed to
        // RecommendKeyListener with this activity.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setOnKeyListener(RecommendKeyListener(this@RecommendDialogActivity))
        }

        DialogUtils.showDialog(dialog)
        // The ams_agreement_confirm flag is set to true in the default MMKV as soon as the dialog
        // is shown, before either button is pressed.
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
    }

    /**
     * 弹框事件上报
     * @param DIALOG_EVENT     事件类型
     * @param DIALOG_PARAM     拓展参数
     */
    fun reportDialogEvent(DIALOG_EVENT: String, DIALOG_PARAM: JSONObject?) {
        // Every event goes under ID 880601122 with the fixed dialog_id "2" and the dialog name; a
        // null DIALOG_PARAM becomes "null" through Kotlin's nullable toString.
        val params: MutableMap<String, String> = mutableMapOf<String, String>()
        params["dialog_id"] = "2"
        params["dialog_name"] = "recommend_service_statement"
        params["dialog_event"] = DIALOG_EVENT
        params["dialog_param"] = DIALOG_PARAM.toString()
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601122", LinkedHashMap(params))
    }

    /**
     * Only a uiMode change, such as a night-mode switch, or a font-scale change closes the
     * activity; other delivered changes keep the current dialog.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.i("RecommendDialogActivity:onConfigurationChanged")
        if (oldConfig.uiMode != newConfig.uiMode || oldConfig.fontScale != newConfig.fontScale) {
            oldConfig = newConfig
            finish()
        }
    }

    /**
     * The dialog is dismissed before super.onDestroy, so its window is not left attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        LogUtils.d("onDestroy_RecommendDialogActivity")
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroy()

        LogUtils.d("If guidance is needed, send a notification")
    }

    override fun initLayout() { // 无页面
        LogUtils.d("don't need layout")
    }

    /**
     * Maps "on" to "1" and anything else, null included, to "0", and reports it under ID 880602100
     * with fixed tp and switch_type fields.
     */
    fun reportSwitchStatus(switchStatus: String?) {
        val params: MutableMap<String, String> = mutableMapOf<String, String>()
        params["tp_id"] = "S10"
        params["tp_name"] = "personal_center"
        params["switch_type"] = "0"
        params["switch_status"] = if (switchStatus == "on") "1" else "0"
        TrackManagerImpl.INSTANCE.trackEvent(0, "880602100", LinkedHashMap(params))
    }

}

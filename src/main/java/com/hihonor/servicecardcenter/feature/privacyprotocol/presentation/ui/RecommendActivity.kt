/*
 * Shows the recommendation agreement page, whose cancel and confirm buttons are handled by
 * listener classes that receive this activity. onCreate may close the page when it is not in the
 * foreground or for certain age-group results. It then records "ams_agreement_confirm" as true in
 * the default MMKV store. The separator's width depends on the device type and is recomputed after
 * every configuration change. reportSwitch sends a tracking event describing the state of a switch
 * button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ProcessUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.tencent.mmkv.MMKV
import unnamed.AccountTypeManager
import unnamed.AppContext
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import unnamed.RecommendCancelClickListener
import unnamed.RecommendConfirmClickListener
import unnamed.TrackManagerImpl
import org.kodein.di.Instance
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class RecommendActivity : BaseActivity(){

    /**
     * Resolved lazily from Kodein by its type token.
     */
    val privacyNoUserProtocol by Instance(
        typeToken(object : TypeReference<IPrivacyWithoutLogin>() {}.superType) as TypeToken<IPrivacyWithoutLogin>
    )

    /**
     * Assigned in initLayout; until then it is null and updateSeparatorWidth changes nothing.
     */
    private var separateView: View? = null
    /**
     * Given in dp and converted to pixels only on the non-Tahiti, non-pad branch.
     */
    private val separateWidth = 12f

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // finish() only schedules the close; the remaining steps of onCreate still run after it.
        if (!ProcessUtils.isRunningForeground(AppContext.get())) {
            LogUtils.d("is not RunningForeground")
            finish()
        }
        super.onCreate(savedInstanceState)
        // resolveAgeGroup is called with false, and a result of 1 or 2 closes the page.
        if (AccountTypeManager.resolveAgeGroup(false) == 1 || AccountTypeManager.resolveAgeGroup(false) == 2) {
            finish()
        }
        // Written on every onCreate that gets this far, even when finish() was called above.
        MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Column gutters and device mode can change with configuration, so the width is
        // recomputed.
        updateSeparatorWidth()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("If guidance is needed, send a notification")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the page, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initLayout() {
        setContentView(R.layout.activity_recommend_agreement_layout)
        val cancelBtn = findViewById<HwButton>(R.id.cancel_btn)
        val confirmBtn = findViewById<HwButton>(R.id.conform_btn)
        var recommendLinear = findViewById<LinearLayout>(R.id.recommend_column)
        var outOfBoxBtnLin = findViewById<LinearLayout>(R.id.out_of_box_btn_linear)
        separateView = findViewById(R.id.separate_view)
        // Must run after separateView is found, otherwise the view is still null.
        updateSeparatorWidth()
        cancelBtn.setOnClickListener(RecommendCancelClickListener(this))
        confirmBtn.setOnClickListener(RecommendConfirmClickListener(this))
    }

    private fun updateSeparatorWidth() {
        // When isOpenTahitiOrPad is false, 12 dp is converted to pixels; otherwise the
        // HwColumnSystem gutter is used.
        val width = if (!DeviceUtils.isOpenTahitiOrPad()) {
            DensityUtils.dp2px(separateWidth)
        } else {
            HwColumnSystem(this).gutter
        }
        LogUtils.d("separateWith = $width")

        var params = separateView?.layoutParams
        if (params != null) {
            params.width = width
        }
        // Assigning the params back makes the view request a new layout, so the new width takes
        // effect.
        separateView?.layoutParams = params
    }

    /**
     * 按钮是否点击的事件上报
     */
    fun reportSwitch(button: String) {
        // A linked map keeps the fields in insertion order.
        val entity = linkedMapOf<String, String>()
            .apply {
                put("tp_id", "S10")
                put("tp_name", "personal_center")
                put("switch_type", "0")
                // Only the exact string "on" maps to "1"; any other value maps to "0".
                put("switch_status", if ("on" == button) "1" else "0")
            }
        TrackManagerImpl.instance.trackEvent(0, "880602100", entity)
    }
}

/*
 * Shows a settings page with a toolbar and one switch for a plan option, backed by ExtendViewModel
 * through the MVVM base activity. Window styling (immersive flags during setup, status bar, bar
 * colours) happens before super.onCreate, and the binding is only read after it. The toolbar then
 * becomes the action bar with an up button, and the switch is seeded from the view model and
 * handed to ImprovePlanCheckListener.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.ActivityExtendBinding
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_privacy_protocol.R as FeatureR
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.ExtendViewModel
import unnamed.ImprovePlanCheckListener
import unnamed.MiscAppUtils
import unnamed.StatusBarUtils

class ExtendActivity : MvvmBaseActivity<ActivityExtendBinding, ExtendViewModel>() {
    private val binding: ActivityExtendBinding get() = getBinding()

    override fun getLayoutId() = FeatureR.layout.activity_extend

    override fun getVariableId(): Int? = 8060930

    override fun getViewModelClass(): Class<ExtendViewModel> {
        return ExtendViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Immersive flags are applied only while device setup is not yet completed.
        if (!MiscAppUtils.isSetupCompleted(AppContext.getContext())) {
            LogUtils.d("hide system bar")
            MiscAppUtils.applyImmersiveFlags(window)
        }
        StatusBarUtils.setupStatusBar(this)
        setScreenChangeStatus(true)
        // Both system bars take the card background colour, so they blend with the page.
        window.statusBarColor = getColor(R.color.magic_color_bg_cardview)
        window.navigationBarColor = getColor(R.color.magic_color_bg_cardview)
        super.onCreate(savedInstanceState)
        setActionBar(binding.extendToolbar)
        binding.extendToolbar.visibility = View.VISIBLE
        // The cast requires the toolbar's parent to be a LinearLayout; the top margin of one
        // status-bar height keeps the toolbar below the status bar.
        val params = binding.extendToolbar.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.extendToolbar.layoutParams = params
        getActionBar()?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        getActionBar()?.let {
            it.setHomeButtonEnabled(true)
        }
        // With no value in expandBean, the switch starts checked.
        binding.switchChecked.isChecked = (getViewModel().expandBean.value)?.isPlanChecked ?: true
        binding.switchChecked.setOnCheckedChangeListener(ImprovePlanCheckListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Runs the video autoplay choice screen. Three options, each reachable through a button or a list
 * card, send a string code to the view model, and an AutoplaySettingObserver listens to the view
 * model's autoplay LiveData. Content padding comes from the column system, as on the personal
 * settings screen, and is recomputed after configuration changes. The observer is added in
 * onCreate and removed in onDestroy, so both calls must receive the same object.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityPersonVideoAutoplaySettingBinding
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import unnamed.AccessibilityHelper
import unnamed.HiboardUtils
import unnamed.AutoplaySettingObserver
import unnamed.VideoAutoplaySettingViewModel

class VideoAutoplaySettingActivity : MvvmBaseActivity<ActivityPersonVideoAutoplaySettingBinding, VideoAutoplaySettingViewModel>(),
    View.OnClickListener {

    // data binding variable id
    override fun getVariableId(): Int? = 7471111
    override fun getLayoutId(): Int = com.hihonor.servicecenter.feature_person.R.layout.activity_person_video_autoplay_setting
    override fun getViewModelClass(): Class<VideoAutoplaySettingViewModel> = VideoAutoplaySettingViewModel::class.java
    /**
     * This is a getter, so each use calls getViewModel() again.
     */
    private val viewModel: VideoAutoplaySettingViewModel get() = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        updateContentPadding()
        dataBinding.setOnClickListener(this)
        // Title, up arrow and home button are set only if the toolbar installed as the action bar
        // is non-null.
        setActionBar(dataBinding.videoAutoplaySettingsToolbar)
        actionBar?.apply {
            title = getString(com.hihonor.servicecenter.feature_person.R.string.personal_video_autoplay_item_name)
        }
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        // Each list card's content description is copied from the current text of its label, so
        // all three options are announced by their visible wording.
        AccessibilityHelper.setContentDescription(this) {
            dataBinding.listCardTurnOn.contentDescription = dataBinding.tvTurnOn.text
            dataBinding.listCardWlanOnly.contentDescription = dataBinding.tvWlanOnly.text
            dataBinding.listCardTurnOff.contentDescription = dataBinding.tvTurnOff.text
        }
        // Passes the lazy autoplayObserver, which creates it here on first use.
        viewModel.getAutoplayLiveData().observe(this, autoplayObserver)
        bindScrollBlur(
            dataBinding.videoAutoplaySettingsToolbar,
            dataBinding.videoAutoplayScrollView,
            dataBinding.hnBlurPattern
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeObserver matches by instance, which is why the lazy property matters: it yields
        // the same observer that onCreate registered.
        viewModel.getAutoplayLiveData().removeObserver(autoplayObserver)
    }

    /**
     * by lazy builds one AutoplaySettingObserver on first access and returns that same instance
     * afterwards.
     */
    private val autoplayObserver by lazy { AutoplaySettingObserver(this, 1) }

    /**
     * Integer division truncates. For example, width 1081 and suggestWidth 1000 give 40. The
     * large_2 dimension is then subtracted, and 8dp is added only in card mode three.
     */
    fun updateContentPadding() {
        val width = this@VideoAutoplaySettingActivity.getScreenWidth()
        val height = this@VideoAutoplaySettingActivity.getScreenHeight()
        val mHwColumnSystem = HwColumnSystem(
            this@VideoAutoplaySettingActivity,
            "c4m24g12-c8m24g12-c8m24g12",
            width,
            height,
            Resources.getSystem().getDisplayMetrics().density
        )
        val suggestWidth = mHwColumnSystem.getSuggestWidth()
        val doubleGrid = if (HiboardUtils.isCardModeThree()) {
            this@VideoAutoplaySettingActivity.dp2px(8.0f)
        } else {
            0
        }
        val padding =
            ((width - suggestWidth) / 2) - resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_large_2) + doubleGrid
        dataBinding.llVideoAutoplayContent.setPadding(padding, 0, padding, 0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Logger.d("VideoAutoplaySwitch", " -> Activity onBackPressed")
    }

    /**
     * when(view) compares the clicked view with the binding's views by equality. A button and its
     * list card share a branch, and any other view does nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            dataBinding.btnTurnOn,
            dataBinding.listCardTurnOn -> {
                // The codes are "0", "1" and "2", which the log lines here label On, Wlan-Only and
                // Off.
                viewModel.changeVideoAutoplaySetting("0")
                Logger.d("VideoAutoplaySwitch", " -> item On clicked")
            }

            dataBinding.btnWlanOnly,
            dataBinding.listCardWlanOnly -> {
                viewModel.changeVideoAutoplaySetting("1")
                Logger.d("VideoAutoplaySwitch", " -> item Wlan-Only clicked")
            }

            dataBinding.btnTurnOff,
            dataBinding.listCardTurnOff -> {
                viewModel.changeVideoAutoplaySetting("2")
                Logger.d("VideoAutoplaySwitch", " -> item Off clicked")
            }
        }
    }

    /**
     * Screen width can change with the configuration, so the side padding is computed again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateContentPadding()
    }

    /**
     * Only the insets are used. They let the blur pattern compute its surrounding padding.
     */
    override fun onApplyWindowInsets(type: Int, insets: WindowInsets) {
        dataBinding.hnBlurPattern.computeAroundPadding(insets)
    }
}

/*
 * Runs the gesture settings screen: a toolbar with scroll blur, a switch handled by
 * GestureSwitchListener, and a Lottie animation chosen for the device form. onCreate reads the
 * "from_tag" and "from_id" extras, which exposure later reports as sp_name and sp_id next to
 * trackParams through TrackManagerImpl. The animation is chosen and played in onStart, again on
 * the matching configuration changes, and cancelled in onStop.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowInsets
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityGestureSettingsBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.GestureSettingsTrackParams
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenDirection
import java.util.LinkedHashMap
import unnamed.AccessibilityHelper
import unnamed.AppContext
import unnamed.GestureSettingsViewModel
import unnamed.GestureSwitchListener
import unnamed.TrackManagerImpl

class GestureSettingsActivity : MvvmBaseActivity<ActivityGestureSettingsBinding, GestureSettingsViewModel>() {
    /**
     * Source tag and id from the launching intent; they stay null when missing and are reported as
     * empty strings by exposure.
     */
    private var fromTag: String? = null
    private var fromId: String? = null
    /**
     * Supplies tp_id, tp_name and the event id for the exposure event.
     */
    private var trackParams: GestureSettingsTrackParams = GestureSettingsTrackParams()


    companion object {
        private const val DEFAULT_STATE = 0
    }

    override fun getVariableId(): Int? =
        7471107
    override fun getLayoutId(): Int =
        R.layout.activity_gesture_settings
    override fun getViewModelClass(): Class<GestureSettingsViewModel> =
        GestureSettingsViewModel::class.java

    /**
     * Height is a third of the screen height on tablets and full-screen foldables, and a half
     * otherwise. For example, a 2400 px height gives 800 on a tablet and 1200 on a phone; integer
     * division drops any remainder.
     */
    fun updateLottieAnimation() {
        getBinding().gestureLottie.layoutParams.height = (
            AppContext.getContext().getScreenHeight()
        ) / 3

        // Tablets take their animation by orientation, foldables opened to full screen take their
        // own, and every other device gets the phone animation.
        if (DeviceUtils.isTablet()) {
            if (screenDirection() == Configuration.ORIENTATION_LANDSCAPE) {
                getBinding().gestureLottie.setAnimation(R.raw.pad_horizontal_servicecenter)
            } else {
                getBinding().gestureLottie.setAnimation(R.raw.pad_vertical_servicecenter)
            }
        } else if (DeviceUtils.isFoldingScreenFull()) {
            getBinding().gestureLottie.setAnimation(R.raw.zhedie_servicecenter)
        } else {
            getBinding().gestureLottie.layoutParams.height = (
                AppContext.getContext().getScreenHeight()
            ) / 2
            getBinding().gestureLottie.setAnimation(R.raw.phone_servicecenter)
        }
        getBinding().gestureLottie.playAnimation()
    }

    /**
     * Adds source, target and duration fields to the map after the base class handles it, then
     * sends the event with type 0 and trackParams.eventId.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = trackParams.tpID
        eventMap["tp_name"] = trackParams.tpName
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(
            0, trackParams.eventId,
            eventMap,
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.d("onBackPressed")
    }

    /**
     * Infix and binds tighter than ==, so each check compares the masked size class. Only normal
     * layouts, or large layouts on a full-screen fold or a tablet in either orientation, reload
     * the animation; small or xlarge layouts keep the current one.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val isNormal =
            newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_NORMAL

        val isFoldFull =
            newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_LARGE &&
                DeviceUtils.isFoldingScreenFull()

        val isTabletPortrait =
            newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_LARGE &&
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT &&
                DeviceUtils.isTablet()

        val isTabletLandscape =
            newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_LARGE &&
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                DeviceUtils.isTablet()

        if (isNormal || isFoldFull || isTabletPortrait || isTabletLandscape) {
            updateLottieAnimation()
        }
        // The animation is updated before super.onConfigurationChanged runs.
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        // The read is guarded, so a bad intent only logs and leaves both fields null.
        try {
            fromTag = intent.getStringExtra("from_tag")
            fromId = intent.getStringExtra("from_id")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        
        getBinding().gestureSettingsViewModel = getViewModel()
        setActionBar(getBinding().gestureSettingsToolbar)
        this.getActionBar()?.setTitle(this.getString(R.string.gesture_settings_title))
        this.getActionBar()?.setDisplayHomeAsUpEnabled(true)
        this.getActionBar()?.setHomeButtonEnabled(true)

        // Keeps the switch's accessibility description equal to its label text.
        AccessibilityHelper.setContentDescription(this) {
            getBinding().gestureSwitch.contentDescription = getBinding().tvGestureSwitch.text
        }

        getBinding().gestureSwitch.setOnCheckedChangeListener(GestureSwitchListener(this))
        // Ties the toolbar blur to the scrolling of the gesture scroll view.
        bindScrollBlur(getBinding().gestureSettingsToolbar, getBinding().gestureScrollView, getBinding().hnBlurPattern)
    }

    /**
     * Window insets go to the blur pattern so it can compute its padding.
     */
    override fun onApplyWindowInsets(topPadding: Int, insets: WindowInsets) {
        getBinding().hnBlurPattern.computeAroundPadding(insets)
    }

    /**
     * Each return to the foreground re-measures and restarts the animation, which onStop cancels.
     */
    override fun onStart() {
        super.onStart()
        updateLottieAnimation()
    }

    override fun onStop() {
        super.onStop()
        getBinding().gestureLottie.cancelAnimation()
    }
}

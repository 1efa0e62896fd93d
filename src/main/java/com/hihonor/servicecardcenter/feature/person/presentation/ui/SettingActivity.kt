/*
 * Runs the personal settings screen. It centres a content column, sets up the toolbar and its
 * scroll blur, and sends taps on each row to a sub-screen, a privacy list, the about page or an
 * update check. In onCreate the activity subscribes to several LiveEventBus channels and to
 * view-model LiveData, with itself as lifecycle owner, and hands each channel to a listener object
 * or a view-model observer. The content padding is computed from the current screen size at
 * creation and again on every configuration change.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import org.kodein.di.instance
import unnamed.AccessibilityHelper
import unnamed.AccountTypeManager
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.ExtraServiceViewModel
import unnamed.HiboardUtils
import com.hihonor.servicecardcenter.contract.person.IJumpManager
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import unnamed.ImproveSwitchListener
import unnamed.ParticipateSwitchListener
import unnamed.RecommendPrivacyObserver
import unnamed.SettingRecommendSwitchListener
import unnamed.RecommendedCardUpdater
import unnamed.SettingsViewBinder

class SettingActivity : MvvmBaseActivity<ActivityExtraServiceBinding, ExtraServiceViewModel>(),
    View.OnClickListener {

    // data binding variable id
    override fun getVariableId(): Int? = 7471112
    override fun getLayoutId(): Int = com.hihonor.servicecenter.feature_person.R.layout.activity_extra_service
    override fun getViewModelClass(): Class<ExtraServiceViewModel> = ExtraServiceViewModel::class.java
    /**
     * This is a getter, not a stored field, so every access calls getViewModel(). For that reason
     * onCreate and the update branch of onClick copy it into a local first.
     */
    private val viewModel: ExtraServiceViewModel get() = getViewModel()
    /**
     * Both jump managers are resolved from the Kodein container through instance() delegation.
     * Only this one is public.
     */
    val jumpManager: IJumpManager by instance()
    private val privacyJumpManager: IPrivacyJump by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        BarUtils.updateStatusBar(this, true)
        updateContentPadding()
        // Gives the binding this activity as its click listener, so the clickable rows in the
        // layout all end up in onClick.
        dataBinding.setOnClickListener(this)
        val viewModel = viewModel
        LiveEventBus.get("RECOMMEND_PRIVACY_EVENT", String::class.java)
            .observe(this, RecommendPrivacyObserver(viewModel))
        LiveEventBus.get("APP_UPDATE_EVENT", String::class.java)
            .observe(this, viewModel.updateObserver.value)
        // Set once here from a direct lookup. The flag is true only when resolveAgeGroup(false)
        // returns exactly 2.
        viewModel.teenageStateLiveData.value = AccountTypeManager.resolveAgeGroup(false) == 2
        LiveEventBus.get(
            "account_type_event",
            String::class.java
        ).observe(this, viewModel.observerAccountTypeLiveEvent)
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .observe(this, viewModel.observerAccountLiveEvent)
        viewModel.improvementPlan.observe(
            this, ImproveSwitchListener(
                this
            )
        )
        viewModel.recommend.observe(this, SettingRecommendSwitchListener(this))
        viewModel.joinActivity.observe(
            this, ParticipateSwitchListener(
                this
            )
        )
        // A new RecommendedCardUpdater is built for each emitted gesture switch state and invoked
        // with that state.
        viewModel.gestureSwitchState.observe(this, Observer { RecommendedCardUpdater(this).invoke(it) })
        setActionBar(dataBinding.toolbar)
        actionBar?.apply {
            title = getString(com.hihonor.servicecenter.feature_person.R.string.personal_setting_item_name)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeActionContentDescription(getString(com.hihonor.servicecenter.R.string.str_barrier_free_back))
        }
        // Removes any padding the toolbar carries, so its content is not inset inside the bar.
        dataBinding.toolbar.setPadding(0, 0, 0, 0)
        bindScrollBlur(
            dataBinding.toolbar,
            dataBinding.scrollview,
            dataBinding.hnBlurPattern
        )
        // The lambda passed here builds a SettingsViewBinder for this activity and invokes it.
        AccessibilityHelper.setContentDescription(this) { SettingsViewBinder(this).invoke() }
    }

    /**
     * Dispatches on the clicked view's id. An id with no branch is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.hihonor.servicecenter.feature_person.R.id.ll_gesture -> startActivity(Intent(this, GestureSettingsActivity::class.java))

            com.hihonor.servicecenter.feature_person.R.id.ll_video_autoplay -> startActivity(Intent(this, VideoAutoplaySettingActivity::class.java))

            // Both privacy rows open the same target by name. Only the info_type extra differs: 1
            // here and 2 for the shared row.
            com.hihonor.servicecenter.feature_person.R.id.personal_information_collection -> {
                privacyJumpManager.privacyJumpByName(
                    "PersonalInformationListActivity", this,
                    Intent().putExtra(
                        "info_type",
                        1
                    )
                )
            }

            com.hihonor.servicecenter.feature_person.R.id.personal_information_shared -> {
                privacyJumpManager.privacyJumpByName(
                    "PersonalInformationListActivity", this,
                    Intent().putExtra(
                        "info_type",
                        2
                    )
                )
            }

            com.hihonor.servicecenter.feature_person.R.id.update_card -> {
                val viewModel = viewModel
                LogUtils.d("checkUpdate clicked!!")
                // A tap that DoubleClickUtils reports as a double click does nothing. An accepted
                // tap posts true to updateProcessing before calling appUpdate.
                if (!DoubleClickUtils.isDoubleClick(view)) {
                    viewModel.updateProcessing.postValue(true)
                    viewModel.appUpdateManager.appUpdate(this)
                }
            }

            com.hihonor.servicecenter.feature_person.R.id.ll_about -> jumpManager.jumpToAbout()
        }
    }

    /**
     * Example: width 1080 and suggestWidth 1000 give (1080 - 1000) / 2 = 40. With a dimension of
     * 24 px the padding is 16, plus dp2px(8f) when card mode three is on. The same value goes on
     * the left and right.
     */
    fun updateContentPadding() {
        val width = this@SettingActivity.getScreenWidth()
        val height = this@SettingActivity.getScreenHeight()
        val mHwColumnSystem = HwColumnSystem(
            this@SettingActivity,
            "c4m24g12-c8m24g12-c8m24g12",
            width,
            height,
            Resources.getSystem().getDisplayMetrics().density
        )
        val suggestWidth = mHwColumnSystem.getSuggestWidth()
        val doubleGrid =
            if (HiboardUtils.isCardModeThree()) this@SettingActivity.dp2px(8.0f) else 0
        val padding =
            ((width - suggestWidth) / 2) - resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_large_2) + doubleGrid
        dataBinding.llContent.setPadding(padding, 0, padding, 0)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.d("onBackPressed")
    }

    /**
     * The padding depends on screen width, so it is recalculated after the configuration change is
     * applied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d("screenWidth = ${this@SettingActivity.getScreenWidth()}")
        updateContentPadding()
    }

    /**
     * The type argument is ignored. Only the insets are passed to the blur pattern so it can
     * adjust its surrounding padding.
     */
    override fun onApplyWindowInsets(type: Int, insets: WindowInsets) {
        dataBinding.hnBlurPattern.computeAroundPadding(insets)
    }
}

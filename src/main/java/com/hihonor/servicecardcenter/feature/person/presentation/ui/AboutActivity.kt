package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.WindowInsets
import android.widget.RelativeLayout

import androidx.lifecycle.viewModelScope
import androidx.startup.Initializer

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAboutBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.AboutTrackParams
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwscrollview.widget.HwScrollView

import java.util.Calendar
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

import unnamed.AboutViewModel
import unnamed.AppContext
import unnamed.ClearDataAndExitCoroutine
import unnamed.Destroyable
import unnamed.DestroyCallback
import unnamed.FeatureManager
import unnamed.OpenWebsiteSpan
import unnamed.RecommendSwitchManager
import unnamed.TrackManagerImpl

/**
 * Binds ActivityAboutBinding to AboutViewModel through MvvmBaseActivity, which supplies the
 * binding, the view model and the exposure timing used below.
 */
class AboutActivity : MvvmBaseActivity<ActivityAboutBinding, AboutViewModel>() {
    /**
     * Both getters delegate to the base class on each access, so they should only be read once the
     * base onCreate has set things up.
     */
    private val binding: ActivityAboutBinding get() = getBinding()
    private val viewModel: AboutViewModel get() = getViewModel()
    /**
     * fromTag and fromId come from the launching intent and stay null if the extras are absent or
     * reading them throws; exposure() sends them as empty strings in that case.
     */
    var fromTag: String? = null
    var fromId: String? = null

    var trackParams = AboutTrackParams()

    /**
     * Captured when the activity instance is created, so a screen left open over New Year keeps
     * the old year until it is recreated.
     */
    var copyrightYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)

        // A failure here is only logged, so the screen still opens without the source fields.
        try {
            fromTag = intent.getStringExtra("from_tag")
            fromId = intent.getStringExtra("from_id")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // Applies the pad-only width rule for the starting orientation; later rotations go through
        // onConfigurationChanged.
        updateScrollViewLayout(screenDirection())
        binding.aboutViewModel = viewModel

        val vm = viewModel
        // aboutInfo.value is null-safe, so if the LiveData is empty nothing is written. A labelRes
        // of 0 makes getString throw Resources.NotFoundException, which the Throwable branch logs,
        // leaving name and version unset.
        try {
            val pm = this@AboutActivity.applicationContext.packageManager
            val info = pm.getPackageInfo(this@AboutActivity.applicationContext.packageName, 0)
            val labelRes = info.applicationInfo.labelRes
            val applicationName = resources.getString(labelRes)
            vm.aboutInfo.value?.appName = applicationName
            vm.aboutInfo.value?.appVersion = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("get package info error NameNotFoundException")
        } catch (t: Throwable) {
            LogUtils.e("get package info error Throwable")
        }

        setActionBar(binding.aboutToolbar)
        actionBar?.setTitle(getString(R.string.about_title))
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setHomeActionContentDescription(getString(com.hihonor.servicecenter.R.string.str_barrier_free_back))

        binding.tvCopyright.text =
            String.format(resources.getString(R.string.copyright_label_new), copyrightYear)

        // The span range assumes the record number ends the formatted notice. For a 30-character
        // notice and a 12-character number, both spans cover characters 18 to 30. If the number
        // were longer than the notice, the start would be negative, setSpan would throw, and the
        // text would be shown without the link.
        val regWebStr = resources.getString(R.string.tv_record_number)
        val regNoticeStr = String.format(
            resources.getString(R.string.tv_record_number_title),
            resources.getString(R.string.tv_record_number)
        )
        val spannableString = SpannableString(regNoticeStr)
        val openWebsiteSpan = OpenWebsiteSpan(this@AboutActivity)
        try {
            Logger.d("AboutActivity regWebStr.length:${regWebStr.length},regNoticeStr.length:${regNoticeStr.length}")
            // The record number at the end of the notice text becomes a blue link
            spannableString.setSpan(
                openWebsiteSpan,
                regNoticeStr.length - regWebStr.length,
                regNoticeStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        com.hihonor.servicecenter.R.color.magic_functional_blue
                    )
                ),
                regNoticeStr.length - regWebStr.length,
                regNoticeStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (e: Exception) {
            Logger.e("AboutActivity  spannableString.setSpan error ${e.message}")
        }
        binding.tvFiling.text = spannableString
        // Without LinkMovementMethod the OpenWebsiteSpan would be drawn but would not receive
        // taps.
        binding.tvFiling.movementMethod = LinkMovementMethod.getInstance()

        // Ties the toolbar's blur to the scroll view's scroll position.
        bindScrollBlur(binding.aboutToolbar, binding.scrollviewAbout, binding.hnBlurPattern)
    }

    override fun getVariableId(): Int? {
        return 7471104
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun getViewModelClass(): Class<AboutViewModel> {
        return AboutViewModel::class.java
    }

    /**
     * Only pads are adjusted. In landscape the content is eight grid columns wide plus 24dp on
     * each side; a 600px column span with 24dp = 72px gives 744px. Any other orientation,
     * including null, fills the parent. Either way the END_OF rule is dropped so the view can be
     * centered.
     */
    fun updateScrollViewLayout(orientation: Int?) {
        if (!DeviceUtils.isPad()) {
            return
        }
        val view: HwScrollView? =
            binding.root.findViewById<HwScrollView?>(R.id.scrollview_about)
        // 获取布局参数
        val layoutParams = view?.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val dp24 = dp2px(24f)
                val width =
                    HwColumnSystem(AppContext.context).getColumnWidth(8).toInt() + dp24 * 2
                layoutParams.width = width
            } else {
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            }
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            view?.layoutParams = layoutParams
        }
    }

    /**
     * Runs after the base class fills pages, so these keys overwrite any the base put there with
     * the same names, then the event is sent with type 0.
     */
    override fun exposure(pages: LinkedHashMap<String, String>) {
        super.exposure(pages)
        pages["tp_id"] = trackParams.tpID
        pages["tp_name"] = trackParams.tpName
        pages["sp_id"] = fromId ?: ""
        pages["sp_name"] = fromTag ?: ""
        pages["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, trackParams.eventId, pages)
    }

    /**
     * Dismisses the progress dialog from the stop-service flow before the window goes away, when
     * one was shown.
     */
    override fun finish() {
        viewModel.dismissProgressDialog()
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.d("onBackPressed")
    }

    /**
     * Re-runs the width rule with the new orientation so a rotated pad keeps the centered column.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateScrollViewLayout(newConfig.orientation)
        LogUtils.d("screenWidth = ${getScreenWidth()}")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_about, menu)
        return true
    }

    /**
     * Only the stop-service item is handled here and returns true to consume the click; others go
     * to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_stop_service -> {
                val appName = viewModel.aboutInfo.value?.appName
                DialogUtils.showDialog(
                    DialogUtils.showYesNoDialog(
                        this@AboutActivity,
                        this.getString(R.string.stop_service),
                        String.format(
                            this.getString(R.string.stop_service_dialog_content),
                            appName
                        ),
                        R.string.return_back,
                        R.string.stop_service,
                        resources.getColor(
                            com.hihonor.servicecenter.R.color.hwedittext_color_error,
                            null
                        ),
                        object : DialogListener.YesNoDialogClickListener {
                            override fun performClick() {
                                // Written first, before any feature is destroyed, with the value
                                // 2.
                                RecommendSwitchManager.instance.updateSettingStatus(
                                    "servicecenter.recommend.status", 2
                                )
                                val vm = this@AboutActivity.viewModel
                                val context = this@AboutActivity
                                LogUtils.d("clearDataAndExit")
                                // Non-cancellable, so the user cannot dismiss it while data is
                                // being cleared; keeping it in the view model lets finish() close
                                // it.
                                val dialog = ProgressDialog(context)
                                vm.progressDialog = dialog
                                dialog.setMessage(context.getString(com.hihonor.servicecenter.R.string.common_loading))
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                DialogUtils.showDialog(vm.progressDialog)

                                // Create the feature initializers if none exist yet
                                if (FeatureManager.diModules.isEmpty()) {
                                    // Each initializer class is created by reflection and
                                    // registered in the feature registry and class map. A class
                                    // that fails to load or instantiate is logged and skipped, so
                                    // diModules holds only the ones that succeeded.
                                    AppContext.init(AppContext.context)
                                    val created = ArrayList<Initializer<*>>()
                                    for (className in FeatureManager.initializerClassNames) {
                                        try {
                                            val clazz = Class.forName(className)
                                            val initializer = clazz.newInstance() as Initializer<*>
                                            FeatureManager.INSTANCE.featureRegistry.addVertex(initializer)
                                            FeatureManager.INSTANCE.featureClassMap.put(clazz, initializer)
                                            created.add(initializer)
                                        } catch (e: Throwable) {
                                            Logger.e("FeatureManager", e)
                                        }
                                    }
                                    FeatureManager.diModules.addAll(created)
                                }

                                // Ask every destroyable feature to release its data
                                val destroyables = ArrayList<Initializer<*>>()
                                // Only initializers that implement Destroyable take part in the
                                // shutdown count.
                                for (initializer in FeatureManager.diModules) {
                                    if (initializer is Destroyable) {
                                        destroyables.add(initializer)
                                    }
                                }
                                // The count is atomic so each callback increments exactly once,
                                // and only the one that reaches size launches the coroutine; e.g.
                                // with three destroyables, the third callback starts it. With no
                                // destroyables, no callback runs and nothing here launches it.
                                val size = destroyables.size
                                val destroyedCount = AtomicInteger(0)
                                for (initializer in destroyables) {
                                    (initializer as Destroyable).destroy(DestroyCallback {
                                        // The last feature to finish starts the data clearing and exit.
                                        if (destroyedCount.incrementAndGet() == size) {
                                            // Runs in viewModelScope, so it is tied to the view
                                            // model's lifetime rather than to this callback.
                                            vm.viewModelScope.launch { ClearDataAndExitCoroutine(vm)() }
                                        }
                                    } as () -> Unit)
                                }

                                // Broadcast with a permission string, so only receivers holding
                                // that permission get it; the extra reports the switch state as
                                // false.
                                val intent = Intent()
                                intent.action = "com.hihonor.servicecenter.WELFARE_SWITCH"
                                intent.putExtra(
                                    "get_welfare_switch_state",
                                    false
                                )
                                AppContext.context.sendBroadcast(
                                    intent,
                                    "com.hihonor.servicecenter.permission.START_COMPONENT"
                                )
                            }

                            // Cancelling only logs; no setting or data changes.
                            override fun performCancel() {
                                LogUtils.d("performCancel")
                            }
                        })
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passes the window insets to the blur pattern so its padding follows the system bars.
     */
    override fun onApplyWindowInsets(type: Int, insets: WindowInsets) {
        binding.hnBlurPattern.computeAroundPadding(insets)
    }
}

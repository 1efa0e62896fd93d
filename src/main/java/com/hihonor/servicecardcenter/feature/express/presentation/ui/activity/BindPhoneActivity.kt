/*
 * Runs the screen where a user binds a phone number by entering it and a verification code.
 * onCreate reads the caller's intent extras and sets up the window and toolbar. It also gives the
 * view model a 60-second VerificationCountDownTimer tied to the get-code button, and formats the
 * phone field as space-separated groups under a length limit. At start it requests
 * READ_PHONE_STATE. onPermissionResult then loads the device's numbers, asks for
 * READ_PHONE_NUMBERS on Android O and later, or offers a settings dialog, steered by two request
 * counters kept in the view model. LiveData observers attached with observeForever in onCreate are
 * detached in onDestroy.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.hihonor.android.widget.loader.ResLoaderUtil
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import org.kodein.di.instance
import unnamed.ActivityBindPhoneBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import unnamed.BaseActivity
import unnamed.PermissionResultListener
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.FocusChangeListener
import unnamed.PhoneTextWatcher
import unnamed.KeepAnnotation
import unnamed.PageTrackInfo
import unnamed.VerifyClickListener
import unnamed.EditFocusListener
import unnamed.PermissionResultCallback
import unnamed.DialogClickListener
import unnamed.PhoneFormatWatcher
import unnamed.TextChangeListener
import unnamed.ExposureEventBuilder
import unnamed.CodeObserver
import unnamed.ViewClickInfo
import unnamed.DialogPhoneListObserver
import unnamed.ErrorObserver
import androidx.core.content.res.ResourcesCompat
import unnamed.PhoneStateObserver
import unnamed.BindPhoneViewModel
import unnamed.TrackerAware
import unnamed.StatusBarUtils as StatusBarHelper
import androidx.activity.result.contract.ActivityResultContracts
import java.util.LinkedHashMap

/**
 * Gets its data binding and view model through BaseActivity, and sends exposure and click events
 * through the TrackerAware overrides below.
 */
@KeepAnnotation
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>(),
    TrackerAware {

    /**
     * Carries the READ_PHONE_STATE request launched from onCreate; its result goes to
     * PermissionResultListener.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Carries the READ_PHONE_NUMBERS request and is registered only on Android O and later. Below
     * O it stays null, so the safe-call launch in onPermissionResult does nothing.
     */
    private var phoneStateLauncher: ActivityResultLauncher<String>? = null
    private var isAccountBind = false
    private var isClickToPhone = false
    private var isTextMagic = false
    /**
     * fromTag and fromId come from the launching intent and stay null when the caller omits them;
     * every tracking event reports null as an empty string.
     */
    private var fromTag: String? = null
    private var fromId: String? = null
    override fun getBindingVariableId(): Int? = 7798785

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun getViewModelClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }

    /**
     * Each view below is looked up from dataBinding on its first use, not at construction.
     */
    val phoneEditText by lazy { dataBinding.edBindPhone }
    private val phoneNumberLayout by lazy { dataBinding.tlPhoneNum }
    val verificationEditText by lazy { dataBinding.edVerification }
    private val verificationLayout by lazy { dataBinding.tlVerification }
    private val verifyButton by lazy { dataBinding.btnVerificationBindPhone }
    val getCodeButton by lazy { dataBinding.btnGetVerification }
    private val errorButton by lazy { dataBinding.btnVerificationError }
    val ivQuickBindList: HwImageView by lazy { dataBinding.imageViewQuickBindList }
    val btnQuickBindList: HwTextView by lazy { dataBinding.bindedPhoneNumber }
    private val trackerManager: ITrackerManager by instance()

    private val trackInfo = PageTrackInfo()

    /**
     * The lazy delegates give one instance per observer, so removeObserver in onDestroy detaches
     * the exact object that observeForever attached in onCreate.
     */
    private val numberObserver by lazy {
        DialogPhoneListObserver(this, 0)
    }

    private val phoneListObserver by lazy{
        PhoneStateObserver(this)
    }

    private val verifyObserver by lazy {
        CodeObserver(this, 0)
    }

    private val errorObserver by lazy {
        ErrorObserver(this)
    }

    /**
     * Adds the tp and sp ids, the caller's ids and the exposure duration to the map built by the
     * base class. It then reports it under trackInfo.page.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap.put("tp_id", trackInfo.tpId)
        eventMap.put("tp_name", trackInfo.tpName)
        eventMap.put("sp_id", this.fromId ?: "")
        eventMap.put("sp_name", this.fromTag ?: "")
        eventMap.put("exposure_duration", getExposureDuration().toString())
        trackerManager.exposure(
            0,
            trackInfo.page,
            eventMap
        )
    }

    override fun exposureExpressViewClick(
        reportCode: String?,
        info: ViewClickInfo?,
    ) {
        // click_area is filled from reportCode only when no ViewClickInfo is given. Otherwise the
        // builder's map from info stands as is.
        val eventMap = ExposureEventBuilder.createEventMap(true, info)
        eventMap.put("tp_id", trackInfo.tpId)
        eventMap.put("tp_name", trackInfo.tpName)
        eventMap.put("sp_id", this.fromId ?: "")
        eventMap.put("sp_name", this.fromTag ?: "")
        if (info == null) {
            eventMap.put("click_area", reportCode ?: "")
        }
        trackerManager.exposure(
            0,
            trackInfo.expressViewClickId,
            eventMap
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("BindPhoneActivity onCreate")
        // Set before super.onCreate, so the base class's onCreate already sees the custom status
        // bar flag.
        isCustomStatusBar = true
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)

        window.setBackgroundDrawable(null)
        val lp = window.attributes
        // Window tweaks run inside a catch of Throwable, so a failure in the cutout or side-mode
        // setup is only logged. The stored lp is still written back afterwards.
        try {
            // layoutInDisplayCutoutMode is set only on API level P and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        window.attributes=lp
        window.setBackgroundDrawable(null)

        LogUtils.d("BindPhoneActivity INIT VIEW")
        // A failure while styling the verification field is logged and does not stop the rest of
        // onCreate.
        try {
            this.verificationEditText.setUnderscore(true)
            this.verificationEditText.onFocusChangeListener = EditFocusListener(this)
        } catch (e: Exception) {
            LogUtils.e("editText error")
        }
        try {
            this.fromId = this.intent.getStringExtra("from_id")
            this.fromTag = this.intent.getStringExtra("from_tag")
            this.isClickToPhone = this.intent.getBooleanExtra("isClickToPhone", false)
            val phoneNumber = this.intent.getStringExtra("phoneNumber")
            // A non-empty phoneNumber extra pre-fills the phone field and moves focus to the code
            // field. Null or empty leaves the field as it is.
            if (!phoneNumber.isNullOrEmpty()) {
                this.phoneEditText.setText(phoneNumber)
                verificationEditText.requestFocus()
            }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // Caps the get-code button at a third of the display width, for example 360 px on a 1080
        // px wide display.
        getCodeButton.maxWidth=windowManager.defaultDisplay.width/3
        isAccountBind = this.intent.getBooleanExtra("isAccountBind", false)
        isTextMagic = this.intent.getBooleanExtra("isTextMagic", false)
        val drawable = ResourcesCompat.getDrawable(
            ResLoaderUtil.getResources(this),
            R.drawable.ic_dropdownarrow, this.theme
        )
        drawable?.setTint(ResLoaderUtil.getResources(this).getColor(com.hihonor.servicecenter.R.color.magic_color_primary))
        ivQuickBindList.setImageDrawable(drawable)

        with(viewModel) {
            // The timer gets this activity's views, so the view model can start it while it
            // disables and re-enables them. getCodeButton must be an HwTextView for the cast to
            // pass.
            countDownTimer = VerificationCountDownTimer(this@BindPhoneActivity, getCodeButton as HwTextView, phoneEditText, btnQuickBindList, ivQuickBindList)
            isAccountBind = this@BindPhoneActivity.isAccountBind
            // Loads the device's numbers with false, then refreshes the list. The same call
            // pattern is used in onRestart.
            loadPhoneList(this@BindPhoneActivity, false)
            refreshPhoneList(this@BindPhoneActivity)
        }

        setActionBar(dataBinding.hwToolbar)
        val hwToolbar = dataBinding.hwToolbar as View
        hwToolbar.visibility = View.VISIBLE
        // The cast assumes the toolbar sits inside a LinearLayout. The top margin equal to the
        // status bar height keeps the toolbar below the custom status bar.
        val params1 = hwToolbar.layoutParams as LinearLayout.LayoutParams
        params1.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        hwToolbar.layoutParams = params1
        actionBar?.title =getString(R.string.express_bind_phone_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayUseLogoEnabled(true)

        // 初始化时传递 isClickToPhone 参数到 ViewModel
        viewModel.isClickToPhone = isClickToPhone
        viewModel.isTextMagic = isTextMagic
        val vm = viewModel
        if (vm is BindPhoneViewModel) {
            // Missing caller ids are passed to the view model as empty strings, matching what the
            // tracking events report.
            val curFromId = this.fromId ?: ""
            val curFromTag = this.fromTag ?: ""
            vm.spId = curFromId
            vm.spName = curFromTag
        }
        getCodeButton.setOnClickListener(FocusChangeListener(this, 0))
        registerPermissionLaunchers()

        // The quick-bind arrow and label appear only when the view model holds numbers and
        // hasPhonePermission is true. The same rule is repeated after permission results and in
        // onRestart.
        if (viewModel.hasPhoneList() && hasPhonePermission()) {
            ivQuickBindList.visibility = View.VISIBLE
            btnQuickBindList.visibility = View.VISIBLE
        }  else {
            ivQuickBindList.visibility = View.GONE
            btnQuickBindList.visibility = View.GONE
        }
        btnQuickBindList.setOnClickListener(VerifyClickListener(this))

        registerPermissionLaunchers()
        LogUtils.d("requestPermission")

        // onPermissionResult can decrement these counters, so they are raised back to zero before
        // counting this launch. One launch here counts against both, although only
        // READ_PHONE_STATE is requested. Example: counters at 0 become 1, which still lets the
        // settings dialog appear (it needs both below 2).
        if (viewModel.phoneStateRequestCount < 0) {
            viewModel.phoneStateRequestCount = 0
        }
        if (viewModel.permissionRequestCount < 0) {
            viewModel.permissionRequestCount = 0
        }
        viewModel.phoneStateRequestCount++
        viewModel.permissionRequestCount++
        this.permissionLauncher?.launch(Manifest.permission.READ_PHONE_STATE)
        // Focuses the phone field with a numeric keyboard, and asks for the soft keyboard to
        // always be visible.
        phoneEditText.requestFocus()//获取焦点
        phoneEditText.inputType = InputType.TYPE_CLASS_NUMBER
        getWindow()?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        val editText = this.phoneEditText
        // Digit groups of 3, 4 and 13. The loop gives separator positions 3 and 8 (3 + 0, then 7 +
        // 1) and a limit of 20 digits plus 2 separators, that is 22 characters.
        val segments = intArrayOf(3, 4, 13)
        val formatWatcher: PhoneTextWatcher = PhoneFormatWatcher(this, phoneEditText)
        // A separator goes after every segment but the last; the length limit counts the separators
        val separatorPositions = ArrayList<Int>(segments.size - 1)
        var digitCount = 0
        for ((index, segment) in segments.withIndex()) {
            digitCount += segment
            if (index != segments.size - 1) {
                separatorPositions.add(index + digitCount)
            }
        }
        val inputLimit = digitCount + segments.size - 1
        // If an earlier PhoneTextWatcher is stored in the field's tag, its separator is stripped
        // from the current text, so the text is re-formatted from bare digits.
        val oldWatcher = editText.tag as? PhoneTextWatcher
        var currentText = editText.text.toString()
        if (oldWatcher != null) {
            currentText = currentText.replace(oldWatcher.separator.toString(), "")
        }
        // The watcher is given a space separator and exactly the computed positions, replacing any
        // positions it already held.
        formatWatcher.separator = ' '
        formatWatcher.separatorPositions.clear()
        formatWatcher.separatorPositions.addAll(separatorPositions)
        editText.addTextChangedListener(formatWatcher)
        // Every existing LengthFilter is dropped and one new LengthFilter(inputLimit) is appended
        // at the end. Other filters keep their order, so only one length limit applies.
        val filters = editText.filters
        val keptFilters = ArrayList<InputFilter>()
        for (filter in filters) {
            if (filter !is InputFilter.LengthFilter) {
                keptFilters.add(filter)
            }
        }
        editText.filters = Array(keptFilters.size + 1) { index ->
            if (index < keptFilters.size) keptFilters[index] else InputFilter.LengthFilter(inputLimit)
        }
        // Setting the text after the watcher is attached runs the pre-filled digits through the
        // formatter. The cursor is then placed at the end.
        editText.setText(currentText)
        editText.setSelection(editText.text.length)
        this.verificationEditText.addTextChangedListener(
           TextChangeListener(this)
        )
        // observeForever is not tied to the lifecycle, so these observers stay attached until
        // onDestroy removes them.
        viewModel.phoneListData.observeForever(this.numberObserver)
        viewModel.phoneStateData.observeForever(this.phoneListObserver)
        viewModel.codeData.observeForever(this.verifyObserver)
        viewModel.errorData.observeForever(this.errorObserver)
    }

    /**
     * Registers both result launchers with this activity. The READ_PHONE_NUMBERS launcher is
     * created only on Android O and later, because that permission exists only from O.
     */
    fun registerPermissionLaunchers(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            phoneStateLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                PermissionResultCallback(this)
            )
        }

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),PermissionResultListener(this))
    }
    /**
     * Rechecks the named permission with checkSelfPermission, not a result flag. It takes one of
     * three paths: denied with a rationale, denied without one, or granted.
     */
    fun onPermissionResult(grantedPermission: String) {

        if (checkSelfPermission(grantedPermission) == PackageManager.PERMISSION_DENIED) {
            // Denied, but the system would show a rationale. On O and later the counter of the
            // asked permission goes to 0 and the other one drops by 1.
            if (shouldShowRequestPermissionRationale(grantedPermission)) {
                LogUtils.e("Permission= $grantedPermission, not allowed")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Manifest.permission.READ_PHONE_STATE == grantedPermission) {
                        viewModel.phoneStateRequestCount = 0
                        viewModel.permissionRequestCount = viewModel.permissionRequestCount - 1
                    } else if (Manifest.permission.READ_PHONE_NUMBERS == grantedPermission) {
                        viewModel.permissionRequestCount = 0
                        viewModel.phoneStateRequestCount = viewModel.phoneStateRequestCount - 1
                    }
                }
            } else {
                val phoneStateRequestCount = viewModel.phoneStateRequestCount
                val permissionRequestCount = viewModel.permissionRequestCount
                LogUtils.e("Permission= $grantedPermission, not request again $phoneStateRequestCount , $permissionRequestCount")
                // Denied with no rationale: the settings dialog is shown only while both counters
                // are below 2. Example: counters 1 and 1 show it, then the counter of the asked
                // permission is reset to 0.
                if (phoneStateRequestCount < 2 && permissionRequestCount < 2) {
                    DialogUtils.showDialog(
                        DialogUtils.showYesNoDialog(
                            this,
                            resources.getString(R.string.permission_title),
                            resources.getString(R.string.permission_content),
                            R.string.close,
                            R.string.setting,
                            0,
                            DialogClickListener(this,grantedPermission)
                        )
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Manifest.permission.READ_PHONE_STATE == grantedPermission) {
                            viewModel.phoneStateRequestCount = 0
                        } else if (Manifest.permission.READ_PHONE_NUMBERS == grantedPermission) {
                            viewModel.permissionRequestCount = 0
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Manifest.permission.READ_PHONE_STATE == grantedPermission) {
                        viewModel.phoneStateRequestCount = 1
                        if (viewModel.permissionRequestCount > 1) {
                            viewModel.permissionRequestCount = 1
                        }
                    } else if (Manifest.permission.READ_PHONE_NUMBERS == grantedPermission) {
                        viewModel.permissionRequestCount = 1
                        if (viewModel.phoneStateRequestCount > 1) {
                            viewModel.phoneStateRequestCount = 1
                        }
                    }
                }
            }
        } else {
            LogUtils.d("Permission= $grantedPermission, has allowed")
            // READ_PHONE_NUMBERS granted on O and later: its counter is cleared, numbers are
            // reloaded with false, and quick-bind visibility is re-evaluated.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (Manifest.permission.READ_PHONE_NUMBERS == grantedPermission)) {
                viewModel.permissionRequestCount = 0
                viewModel.loadPhoneList(this,false)

                if (viewModel.hasPhoneList()
                    && hasPhonePermission()
                    ) {
                    LogUtils.d("read phone number state dialogPhoneList is not empty")
                    ivQuickBindList.visibility = View.VISIBLE
                    btnQuickBindList.visibility = View.VISIBLE
                    // The list dialog is refreshed only if the view model already holds one.
                    if (viewModel.phoneListDialog != null) {
                        viewModel.refreshPhoneList(this)
                    }
                } else {
                    LogUtils.d("read phone number state dialogPhoneList is empty or get permission fail")

                    ivQuickBindList.visibility = View.GONE
                    btnQuickBindList.visibility = View.GONE
                }
            }
            // READ_PHONE_STATE granted: its counter is cleared and numbers are reloaded with true.
            if (Manifest.permission.READ_PHONE_STATE == grantedPermission) {
                viewModel.phoneStateRequestCount = 0
                viewModel.loadPhoneList(this,true)

                if (viewModel.hasPhoneList()
                    && hasPhonePermission()
                    ) {
                    LogUtils.d("read phone state dialogPhoneList is not empty")
                    ivQuickBindList.visibility = View.VISIBLE
                    btnQuickBindList.visibility = View.VISIBLE
                    if (viewModel.phoneListDialog != null) {
                        viewModel.refreshPhoneList(this)
                    }
                } else {
                    LogUtils.d("read phone state dialogPhoneList is empty or get permission fail")
                    ivQuickBindList.visibility = View.GONE
                    btnQuickBindList.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        phoneStateLauncher?.launch(Manifest.permission.READ_PHONE_NUMBERS)
                    }
                }
            }
        }
    }

    /**
     * On Android O and later both READ_PHONE_STATE and READ_PHONE_NUMBERS must be granted. Below
     * O, READ_PHONE_STATE alone is enough.
     */
    internal fun hasPhonePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE,
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_NUMBERS,
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Counts down 60 seconds in 1-second ticks on the get-code button. While running, it locks the
     * phone field and quick-bind controls; when done, it unlocks them. All views are nullable and
     * skipped when null.
     */
    class VerificationCountDownTimer(
        private val context: Context,
        private val codeTextView: HwTextView?,
        private val phoneInput: HwEditText?,
        private val quickBindButton: HwTextView?,
        private val quickBindImage: HwImageView?,
    ) :
        CountDownTimer(60000L, 1000L) {
        /**
         * Becomes true on the first tick and false in onFinish; it can only be changed from inside
         * the timer.
         */
        var isCounting = false
            private set

        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun onTick(millisUntilFinished: Long) {

            // Each tick reloads the dropdown arrow tinted grey, to show that quick bind is
            // disabled during the countdown.
            val drawable = ResourcesCompat.getDrawable(
                ResLoaderUtil.getResources(context),
                R.drawable.ic_dropdownarrow, context.theme
            )
            drawable?.setTint(ResLoaderUtil.getResources(context).getColor(com.hihonor.servicecenter.R.color.magic_color_gray_7))

            phoneInput?.isEnabled = false
            quickBindButton?.isEnabled = false

            quickBindImage?.setImageDrawable(drawable)
            codeTextView?.isEnabled = false
            isCounting = true
            // Remaining time is shown in whole seconds by integer division, for example 59500 ms
            // left shows 59.
            codeTextView?.text = String.format(context.resources.getString(R.string.express_reacquire_verification), millisUntilFinished / 1000)
            // The formatted text is rewrapped so the highlight colour covers its full length.
            val ssb = SpannableString(codeTextView?.text.toString())
            ssb.setSpan(
                ForegroundColorSpan(
                    ResLoaderUtil.getResources(context)
                        .getColor(R.color.textColorHighlight),
                ), 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            codeTextView?.text = ssb
        }

        /**
         * Restores the get-code hint, re-enables all three controls and tints the arrow back to
         * the primary colour that onCreate uses.
         */
        override fun onFinish() {
            codeTextView?.text = context.getText(R.string.hint_get_verification)
            codeTextView?.isEnabled = true
            phoneInput?.isEnabled = true
            quickBindButton?.isEnabled = true
            isCounting = false

            val drawable = ResourcesCompat.getDrawable(
                ResLoaderUtil.getResources(context),
                R.drawable.ic_dropdownarrow, context.theme
            )
            drawable?.setTint(ResLoaderUtil.getResources(context).getColor(com.hihonor.servicecenter.R.color.magic_color_primary))
            quickBindImage?.setImageDrawable(drawable)
        }
    }

    /**
     * On return to the screen the device's numbers are reloaded with false. The quick-bind
     * visibility rule is then applied again, since permissions may have changed in settings.
     */
    override fun onRestart() {
        LogUtils.d("BindPhoneActivity onRestart")
        viewModel.loadPhoneList(this,false)
        if (viewModel.hasPhoneList()
            && hasPhonePermission()
            ) {
            ivQuickBindList.visibility = View.VISIBLE
            btnQuickBindList.visibility = View.VISIBLE
        } else {
            ivQuickBindList.visibility = View.GONE
            btnQuickBindList.visibility = View.GONE
        }
        super.onRestart()
    }

    override fun onDestroy() {
        LogUtils.d("BindPhoneActivity onDestroy")
        // Each observeForever from onCreate is removed here; without this the LiveData would keep
        // referencing this activity after destruction.
        viewModel.phoneListData.removeObserver(this.numberObserver)
        viewModel.phoneStateData.removeObserver(this.phoneListObserver)
        viewModel.codeData.removeObserver(this.verifyObserver)
        viewModel.errorData.removeObserver(this.errorObserver)
        // Cancelling stops further ticks from touching this activity's views once it is destroyed.
        viewModel.countDownTimer?.cancel()
        super.onDestroy()
    }

}

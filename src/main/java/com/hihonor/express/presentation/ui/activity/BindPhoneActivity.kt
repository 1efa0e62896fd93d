/*
 * Runs a screen where the user types a phone number and a verification code to bind that number,
 * checking and spacing the number as it is typed. onCreate reads the intent extras and passes the
 * views and a countdown timer to BindPhoneViewModel. It then asks for READ_PHONE_STATE, adds the
 * text watchers and puts forever-observers on four LiveData fields, which onDestroy removes.
 * handlePermissionResult adjusts two counters held in the view model that decide when a
 * go-to-settings dialog appears; on a grant it loads the phone list and shows or hides the
 * quick-pick arrow and button. CountDownTimerUtils locks the number input and quick-pick views for
 * 60 seconds and shows the seconds left.
 */
package com.hihonor.express.presentation.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityBindPhoneBinding
import com.hihonor.express.presentation.viewmodel.BindPhoneViewModel
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import unnamed.ActionBarHost
import unnamed.ActivityClickListener
import unnamed.ActivityStateObserver
import unnamed.BindPhoneFocusListener
import unnamed.BindPhoneLoadingObserver
import unnamed.BindPhoneObserver
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.GetVerificationClickListener
import unnamed.KeepAnnotation
import unnamed.PageStateObserver
import unnamed.PhoneNumberPermissionCallback
import unnamed.PhonePermissionCallback
import unnamed.ResourceUtils
import unnamed.SafeBundle
import unnamed.SeparatorTextWatcher

/**
 * Extends MvvmBaseActivity with the generated binding and BindPhoneViewModel; baseViewModel and
 * viewModel both refer to view model state used throughout, and every `viewModel as
 * BindPhoneViewModel` cast assumes getViewModelClass below.
 */
@KeepAnnotation
class BindPhoneActivity : MvvmBaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>(),
    ActionBarHost {

    /**
     * Read from the isAccountBind extra and passed to baseViewModel.init.
     */
    private var isAccountBind: Boolean = false
    /**
     * Read from the isTextMagic extra and passed to the view model through setIsTextMagic.
     */
    private var isTextMagic: Boolean = false
    private var isClickToPhone: Boolean = false
    /**
     * Source tag and id from the launching intent; both end up as sp_name and sp_id in every
     * tracking map, with null sent as an empty string.
     */
    private var fromTag: String? = ""
    private var fromId: String? = ""

    /**
     * Set by registerPermissionLaunchers. The phone-numbers launcher stays null below API 26, so
     * the safe calls on it do nothing there.
     */
    private var phoneStatePermissionLauncher: ActivityResultLauncher<String>? = null
    private var phoneNumbersPermissionLauncher: ActivityResultLauncher<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * Views passed to the base class as the content area of the page.
     */
    override fun getContentViewIds() = intArrayOf(R.id.express_rl_phone_title,
        R.id.express_fl_phone)

    override fun getViewModelClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 7864322
    }

    /**
     * 事件埋点数据上报
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The exposure event always sends the same page id and name; only the source fields and
        // the visible time change between calls.
        eventMap["tp_id"] = "SE0"
        eventMap["tp_name"] = "express_phone_add_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = "$visibleDuration"
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601101", eventMap)
    }

    /**
     * 界面中的某一个点击操作上报点击数据
     */
    override fun exposureExpressViewClick(
        id: String?,
        eventMap: SafeBundle?
    ) {
        // A click event starts from the map that buildTrackMap makes from the bundle. The plain id
        // goes in as click_area only when no bundle was given, so a caller with a bundle must put
        // its own click details in it.
        val mapTrack = ExpressUtils.instance.buildTrackMap(true, eventMap)
        mapTrack["tp_id"] = "SE0"
        mapTrack["tp_name"] = "express_phone_add_page"
        mapTrack["sp_id"] = fromId ?: ""
        mapTrack["sp_name"] = fromTag ?: ""
        if (eventMap == null) {
            mapTrack["click_area"] = id ?: ""
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601108", mapTrack)
    }

    /**
     * Lazy lookups on dataBinding, so the first use must come after the base class has set the
     * binding up, which the onCreate order after super.onCreate keeps.
     */
    private val edPhone by lazy { dataBinding.edBindPhone }
    private val tlPhone by lazy { dataBinding.tlPhoneNum }
    val edVerification by lazy { dataBinding.edVerification }
    private val tlVerification by lazy { dataBinding.tlVerification }
    private val btnBindPhone by lazy { dataBinding.btnVerificationBindPhone }
    private val btnGetVerification by lazy { dataBinding.btnGetVerification }
    private val btnVerificationError by lazy { dataBinding.btnVerificationError }
    private val ivQuickBindList by lazy { dataBinding.ivQuickBindList }
    private val btnQuickBindList by lazy { dataBinding.btnQuickBindList }

    /**
     * Each observer is created lazily once and then reused, so onDestroy removes the same instance
     * that onCreate registered with observeForever; a fresh instance there would leave the old one
     * attached.
     */
    private val phoneStateObserver by lazy {
        BindPhoneObserver(this)
    }
    private val verificationStateObserver by lazy {
        ActivityStateObserver(this, 0)
    }
    private val phoneLoadingStateObserver by lazy {
        BindPhoneLoadingObserver(this)
    }
    private val verificationLoadingStateObserver by lazy {
        PageStateObserver(this, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("log_express->BindPhoneActivity onCreate")
        ringEnabled = true
        super.onCreate(savedInstanceState)

        // Cutout and display-side settings are applied to a copy of the window attributes and then
        // written back as a whole at the window.attributes assignment.
        BarUtils.updateStatusBar(this, true)
        val lp = window.attributes
        try {
            // layoutInDisplayCutoutMode exists from API 28; this check applies it from 28 on.
            // Failures here are only logged, so the window attributes are still written back
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        window.attributes = lp
        window.setBackgroundDrawable(null)
        LogUtils.d("log_express->BindPhoneActivity INIT VIEW")
        try {
            // The focus listener and underscore style are set inside their own try so that an
            // error here is logged and the rest of the setup still runs.
            edVerification.setUnderscore(true)
            edVerification.onFocusChangeListener = BindPhoneFocusListener(this)
        } catch (e: java.lang.Exception) {
            LogUtils.e("log_express->editText error")
        }
        try {
            // If the intent carries a phone number, it is placed in the field and focus moves to
            // the code field. The text is not checked here, because the spacing watcher is added
            // later; the re-set of the text near the end of onCreate runs the check.
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            isClickToPhone = intent.getBooleanExtra("isClickToPhone", false)
            val phone = intent.getStringExtra("phoneNumber")
            if(!phone.isNullOrEmpty()){
                edPhone.setText(phone)
                edVerification.requestFocus()
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e("log_express->intent get data error")
        }
        // Caps the get-code button at a third of the display width, for example 360 px on a 1080
        // px wide display.
        btnGetVerification.maxWidth = this.windowManager.defaultDisplay.width / 3
        isAccountBind = intent.getBooleanExtra("isAccountBind", false)
        isTextMagic = intent.getBooleanExtra("isTextMagic", false)
        // The quick-pick arrow starts tinted with the primary color; CountDownTimerUtils greys it
        // while counting and restores this tint when done.
        val arrowDrawable = VectorDrawableCompat.create(ResourceUtils.getResources(this),
            R.drawable.ic_dropdownarrow, theme)
        val arrowResources = ResourceUtils.getResources(this)
        arrowDrawable?.setTint(
            arrowResources.getColor(com.hihonor.uikit.hwtextview.R.color.magic_color_primary))
        ivQuickBindList.setImageDrawable(arrowDrawable)
        // The timer gets the get-code button, the number field and both quick-pick views so it can
        // lock and unlock them itself; the view model receives it along with the account-bind
        // flag.
        baseViewModel.init(this,
            CountDownTimerUtils(this, btnGetVerification as HwTextView, edPhone, btnQuickBindList,
                ivQuickBindList),
            isAccountBind)
        dataBinding.activityBindToolbar.attachToolbar(this)
        dataBinding.activityBindToolbar.apply {
            visibility = View.VISIBLE
            // Pushes the toolbar down by the status bar height so it sits below the status bar;
            // the cast assumes the toolbar's parent is a LinearLayout.
            val lp = layoutParams
            (lp as LinearLayout.LayoutParams).setMargins(0, BarUtils.getStatusBarHeight(this@BindPhoneActivity), 0, 0)
            layoutParams = lp
        }

        actionBar?.run {
            title = getString(R.string.express_bind_phone_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_f_express_action_bar_back)
        }
        baseViewModel.setClickToPhone(isClickToPhone)
        baseViewModel.setIsTextMagic(isTextMagic)
        (viewModel as? BindPhoneViewModel)?.apply {
            setSpInfo(fromId?:"",fromTag?:"")
        }
        btnGetVerification.setOnClickListener(
            GetVerificationClickListener(this))
        registerPermissionLaunchers()
        // The quick-pick list shows only when the view model has entries to offer and
        // hasPhonePermissions confirms that every needed permission is granted; otherwise both the
        // arrow and the button are hidden.
        if (baseViewModel.isShowDialog() && hasPhonePermissions()) {
            ivQuickBindList.visibility = View.VISIBLE
            btnQuickBindList.visibility = View.VISIBLE
        } else {
            ivQuickBindList.visibility = View.GONE
            btnQuickBindList.visibility = View.GONE
        }
        btnQuickBindList.setOnClickListener(
            ActivityClickListener(this, 0))
        registerPermissionLaunchers()
        LogUtils.d("log_express->requestPermission")
        // Both permission counters are clamped to at least 0 and then raised by one per onCreate.
        // For example, from 0 and 0 they become 1 and 1, which lets handlePermissionResult show
        // the settings dialog because both are below 2.
        if (baseViewModel.permissionStatePhone < 0) {
            baseViewModel.permissionStatePhone = 0
        }
        if (baseViewModel.permissionStatePhoneNumber < 0) {
            baseViewModel.permissionStatePhoneNumber = 0
        }
        baseViewModel.permissionStatePhone += 1
        baseViewModel.permissionStatePhoneNumber += 1
        // Only READ_PHONE_STATE is asked for here. READ_PHONE_NUMBERS is asked for later from
        // handlePermissionResult, and only if phone state is granted but no list can be shown.
        phoneStatePermissionLauncher?.launch(Manifest.permission.READ_PHONE_STATE)
        edPhone.requestFocus()
        edPhone.inputType = InputType.TYPE_CLASS_NUMBER

        // Keeps the soft keyboard up while the number field has focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Digit group lengths; they feed the separator positions and the length limit worked out
        // below.
        val separatorLengths = intArrayOf(3, 4, 13)
        val separatorWatcher = object : SeparatorTextWatcher(edPhone) {
            // Runs after the base watcher has re-spaced the text. The check uses only the digits,
            // so "138 1234 5678" is checked as "13812345678".
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val str = editable.toString().replace(" ","")
                // Only an 11-digit number is checked further. Any other length gives state -1 when
                // shorter and state 1 when longer.
                if(str.length == 11){
                    // With 11 digits the first branch always applies, so cStr is the first two
                    // digits.
                    val cStr = if(str.length>2){
                        str.substring(0,2)
                    }else{
                        str[0].toString()
                    }
                    // A number that does not start with 1, or that starts with 10, 11 or 12, gives
                    // state 1. For example, "10812345678" gives 1, while "13812345678" goes on to
                    // the isNewPhoneNum check.
                    if(str[0].toString() != "1" || cStr == "11" || cStr == "12" || cStr == "10"){
                        (viewModel as BindPhoneViewModel).phoneState.value =  if(str.length>=11) 1 else -1
                    }else if(!baseViewModel.isNewPhoneNum(str)){
                        (viewModel as BindPhoneViewModel).phoneState.value =  2
                        // A number the view model does not treat as new gives state 2, and its
                        // text is selected so the next typing replaces it.
                        edPhone.selectAll()
                    }else{
                        // Only a valid new number enables the get-code button, clears the field
                        // error and stores the digits as showPhoneNumber before state 0 is posted.
                        btnGetVerification.isEnabled = true
                        tlPhone.error = ""
                        (viewModel as BindPhoneViewModel).showPhoneNumber = str
                        (viewModel as BindPhoneViewModel).phoneState.value =  0
                    }
                }else{
                    (viewModel as BindPhoneViewModel).phoneState.value =  if(str.length>=11) 1 else -1
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // Separator positions between the digit groups; the length limit counts the separators too
        val indexes = ArrayList<Int>(2)
        // Worked through for 3, 4 and 13: the running totals are 3, 7 and 20. The positions added
        // are 0+3=3 and 1+7=8, and the last group adds no position. The limit is 20+3-1=22
        // characters.
        var digitCount = 0
        separatorLengths.forEachIndexed { index, length ->
            digitCount += length
            if (index != 2) {
                indexes.add(index + digitCount)
            }
        }
        val maxLength = digitCount + 3 - 1
        // A watcher found in the field's tag had inserted its own separator, so that character is
        // stripped from the current text before the new watcher formats it again.
        val previousWatcher = edPhone.tag as? SeparatorTextWatcher
        var phoneText = edPhone.text.toString()
        if (previousWatcher != null) {
            phoneText = phoneText.replace(previousWatcher.separator.toString(), "")
        }
        separatorWatcher.separator = ' '
        separatorWatcher.separatorPositions.clear()
        separatorWatcher.separatorPositions.addAll(indexes)
        // The watcher is added before the text is re-set, so the setText below runs
        // afterTextChanged and the number check on any number given in the intent.
        edPhone.addTextChangedListener(separatorWatcher)
        // Any existing LengthFilter is dropped and one limit of maxLength is added, so the field
        // never carries two competing length limits.
        val otherFilters = edPhone.filters.filter { it !is InputFilter.LengthFilter }
        edPhone.filters = (otherFilters + InputFilter.LengthFilter(maxLength)).toTypedArray()
        edPhone.setText(phoneText)
        // Puts the cursor after the last character of the re-formatted text.
        edPhone.setSelection(edPhone.text.length)

        edVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every change is passed to the view model first. An empty field then shows the
                // error marker and posts -1, and any other text hides it and posts 0.
                baseViewModel.setVerificationCode(editable.toString())
                if (editable?.length == 0 || editable == null) {
                    btnVerificationError.visibility = View.VISIBLE
                    (viewModel as BindPhoneViewModel).verificationIsError.value = -1
                } else {
                    btnVerificationError.visibility = View.GONE
                    (viewModel as BindPhoneViewModel).verificationIsError.value = 0
                }

            }
        })
        (viewModel as BindPhoneViewModel).phoneState.observeForever(phoneStateObserver)
        (viewModel as BindPhoneViewModel).verificationIsError.observeForever(verificationStateObserver)
        (viewModel as BindPhoneViewModel).isPhoneStateLoading.observeForever(phoneLoadingStateObserver)
        (viewModel as BindPhoneViewModel).isVerificationLoading.observeForever(
            verificationLoadingStateObserver)
    }


    /**
     * Removes the four forever-observers before the base destroy. Observers added with
     * observeForever are not tied to a lifecycle, so they would otherwise stay attached to the
     * view model's LiveData and keep a reference to this activity.
     */
    override fun onDestroy() {
        LogUtils.d("log_express->BindPhoneActivity onDestroy")
        (viewModel as BindPhoneViewModel).phoneState.removeObserver(phoneStateObserver)
        (viewModel as BindPhoneViewModel).verificationIsError.removeObserver(
            verificationStateObserver)
        (viewModel as BindPhoneViewModel).isPhoneStateLoading.removeObserver(
            phoneLoadingStateObserver)
        (viewModel as BindPhoneViewModel).isVerificationLoading.removeObserver(
            verificationLoadingStateObserver)
        super.onDestroy()
    }

    override fun onPause() {
        // peekDecorView does not create the decor view; the keyboard is hidden and focus cleared
        // only when a view is already attached to a window.
        val view: View? = window.peekDecorView()

        if (view != null && view.windowToken != null) {
            val systemService =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            systemService.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            view.clearFocus()
        }
        super.onPause()
    }

    /**
     * Handles the outcome of one permission. If it was refused and the system says no explanation
     * is needed, the settings dialog shows only while both counters are below 2. If a counter is
     * already 2 or more, the one for this permission is set to 1 and the other is capped at 1, so,
     * for example, 1 and 3 become 1 and 1. If it was refused but an explanation is due, this
     * permission's counter goes to 0 and the other drops by one.
     */
    fun handlePermissionResult(permission: String) {
        if (this.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
            if (!this.shouldShowRequestPermissionRationale(permission)) {
                val phonePermission = baseViewModel.permissionStatePhone
                val phoneNumberPermission = baseViewModel.permissionStatePhoneNumber
                LogUtils.e(
                    "log_express->"
                            + "Permission= $permission, not request again $phonePermission , $phoneNumberPermission")
                if (phonePermission < 2 && phoneNumberPermission < 2) {
                    // The dialog's confirm button opens the app details page in system settings;
                    // if no activity can take that intent, the error is only logged.
                    DialogUtils.showDialog(DialogUtils.showYesNoDialog(
                        this,
                        resources.getString(
                            R.string.permission_title,
                            ExpressUtils.appName),
                        resources.getString(
                            R.string.permission_content),
                        R.string.close,
                        R.string.setting,
                        0,
                        object : DialogListener.YesNoDialogClickListener {
                            override fun performCancel() {
                                if (permission == Manifest.permission.READ_PHONE_STATE) {
                                }
                            }
                            override fun performClick() {
                                try {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    LogUtils.e("log_express->"+"error: ActivityNotFoundException")
                                }
                            }
                       }))
                    // After the dialog, only the counter for this permission goes back to 0, and
                    // only on API 26 and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (permission == Manifest.permission.READ_PHONE_STATE) {
                            baseViewModel.permissionStatePhone = 0
                        } else if (permission == Manifest.permission.READ_PHONE_NUMBERS) {
                            baseViewModel.permissionStatePhoneNumber = 0
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (permission == Manifest.permission.READ_PHONE_STATE) {
                            baseViewModel.permissionStatePhone = 1
                            if (baseViewModel.permissionStatePhoneNumber > 1) {
                                baseViewModel.permissionStatePhoneNumber = 1
                            }
                        } else if (permission == Manifest.permission.READ_PHONE_NUMBERS) {
                            baseViewModel.permissionStatePhoneNumber = 1
                            if (baseViewModel.permissionStatePhone > 1) {
                                baseViewModel.permissionStatePhone = 1
                            }
                        }
                    }
                }
            } else {
                LogUtils.e("log_express->" + "Permission= $permission, not allowed")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (permission == Manifest.permission.READ_PHONE_STATE) {
                        baseViewModel.permissionStatePhone = 0
                        baseViewModel.permissionStatePhoneNumber -= 1
                    } else if (permission == Manifest.permission.READ_PHONE_NUMBERS){
                        baseViewModel.permissionStatePhoneNumber = 0
                        baseViewModel.permissionStatePhone -= 1
                    }
                }
            }
        } else {
            LogUtils.d("Permission= $permission, has allowed")
            // A READ_PHONE_NUMBERS grant resets its counter, reloads the phone list and shows or
            // hides the quick-pick views. The dialog adapter is rebuilt only if one already
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&  permission == Manifest.permission.READ_PHONE_NUMBERS) {
                baseViewModel.permissionStatePhoneNumber = 0
                baseViewModel.initPhoneList(this)
                if (baseViewModel.isShowDialog() && hasPhonePermissions()) {
                    LogUtils.d("read phone number state dialogPhoneList is not empty")
                    ivQuickBindList.visibility = View.VISIBLE
                    btnQuickBindList.visibility = View.VISIBLE
                    if (baseViewModel.adapter != null) {
                        baseViewModel.initDialogAdapter(this)
                    }
                } else {
                    LogUtils.d("read phone number state dialogPhoneList is empty or get permission fail")
                    ivQuickBindList.visibility = View.GONE
                    btnQuickBindList.visibility = View.GONE
                }
            }
            // A READ_PHONE_STATE grant reloads the list with the extra true flag. If nothing can
            // be shown even so, it asks for READ_PHONE_NUMBERS on API 26 and up, which enters this
            // method again with that permission.
            if (permission == Manifest.permission.READ_PHONE_STATE) {
                baseViewModel.permissionStatePhone = 0
                baseViewModel.initPhoneList(this, true)
                if (baseViewModel.isShowDialog() && hasPhonePermissions()) {
                    LogUtils.d("read phone state dialogPhoneList is not empty")
                    ivQuickBindList.visibility = View.VISIBLE
                    btnQuickBindList.visibility = View.VISIBLE
                    if (baseViewModel.adapter != null) {
                        baseViewModel.initDialogAdapter(this)
                    }
                } else {
                    LogUtils.d("read phone state dialogPhoneList is empty or get permission fail")
                    ivQuickBindList.visibility = View.GONE
                    btnQuickBindList.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        phoneNumbersPermissionLauncher?.launch(Manifest.permission.READ_PHONE_NUMBERS)
                    }
                }
            }
        }
    }

    /**
     * Permissions can change in system settings while the activity is stopped, so the phone list
     * is reloaded and the quick-pick visibility checked again on return.
     */
    override fun onRestart() {
        super.onRestart()
        LogUtils.d("log_express->"+"BindPhoneActivity onRestart")
        viewModel?.initPhoneList(this)
        if (baseViewModel.isShowDialog() && hasPhonePermissions()) {
            ivQuickBindList?.visibility = View.VISIBLE
            btnQuickBindList?.visibility = View.VISIBLE
        } else {
            ivQuickBindList?.visibility = View.GONE
            btnQuickBindList?.visibility = View.GONE
        }
    }

    /**
     * Below API 26, READ_PHONE_STATE alone is enough; from API 26 on, READ_PHONE_NUMBERS must also
     * be granted for this to return true.
     */
    private fun hasPhonePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED
        } else ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The phone-numbers launcher is registered only on API 26 and up, so below that it stays null
     * and any launch through it is skipped.
     */
    private fun registerPermissionLaunchers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            phoneNumbersPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(), PhoneNumberPermissionCallback(this))
        }
        phoneStatePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PhonePermissionCallback(this))
    }


    /**
     * a custom countdown timer
     */
    class CountDownTimerUtils(private val context: Context,
                              private val verificationButton: HwTextView?,
                              private val phoneInput: HwEditText?,  private val quickBindView: HwTextView?,
                              private val arrowImage: HwImageView?) : CountDownTimer(60000, 1000) {

        /**
         * @param millisUntilFinished The amount of time until finished.
         */
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun onTick(millisUntilFinished: Long) {
            // Called each second of the 60-second count, every 1000 ms. Each tick greys the arrow,
            // disables the number input, the quick-pick button and the get-code button, and marks
            // the timer as counting.
            val drawable = VectorDrawableCompat.create(ResourceUtils.getResources(context), R.drawable.ic_dropdownarrow, context.theme)
            drawable?.setTint(ResourceUtils.getResources(context).getColor(com.hihonor.uikit.hwtextview.R.color.magic_color_gray_7))
            phoneInput?.isEnabled = false
            quickBindView?.isEnabled = false
            arrowImage?.setImageDrawable(drawable)
            verificationButton?.isEnabled = false
            isCounting = true
            // The seconds come from integer division, so 59999 ms left shows as 59. The formatted
            // text is then wrapped so the highlight color covers its whole length.
            verificationButton?.text =
                String.format(context.resources.getString(R.string.express_reacquire_verification),
                    millisUntilFinished / 1000)
            val mText = SpannableString(verificationButton?.text.toString())
            val resources = ResourceUtils.getResources(context)
            mText.setSpan(ForegroundColorSpan(resources.getColor(R.color.textColorHighlight)),
                0,
                mText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            verificationButton?.text = mText
        }

        override fun onFinish() {
            // Reverses everything onTick changed: it restores the button text, enables the button,
            // input and quick-pick views again, clears the counting flag and brings back the
            // primary arrow tint.
            verificationButton?.setText(context.getText(R.string.hint_get_verification))
            verificationButton?.isEnabled = true
            phoneInput?.isEnabled = true
            quickBindView?.isEnabled = true
            isCounting = false
            val drawable = VectorDrawableCompat.create(ResourceUtils.getResources(context), R.drawable.ic_dropdownarrow, context.theme)
            val resources = ResourceUtils.getResources(context)
            drawable?.setTint(resources.getColor(com.hihonor.uikit.hwtextview.R.color.magic_color_primary))
            arrowImage?.setImageDrawable(drawable)
        }

        /**
         * True from the first tick until onFinish; nothing in this class sets it back to false if
         * the timer is cancelled before it finishes.
         */
        var isCounting = false

    }
}

/*
 * Runs a full-screen QR scanning screen: it asks for camera permission, attaches a scanning
 * fragment once that permission is held, and turns the first decoded text into a call on a shared
 * notifier, a beep and finishing. initLayout reads the caller's extras, prepares the beep sound,
 * observes the view model's scan result, registers three activity-result launchers and then starts
 * the camera request. onPermissionResult rechecks a permission after a request. On denial it
 * either closes the screen or shows a dialog and marks a pending re-request that onStart consumes,
 * and a granted storage permission opens the gallery. The requestingPermission flag is saved
 * across recreation and blocks a second launch while one is in flight.
 */
package com.hihonor.express.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityCaptureBinding
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity
import com.hihonor.express.qrcode.callback.ICaptureBarClickCallback
import com.hihonor.express.qrcode.callback.IDecodeCallback
import com.hihonor.express.qrcode.viewmodel.CaptureViewModel
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CameraPermissionCallback
import unnamed.CaptureFragment
import unnamed.DecodeFailureHandler
import unnamed.DecodeResultNotifier
import unnamed.DecodeResultObserver
import unnamed.DialogKeyListener
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.GalleryPermissionCallback
import unnamed.KeepAnnotation
import unnamed.OpenGalleryContract
import unnamed.OpenGalleryResultCallback
import unnamed.PermissionDialogClickListener
import unnamed.SoundPlayer
import unnamed.StatusBarUtilsKt

/**
 * A getter rather than a stored value, so each read asks for the current status bar height again.
 */
private val statusBarHeight: Int get() = StatusBarUtilsKt.getStatusBarHeight()

@KeepAnnotation
class CaptureActivity : MvvmBaseActivity<ActivityCaptureBinding, CaptureViewModel>(), IDecodeCallback,
    ICaptureBarClickCallback {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var cameraPermissionLauncher: ActivityResultLauncher<String>? = null
    private var galleryPermissionLauncher: ActivityResultLauncher<String>? = null
    private var openGalleryLauncher: ActivityResultLauncher<Void?>? = null
    // Shared notifier taken from a lazy holder; onDecodeResult forwards the first decoded text to
    // its callbackObservers.
    private val decodeHelper: DecodeResultNotifier = (DecodeResultNotifier.instanceLazy.value as DecodeResultNotifier)
    // True while a camera or gallery launch is outstanding; requestCameraPermission checks it,
    // onPermissionResult clears it, and it is saved in onSaveInstanceState and restored in
    // onCreate.
    private var requestingPermission: Boolean = false
    // Set by the first non-null decode result, so later results arriving before the activity is
    // gone are ignored instead of notifying and beeping twice.
    private val resultFlag: AtomicBoolean = AtomicBoolean(false)
    // Set when a denied permission can no longer show a rationale and the dialog is shown; onStart
    // consumes it with getAndSet, so a camera re-request happens at most once per setting.
    private val cameraSettingsPending: AtomicBoolean = AtomicBoolean(false)
    private val soundHelper: Lazy<SoundPlayer> = lazy {
        LogUtils.d("log_express->CaptureActivity Sound init", *arrayOf())
        SoundPlayer(this)
    } as Lazy<SoundPlayer>
    // Created only when showCaptureFragment first needs to add it.
    private val captureFragment: Lazy<CaptureFragment> = lazy {
        LogUtils.d("log_express->CaptureActivity CaptureFragment init", *arrayOf())
        CaptureFragment()
    } as Lazy<CaptureFragment>
    // Created only on the first null decode result.
    private val ownerHandler: Lazy<DecodeFailureHandler> = lazy {
        LogUtils.d("log_express->CaptureActivity OwnerHandler init", *arrayOf())
        DecodeFailureHandler()
    } as Lazy<DecodeFailureHandler>
    private var fromId: String? = null
    private var fromTag: String? = null
    private var permissionDialog: AlertDialog? = null

    override fun getLayoutId() = R.layout.activity_capture
    override fun getViewModelClass(): Class<CaptureViewModel> = CaptureViewModel::class.java
    override fun getVariableId(): Int? = 7864329

    fun getSoundPlayer(): SoundPlayer = soundHelper.value

    override fun initLayout() {
        super.initLayout()
        actionBar?.hide()
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
        } catch (e1: Exception) {
            LogUtils.e("log_express->intent get data error", *arrayOf())
        }
        dataBinding.click = this
        // Inside apply, this is the SoundPlayer, so it becomes its own load-complete listener; the
        // id that load returns is kept for onDecodeResult, which treats -1 as a failed load.
        soundHelper.value.apply {
            this.getPool().setOnLoadCompleteListener(this)
            this.loadedSoundId = this.getPool().load(this.context, R.raw.beep, 1)
        }
        baseViewModel.scanResult.observe(
            this,
            DecodeResultObserver(this)
        )
        LogUtils.d("log_express->CaptureActivity registerLauncher", *arrayOf())
        // Launchers are registered here, during creation, because the activity-result API expects
        // registration before the activity is started.
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CameraPermissionCallback(this)
        )
        openGalleryLauncher = registerForActivityResult(
            OpenGalleryContract(),
            OpenGalleryResultCallback(this)
        )
        galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), GalleryPermissionCallback(this)
        )
        // Runs after the launchers are assigned; called any earlier, the null-safe launch would do
        // nothing.
        requestCameraPermission()
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so any permission request made during base creation
        // already sees an in-flight request and does not launch a second one.
        requestingPermission = savedInstanceState?.getBoolean("permission_status_key") ?: false
        LogUtils.d("log_express->CaptureActivity onCreate: isRequestPermission=$requestingPermission", *arrayOf())
        super.onCreate(savedInstanceState)
        window.apply {
            // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
            // lets the transparent status bar color below take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(Color.TRANSPARENT)
            setNavigationBarColor(0x1000000)
            // Lay out behind the system bars in immersive mode, without light bar icons
            val visibility = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            decorView.systemUiVisibility = (visibility
                    and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv())
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("log_express->CaptureActivity onStart", *arrayOf())
        // 0 is PERMISSION_GRANTED. This runs on every start, so returning from elsewhere with the
        // camera allowed attaches the fragment; showCaptureFragment skips the add if the fragment
        // is already there.
        if (this.checkSelfPermission(Manifest.permission.CAMERA) == 0) {
            this.showCaptureFragment()
        } else if (this.cameraSettingsPending.getAndSet(false)) {
            this.requestCameraPermission()
        }
    }

    override fun backPress() {
        this.onBackPressed()
    }

    // Positions the scan bar for the display rotation. Example on a notched device with a status
    // bar height of 80: ROTATION_90 gives a left margin of 80, a right margin of 0 and a top
    // padding of 80, while ROTATION_270 moves the 80 to the right margin. Without a notch only the
    // top padding is set, and left and right keep the Rect default of 0. rect.bottom is assigned
    // but never applied.
    override fun refreshUI(rotation: Int) {
        LogUtils.d(
            "log_express->refreshUI->isNotch:%s,rotation:%s",
            *arrayOf(DeviceUtils.isNotch(), rotation)
        )
        val rect = Rect()
        if (DeviceUtils.isNotch()) {
            when (rotation) {
                Surface.ROTATION_90 -> {
                    rect.left = statusBarHeight
                    rect.top = statusBarHeight
                    rect.right = 0
                }
                Surface.ROTATION_270 -> {
                    rect.top = statusBarHeight
                    rect.left = 0
                    rect.right = statusBarHeight
                }
                else -> {
                    rect.top = statusBarHeight
                    rect.left = 0
                    rect.right = 0
                }
            }
            rect.bottom = 0
        } else {
            rect.top = statusBarHeight
        }
        val layoutParams = dataBinding.scanBar.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            LogUtils.d("log_express->refreshUI-> $rect", *arrayOf())
            layoutParams.apply {
                leftMargin = rect.left
                rightMargin= rect.right
            }
            val view = dataBinding.scanBar.root
            view.layoutParams = layoutParams
            view.setPadding(0, rect.top, 0, 0)
        }
    }

    fun showCaptureFragment() {
        LogUtils.d("log_express->CaptureActivity permissionAllowed", *arrayOf())
        dataBinding.scanBar.root.visibility = View.VISIBLE
        // The tag lookup keeps repeated onStart or permission callbacks from adding a second
        // fragment; commitNow applies the add at once rather than on a later frame.
        if (supportFragmentManager.findFragmentByTag("CaptureFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    captureFragment.value,
                    "CaptureFragment"
                )
                .commitNow()
        }
    }

    override fun selectPic() {
        // The gallery only opens after this permission comes back through onPermissionResult as
        // granted.
        galleryPermissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        LogUtils.d("log_express->CaptureActivity selectPic", *arrayOf())
    }

    override fun onDecodeResult(result: String?) {
        LogUtils.d(
            "log_express->CaptureActivity onDecodeResult result:%s,resultFlag:%s",
            *arrayOf(result, resultFlag.get())
        )
        // Results can arrive after destruction; returning here avoids touching the released sound
        // pool or finishing twice.
        if (isDestroyed) {
            LogUtils.e("log_express->onDecodeResult Activity has destroy", *arrayOf())
            return
        }
        if (result == null) {
            // A null result is a failed decode; the handler is sent message 100 instead of ending
            // the scan.
            ownerHandler.value.sendEmptyMessage(100)
        } else if (!resultFlag.get()) {
            resultFlag.set(true)
            decodeHelper.callbackObservers.onDecodeResult(result)
            val soundPlayer = getSoundPlayer()
            if (soundPlayer.loadedSoundId == -1) {
                LogUtils.e("log_express->play failed: init failed", *arrayOf())
            } else {
                val pool = soundPlayer.getPool()
                LogUtils.d("log_express->playSound", *arrayOf())
                // Plays the beep once: full volume on both channels, priority 1, no loop, normal
                // rate. finish follows right after, so the sound is not awaited.
                pool.play(soundPlayer.loadedSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
            }
            finish()
        }
    }

    // Adds page identity, the caller's from_id and from_tag (empty string when absent) and the
    // visible duration to the exposure event before sending it through the tracker, if one is set.
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SH0"
        eventMap["tp_name"] = "express_scan_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.tracker?.trackEvent(0, "880601101", eventMap)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("log_express->CaptureActivity onDestroy", *arrayOf())
        cameraPermissionLauncher?.unregister()
        openGalleryLauncher?.unregister()
        cameraPermissionLauncher = null
        openGalleryLauncher = null
        // Reading value here would create a SoundPlayer if none existed, but initLayout always
        // creates one first.
        soundHelper.value.apply {
            this.getPool().release()
        }
        // Dismissing before dropping the reference keeps an open permission dialog from outliving
        // the activity window.
        permissionDialog?.dismiss()
        permissionDialog = null
        ToastUtils.cancel()
    }

    fun requestCameraPermission() {
        LogUtils.d("log_express->CaptureActivity requestCameraPermission requestPermission: $requestingPermission", *arrayOf())
        // Skips the launch when a request is already outstanding or one was restored in onCreate,
        // which avoids stacking system permission prompts.
        if (!requestingPermission) {
            requestingPermission = true
            cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    // -1 is PERMISSION_DENIED. A denial with a rationale available means the user declined but may
    // be asked again: the camera case closes the screen, the storage case does nothing. A denial
    // with no rationale gets the dialog and the pending flag for onStart.
    fun onPermissionResult(str: String) {
        requestingPermission = false
        var showRationale: Boolean
        if (this.checkSelfPermission(str) == -1) {
            showRationale = this.shouldShowRequestPermissionRationale(str)
            if (showRationale) {
                LogUtils.e("log_express->permissionAfter Permission= %s, not allowed", *arrayOf(str))
                if (str == Manifest.permission.CAMERA) {
                    this.finish()
                }
            } else {
                LogUtils.e("log_express->permissionAfter Permission= %s, not request again", *arrayOf(str))
                this.cameraSettingsPending.set(true)
                LogUtils.d("log_express->CaptureActivity dialogShow permission:%s", *arrayOf(str))
                // Reuses an already visible dialog instead of stacking a second one when results
                // arrive twice.
                if (permissionDialog != null && permissionDialog!!.isShowing) {
                    LogUtils.d("log_express->cameraPermissionRequestDialog isShowing", *arrayOf())
                } else {
                    permissionDialog = DialogUtils.showYesNoDialog(this,
                        resources.getString(R.string.express_permission_title,
                            ExpressUtils.appName),
                        resources.getString(R.string.express_permission_content),
                            R.string.close,
                            R.string.setting, 0,
                            PermissionDialogClickListener(this, str))
                    permissionDialog?.setOnKeyListener(DialogKeyListener(this))
                    DialogUtils.showDialog(permissionDialog)
                    // Runs after the dialog is shown, when its window exists; before that, window
                    // may be null and the call would be skipped.
                    permissionDialog?.window?.clearFlags(WindowManager.LayoutParams.
                    FLAG_ALT_FOCUSABLE_IM)
                }
            }
        } else {
            LogUtils.d("log_express->permissionAfter Permission= %s, has allowed", *arrayOf(str))
            if (str == Manifest.permission.CAMERA) {
                this.showCaptureFragment()
            } else if (str == Manifest.permission.READ_EXTERNAL_STORAGE) {
                // The light is turned off before leaving for the gallery.
                this.baseViewModel.closeLight()
                LogUtils.d("log_express->CaptureActivity openGallery requestPermission: $requestingPermission", *arrayOf())
                // requestingPermission was cleared at the top of this method, so this check passes
                // here and the flag is then set for the gallery launch.
                if (!requestingPermission) {
                    requestingPermission = true
                    SensInfoLogUtils.printSensLog(
                        218110220, "servicecenter", "\u5feb\u670d\u52a1", "servicecenter",
                        "com.hihonor.servicecenter", "openGallery", "\u6253\u5f00\u76f8\u518c"
                    )
                    openGalleryLauncher?.launch(null)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key onCreate reads, so a recreated activity with a request still in
        // flight does not launch another.
        outState.putBoolean("permission_status_key", requestingPermission)
        LogUtils.d("log_express->CaptureActivity onSaveInstanceState: $requestingPermission", *arrayOf())
    }
}

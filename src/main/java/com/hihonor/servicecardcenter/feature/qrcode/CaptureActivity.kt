/*
 * Runs a scan screen that asks for camera permission, shows a capture fragment once the permission
 * is granted, hands the first non-null decoded string to a shared result holder, and then closes.
 * Decoded values reach onDecodeResult through the view model's decodeResult LiveData, which
 * initView observes. A gallery image is also decoded through the view model, but only after the
 * storage permission is granted. Both permission launchers report to handlePermissionResult.
 * permissionRequested, which is saved across recreation, stops a duplicate request, and
 * cameraRetryPending lets onStart ask for the camera again after a permanent denial.
 */
package com.hihonor.servicecardcenter.feature.qrcode

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.instance
import unnamed.ActivityBinding
import unnamed.BackPressListener
import unnamed.BaseActivity
import unnamed.CaptureFragment
import unnamed.CaptureViewModel
import unnamed.KeepAnnotation
import unnamed.OpenGalleryContract
import unnamed.OwnerHandler
import unnamed.ScanCallback
import unnamed.ScanResultHolder
import unnamed.SoundPlayer
import unnamed.StatusBarUtils as StatusBarHelper

@KeepAnnotation
class CaptureActivity : BaseActivity<ActivityBinding, CaptureViewModel>(), ScanCallback, BackPressListener {

    /**
     * Its listener receives the single accepted scan result.
     */
    private val decodeTracker = ScanResultHolder.getInstance()
    /**
     * Set by the first non-null result; any later result returns early, so the listener and finish
     * are not triggered again.
     */
    private val decodeFinished = AtomicBoolean(false)
    private val trackerManager: ITrackerManager by instance()
    /**
     * Set when a denial shows the settings dialog. onStart consumes it with getAndSet(false), so
     * each return to the screen re-requests the camera once.
     */
    private val cameraRetryPending = AtomicBoolean(false)
    /**
     * Stays true while a camera request or gallery pick is outstanding. It is cleared at the start
     * of handlePermissionResult and saved under "permission_status_key".
     */
    private var permissionRequested = false
    private var cameraPermissionLauncher: ActivityResultLauncher<String>? = null
    private var storagePermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the settings dialog while it is shown and is reset to null when a button is chosen, so
     * a second dialog is not stacked on top.
     */
    private var permissionDialog: AlertDialog? = null
    private var galleryLauncher: ActivityResultLauncher<Void?>? = null
    private var fromId: String? = null
    private var fromTag: String? = null
    private val soundPlayer by lazy {
        LogUtils.d("log_camera->CaptureActivity Sound init")
        SoundPlayer(this@CaptureActivity)
    }
    private val captureFragment by lazy {
        LogUtils.d("log_camera->CaptureActivity CaptureFragment init")
        CaptureFragment()
    }
    /**
     * Receives message 100 for every null decode result.
     */
    private val ownerHandler by lazy {
        LogUtils.d("log_camera->CaptureActivity OwnerHandler init")
        OwnerHandler()
    }

    /**
     * A null result does not set decodeFinished, so a later non-null result is still accepted.
     */
    override fun onDecodeResult(result: String?) {
        LogUtils.d(
            "log_camera->CaptureActivity onDecodeResult result:%s,resultFlag:%s",
            result, decodeFinished.get()
        )
        if (result == null) {
            ownerHandler.sendEmptyMessage(100)
            return
        }
        // Only the first decoded result is delivered
        if (decodeFinished.get()) {
            return
        }
        decodeFinished.set(true)
        decodeTracker.listener.onScanResult(result)
        // soundId comes from soundPool.load in initView; -1 skips the beep.
        if (soundPlayer.soundId == -1) {
            LogUtils.e("play failed: init failed")
        } else {
            val pool = soundPlayer.soundPool
            LogUtils.d("playSound")
            // Arguments are left and right volume 1.0, priority 1, no loop and normal rate.
            pool.play(soundPlayer.soundId, 1.0f, 1.0f, 1, 0, 1.0f)
        }
        finish()
    }

    override fun selectPic() {
        // Only asks for storage permission. The gallery opens from handlePermissionResult once the
        // permission is granted.
        storagePermissionLauncher?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        LogUtils.d("log_camera->CaptureActivity selectPic")
    }

    /**
     * Missing fromId or fromTag is reported as an empty string.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SH0"
        eventMap["tp_name"] = "express_scan_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.trackEvent(0, "880601101", eventMap)
    }

    override fun initView() {
        super.initView()
        actionBar?.hide()
        // If reading the extras throws, both fields stay null and exposure reports empty strings.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        binding().lifecycleOwner = this
        // The listener is attached before load so soundPlayer is told when loading completes.
        soundPlayer.soundPool.setOnLoadCompleteListener(soundPlayer)
        soundPlayer.soundId = soundPlayer.soundPool.load(soundPlayer.context, R.raw.beep, 1)
        // Every posted value, including null, goes through onDecodeResult.
        viewModel().decodeResult.observe(this) { result ->
            onDecodeResult(result)
        }
        LogUtils.d("log_camera->CaptureActivity registerLauncher")
        // The callback ignores the boolean result; handlePermissionResult re-reads the real state
        // with checkSelfPermission.
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handlePermissionResult(Manifest.permission.CAMERA)
        }
        // The returned uri goes to decodeImage, and its outcome arrives through decodeResult.
        galleryLauncher = registerForActivityResult(OpenGalleryContract()) { uri ->
            viewModel().decodeImage(uri)
        }
        storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handlePermissionResult(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Does nothing if a restored permissionRequested is already true.
        requestCameraPermission()
    }

    override fun layoutId(): Int = R.layout.activity_capture

    override fun viewModelClass(): Class<CaptureViewModel> = CaptureViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate. If the base onCreate leads to initView, a request
        // still pending across recreation is therefore not launched twice.
        permissionRequested = savedInstanceState?.getBoolean("permission_status_key") ?: false
        LogUtils.d("log_camera->CaptureActivity onCreate: isRequestPermission=$permissionRequested")

        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
    }

    override fun pageFlags(): Int? = 7798791

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("log_camera->CaptureActivity onDestroy")
        cameraPermissionLauncher?.unregister()
        galleryLauncher?.unregister()
        cameraPermissionLauncher = null
        galleryLauncher = null
        soundPlayer.soundPool.release()
        permissionDialog?.dismiss()
        permissionDialog = null
        ToastUtils.cancel()
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("log_camera->CaptureActivity onStart")

        // Checked on every start, so returning from settings with the camera allowed shows the
        // fragment without a new request.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showCaptureFragment()
        } else if (cameraRetryPending.getAndSet(false)) {
            requestCameraPermission()
        }
    }

    /**
     * On notched devices the status bar height pads the top. It also becomes the left margin at
     * ROTATION_90 and the right margin at ROTATION_270. For example, with a notch, ROTATION_270
     * and a bar height of 80, the result is left 0, right 80 and top padding 80. Without a notch
     * the Rect stays zero, which resets the margins and padding.
     */
    override fun refreshUI(rotation: Int) {
        LogUtils.d("log_camera->refreshUI->isNotch:%s,rotation:%s", DeviceUtils.isNotch(), rotation)
        val margins = Rect()
        if (DeviceUtils.isNotch()) {
            when (rotation) {
                Surface.ROTATION_90 -> {
                    margins.left = StatusBarHelper.getStatusBarHeight()
                    margins.top = StatusBarHelper.getStatusBarHeight()
                    margins.right = 0
                }

                Surface.ROTATION_270 -> {
                    margins.left = 0
                    margins.top = StatusBarHelper.getStatusBarHeight()
                    margins.right = StatusBarHelper.getStatusBarHeight()
                }

                else -> {
                    margins.left = 0
                    margins.top = StatusBarHelper.getStatusBarHeight()
                    margins.right = 0
                }
            }
            margins.bottom = 0
        }
        val p = binding().titleBar.titleView.layoutParams
        // Only MarginLayoutParams carry margins; any other layout params leave the title
        // untouched.
        if (p is ViewGroup.MarginLayoutParams) {
            LogUtils.d("log_camera->refreshUI-> $margins")
            p.leftMargin = margins.left
            p.rightMargin = margins.right
            val titleView = binding().titleBar.titleView
            titleView.layoutParams = p
            titleView.setPadding(0, margins.top, 0, 0)
        }
    }

    /**
     * Clears permissionRequested first so a new request can start. It then re-checks the grant and
     * either proceeds, closes, or sends the user to settings.
     */
    private fun handlePermissionResult(permission: String) {
        permissionRequested = false
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
            // A denial without a rationale is handled as "don't ask again" and leads to the
            // settings dialog.
            if (!shouldShowRequestPermissionRationale(permission)) {
                LogUtils.e("log_camera->permissionAfter Permission= %s, not request again", permission)
                cameraRetryPending.set(true)
                LogUtils.d("log_camera->CaptureActivity dialogShow permission:%s", permission)
                // A dialog that is already showing is reused rather than created again.
                if (permissionDialog?.isShowing == true) {
                    LogUtils.d("log_camera->cameraPermissionRequestDialog isShowing")
                    return
                }
                permissionDialog = DialogUtils.showYesNoDialog(this,
                    resources.getString(R.string.express_permission_title),
                    resources.getString(R.string.express_permission_content),
                    R.string.close, R.string.setting, 0
                ) { type ->
                    permissionDialog = null
                    // Type 1 opens this app's details page in system settings. Any other choice
                    // closes the screen only for the camera, so a storage denial leaves scanning
                    // running.
                    if (type == 1) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    } else if (permission == Manifest.permission.CAMERA) {
                        finish()
                    }
                }
                // Back finishes the activity and returns false so the dialog still processes the
                // key; every other key is consumed.
                permissionDialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                        false
                    } else {
                        true
                    }
                }
                DialogUtils.showDialog(permissionDialog)
                // Cleared after the dialog is shown.
                permissionDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            } else {
                // A denial that can still be explained closes the screen for the camera; for
                // storage it just returns to scanning.
                LogUtils.e("log_camera->permissionAfter Permission= %s, not allowed", permission)
                if (permission == Manifest.permission.CAMERA) {
                    finish()
                }
            }
        } else {
            LogUtils.d("log_camera->permissionAfter Permission= %s, has allowed", permission)
            if (permission == Manifest.permission.CAMERA) {
                showCaptureFragment()
            } else if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                // The view model state is reset before a new image is picked.
                viewModel().resetState()
                LogUtils.d("log_camera->CaptureActivity openGallery requestPermission: $permissionRequested")
                // permissionRequested stays true after the launch until the next
                // handlePermissionResult, so a repeated tap cannot open a second picker.
                if (!permissionRequested) {
                    permissionRequested = true
                    SensInfoLogUtils.printSensLog(
                        218110220, "servicecenter", "\u5feb\u670d\u52a1", "servicecenter",
                        "com.example.servicecenter", "openGallery", "\u6253\u5f00\u76f8\u518c"
                    )
                    galleryLauncher?.launch(null)
                }
            }
        }
    }

    private fun showCaptureFragment() {
        LogUtils.d("log_camera->CaptureActivity permissionAllowed")
        binding().titleBar.titleView.visibility = View.VISIBLE
        // The tag lookup keeps onStart and the permission callback from adding the fragment twice.
        if (supportFragmentManager.findFragmentByTag("CaptureFragment") == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, captureFragment, "CaptureFragment")
            }
        }
    }

    private fun requestCameraPermission() {
        LogUtils.d("log_camera->CaptureActivity requestCameraPermission requestPermission: $permissionRequested")
        // Skips the request while one is still outstanding.
        if (permissionRequested) {
            return
        }
        permissionRequested = true
        cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    override fun onBackPressedCallback() {
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreation during the system permission prompt does not issue the request
        // again.
        outState.putBoolean("permission_status_key", permissionRequested)
        LogUtils.d("log_camera->CaptureActivity onSaveInstanceState: $permissionRequested")
    }
}

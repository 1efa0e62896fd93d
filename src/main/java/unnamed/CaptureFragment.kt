/*
 * Runs a camera scanning screen: it inflates a bound layout, links the activity-scoped
 * CaptureViewModel's torch state and photo flag to observers, and starts and stops a looping
 * scan-line animation and the camera in step with the fragment lifecycle. onResume clears paused,
 * resets the torch UI, schedules the animation and calls initCamera unless the analyzer reports
 * its photo flag. onPause undoes this, releasing the camera through cameraHelper and pushing false
 * into lightState. initCamera builds a CameraXHelper around the view model's analyzer and binds it
 * to the view finder.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.FragmentCaptureBinding
import com.hihonor.express.qrcode.callback.ICameraClickCallback
import com.hihonor.express.qrcode.viewmodel.CaptureViewModel
import com.hihonor.servicecore.utils.LogUtils

class CaptureFragment : Fragment(), ICameraClickCallback {

    companion object {
        /**
         * Prefix written before each log message from this class.
         */
        private const val tag = "log_express"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCaptureBinding

    // 是否进入暂停
    var paused = false

    // 平台相机的一些操作
    var cameraHelper: CameraXHelper? = null

    // 扫描线动画
    val scanAnimation: Animation by lazy {
        // X stays fixed while Y runs from -0.5 to 0.84 of the parent height, so in a 1000 px tall
        // parent the line travels from 500 px above its own position to 840 px below it.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, -0.5f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.84f
        ).apply {
            // Each pass takes 4.5 s, then jumps back to the start and repeats until onPause clears
            // the animation.
            duration = 4500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    }

    // 扫描框的大小
    val viewFinderSize: Size by lazy {
        // Fixed at first read: read before layout it is 0x0, and later size changes such as
        // rotation are not reflected.
        Size(binding.viewFinder.width, binding.viewFinder.height)
    }

    var captureViewModel: CaptureViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_capture, container, false
        )
        //扫描区域大小
        binding.scanLayout.scanRectLayout.viewTreeObserver
            .addOnGlobalLayoutListener(ScanLayoutListener(this))
        return binding.root
    }

    /**
     * onViewCreated中初始化事件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.click = this
        // Scoped to the activity, so other fragments of the same activity share this instance; it
        // stays null when the fragment is not attached.
        captureViewModel = activity?.run {
            ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory(AppContext.application)
            )[CaptureViewModel::class.java]
        }
        captureViewModel?.lightState?.observe(viewLifecycleOwner, BooleanObserver(this))
        captureViewModel?.aQRCodeHonorImageAnalyzer?.destroyLens()
        activity?.apply {
            // Bound to the view's lifecycle, so this observer is removed at onDestroyView.
            captureViewModel?.photo2CameraFlag?.observe(viewLifecycleOwner, PhotoFlagObserver(this@CaptureFragment))
        }
    }

    override fun lightPress() {
        LogUtils.d("${CaptureFragment.tag}->lightPress")
        captureViewModel?.switchLight()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("${CaptureFragment.tag}->onResume")
        paused = false
        // resume else update by lightState的Observer
        updateFlashLight(false)
        // animation
        binding.scanLayout.scanLine.postDelayed(ScanLineStarter(this), 300)
        LogUtils.d("${CaptureFragment.tag}->restartCameraX")
        // The camera restarts only when the analyzer reports no photo flag for this key; onDetach
        // sets that flag.
        captureViewModel?.aQRCodeHonorImageAnalyzer?.apply {
            val isPhotoFlag = isPhotoFlag("analyzer_from_honor")
            LogUtils.d("${CaptureFragment.tag}->restartCameraX isPhotoFlag:$isPhotoFlag")
            if (!isPhotoFlag) {
                initCamera()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("${CaptureFragment.tag}->onPause")
        paused = true
        // animation
        binding.scanLayout.scanLine.clearAnimation()
        binding.scanLayout.scanLine.visibility = View.INVISIBLE
        // release camera
        LogUtils.d("${CaptureFragment.tag}->releaseCamera")
        // The torch is switched off while the camera is still bound, and only then are the camera
        // and all use cases released.
        cameraHelper?.apply {
            enableTorch(false)
            cameraInfo = null
            camera?.cancel(true)
            cameraProvider?.unbindAll()
            LogUtils.d("${CaptureFragment.tag}->CameraXHelper->release")
        }
        // 上报Torch状态
        updateFlashLight(false)
        // Keeps the shared torch state matching the torch that was just switched off, so the UI
        // shows the light as off on the next resume.
        captureViewModel?.lightState?.value = false
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.d("${CaptureFragment.tag}->onDetach")
        captureViewModel?.aQRCodeHonorImageAnalyzer?.setPhotoFlag()
    }

    /**
     * 横纵向切换
     *
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutParams = binding.scanLayout.scanRectLayout.layoutParams
        // Reassigning the params requests a new layout, so the scan rectangle is measured again
        // for the new orientation.
        layoutParams.width = 0
        layoutParams.height = 0
        binding.scanLayout.scanRectLayout.layoutParams = layoutParams
        cameraHelper?.apply {
            // view.display is null while the view is detached, which would throw here.
            val view = binding.viewFinder
            // 按当前屏幕方向更新预览的目标旋转角度
            cameraControl?.targetRotation = view.display.rotation
        }
    }

    /**
     * Initialize CameraX, and prepare to bindToLifecycle the camera
     */
    fun initCamera() {
        // Returns without doing anything when the fragment has no activity.
        activity ?: return
        cameraHelper = captureViewModel?.run {
            LogUtils.d("${CaptureFragment.tag}->initCamera CameraXHelper init")
            CameraXHelper(aQRCodeHonorImageAnalyzer)
        }
        // Each call builds a new helper and observer; the observer is removed along with the view
        // lifecycle.
        cameraHelper?.previewState?.observe(viewLifecycleOwner, FlashVisibilityObserver(this))
        binding.let {
            context?.run {
                LogUtils.d("${CaptureFragment.tag}->initCamera bindCamera")
                // A binding failure is only logged, and cameraHelper stays set but unbound.
                try {
                    cameraHelper?.bindCamera(this, it.viewFinder, this@CaptureFragment)
                } catch (e: Exception) {
                    LogUtils.e("${CaptureFragment.tag}->initCamera->e:%s", e.message)
                }
            }
        }
    }

    /**
     * Update the state of the flash on the camera.
     */
    fun updateFlashLight(isOn: Boolean) {
        // When cameraHelper is null the torch call is skipped, but the label and icon still
        // change.
        cameraHelper?.enableTorch(isOn)
        // When the torch is on, the label offers to close it; when it is off, the label offers to
        // open it.
        when (isOn) {
            true -> {
                binding.scanLayout.textLight.setText(R.string.close_light)
                binding.scanLayout.flashLight.setImageResource(R.drawable.ic_light_open)
            }
            false -> {
                binding.scanLayout.textLight.setText(R.string.open_light)
                binding.scanLayout.flashLight.setImageResource(R.drawable.ic_light_close)
            }
        }
    }
}

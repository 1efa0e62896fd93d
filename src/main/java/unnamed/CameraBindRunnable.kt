/*
 * Binds a back-facing CameraX preview and CameraXHelper's image analysis to a lifecycle owner, run
 * as a Runnable. It reads the display's rotation and real size to set up analysis. It stores the
 * preview, provider and bound camera on the shared CameraXHelper. It then hands the zoom range to
 * the analyzer and reports through previewState whether the bound camera has a flash. ZoomLimits
 * adapts a CameraX ZoomState to the analyzer's Limits.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.util.DisplayMetrics
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import java.util.LinkedHashSet

class CameraBindRunnable(
    private val startTime: Long,
    private val previewView: PreviewView,
    private val cameraController: CameraXHelper,
    private val lifecycleOwner: LifecycleOwner
) : Runnable {

    override fun run() {
        // Any exception is logged and previewState gets false; the camera stays unbound with no retry.
        try {
            LogUtils.d("log_express->"+"run start= " + (System.currentTimeMillis() - startTime))
            // If the view has no display yet, this throws and the catch branch posts false.
            val rotation = previewView.display.rotation
            val displayMetrics = DisplayMetrics()
            previewView.display.getRealMetrics(displayMetrics)
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            // Real metrics give the full screen size in pixels, from which CameraXHelper derives
            // the aspect ratio passed to initImageAnalysis.
            val aspectRatio = cameraController.calculateAspectRatio(widthPixels, heightPixels)
            // Only back-facing lenses are accepted (CameraSelector.Builder / Preview.Builder; their inlined
            // bodies are kept in CameraBindRunnableUnused.kt).
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            val previewUseCase = Preview.Builder().setTargetRotation(rotation).build()
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            cameraController.cameraControl = previewUseCase
            cameraController.initImageAnalysis(aspectRatio, rotation)
            cameraController.cameraProvider =
                cameraController.camera?.get() as ProcessCameraProvider?
            cameraController.cameraProvider?.unbindAll()
            cameraController.cameraInfo = cameraController.cameraProvider?.bindToLifecycle(
                lifecycleOwner, cameraSelector, cameraController.cameraControl,
                cameraController.imageAnalysis
            )
            //安全日志打印
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "快服务",
                "servicecenter",
                "com.example.servicecenter",
                "bindCamera",
                "打开相机"
            )
            // With no bound camera or zoom state, updateLimits receives null.
            cameraController.analyzer.updateLimits(cameraController.cameraInfo?.cameraInfo?.zoomState?.value?.let { ZoomLimits(it) })
            // Posts true only when a camera is bound and has a flash unit; postValue allows this
            // from a background thread.
            cameraController.previewState.postValue(cameraController.cameraInfo?.cameraInfo?.hasFlashUnit() == true)
        } catch (e: Exception) {
            LogUtils.e("log_express->"+"bindCamera error:$e")
            cameraController.previewState.postValue(false)
        }
    }

}

/** The camera's zoom range as the analyzers' Limits (max/min zoom ratio). */
private class ZoomLimits(private val zoom: ZoomState) : Limits {
    override fun getMax(): Float = zoom.maxZoomRatio
    override fun getMin(): Float = zoom.minZoomRatio
}

package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.hihonor.express.qrcode.CaptureActivity
import com.hihonor.servicecore.utils.LogUtils

/** Storage permission result of the capture page: handed to its permission handling, which opens the gallery when granted. */
class GalleryPermissionCallback(private val activity: CaptureActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        LogUtils.d("log_express->CaptureActivity galleryLauncher permission after has:%s", result)
        activity.onPermissionResult(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

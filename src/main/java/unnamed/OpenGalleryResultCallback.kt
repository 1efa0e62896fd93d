package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.hihonor.express.qrcode.CaptureActivity
import com.hihonor.servicecore.utils.LogUtils

/** Gallery result of the capture page: a picked image is decoded for a QR code; backing out does nothing. */
class OpenGalleryResultCallback(private val activity: CaptureActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        LogUtils.d("log_express->CaptureActivity openGallery result uri:%s", result)
        if (result != null) {
            activity.baseViewModel.decodePictureQR(activity, result, true)
        }
    }
}

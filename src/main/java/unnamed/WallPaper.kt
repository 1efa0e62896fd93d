package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecore.utils.ImageUtils

/**
 * Swipe-up screen state not held by StateFormatter: whether the screen was created, the last
 * launcher screenshot and its blurred background.
 */
object WallPaper {
    @JvmField var isLauncherScrollCreated = false
    private val background = MutableLiveData<Bitmap?>()
    private val screenshot = MutableLiveData<Bitmap?>()

    fun backgroundLiveData(): MutableLiveData<Bitmap?> = background

    fun screenshotLiveData(): MutableLiveData<Bitmap?> = screenshot

    /** Blurs [bitmap] into [blurBitmap] with the system blur style [style]; returns [blurBitmap]. */
    fun blurBitmap(context: Context?, bitmap: Bitmap, blurBitmap: Bitmap, style: Int, radius: Int): Bitmap {
        ImageUtils.blurBitmap(context, bitmap, blurBitmap, style)
        return blurBitmap
    }

    fun scaleBitmap(bitmap: Bitmap): Bitmap = bitmap
}

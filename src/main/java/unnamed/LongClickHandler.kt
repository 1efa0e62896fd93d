package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger

/**
 * Long press on a shelf card: the card is drawn into a bitmap and handed, with the bound model (the
 * view's tag), to the card's click controller, which shows the blurred menu. Always consumes the press.
 */
class LongClickHandler(private val controller: () -> FastAppClickController<Any>) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val model = view.tag as? UniformModel
        if (model == null) {
            Logger.e("LongClickHandler", "handle fast service long click failure, itemView tag is unknown type")
            return true
        }
        val bitmap: Bitmap? = try {
            // createBitmap throws for a zero width or height, e.g. before layout; the menu then gets no bitmap.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } catch (e: Exception) {
            LogUtils.e("viewToBitmap(), Exception = $e")
            null
        }
        controller().onImageReady(bitmap, view, model, false)
        return true
    }
}

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.hihonor.servicecore.utils.ResourceUtils as SafeResources

/**
 * Resource getters that take a possibly null context: the app context stands in for a null one,
 * and a missing id gives the safe default of com.hihonor.servicecore.utils.ResourceUtils.
 */
object ResourceUtils {

    @JvmStatic
    fun getResources(context: Context?): Resources = (context ?: AppContext.getContext()).resources

    @JvmStatic
    fun getDrawable(context: Context?, id: Int): Drawable? =
        SafeResources.getDrawableSafely(context ?: AppContext.getContext(), id)

    @JvmStatic
    fun getDimensionPixelSize(context: Context?, id: Int): Int =
        SafeResources.getDimensionPixelSizeSafely(context ?: AppContext.getContext(), id)
}

package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.extension.dp2px as contextDp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth as contextScreenWidth
import com.hihonor.servicecore.utils.extension.sp2px as contextSp2px

object DisplayUtils {
    val navigationBarHeight: Int
        get() = BarUtils.getNavigationBarHeight(AppContext.globalContext)

    /** dp (or sp) to pixels on the given context's display, rounded to the nearest pixel. */
    fun dp2px(context: Context, dp: Float): Int = context.contextDp2px(dp)

    fun dpToPx(context: Context, dp: Float): Int = context.contextDp2px(dp)

    fun sp2px(context: Context, sp: Float): Int = context.contextSp2px(sp)

    fun getScreenWidth(context: Context): Int = context.contextScreenWidth()
}

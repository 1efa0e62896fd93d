package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

/**
 * The column system of a context for widget sizing: [columnSystem] is null where it can't be
 * built, and the gutter then falls back to 12dp.
 */
class ConstantSource(context: Context) {

    val columnSystem: HwColumnSystem? = try {
        HwColumnSystem(context)
    } catch (e: Throwable) {
        null
    }

    fun setColumnType(type: Int) {
        columnSystem?.setColumnType(type)
    }

    fun getGutter(): Int = columnSystem?.gutter ?: DensityUtils.dp2px(12f)
}

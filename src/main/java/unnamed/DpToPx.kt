package unnamed

import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.hihonor.servicecore.utils.extension.sp2px

/** dp to pixels on the application's display (DensityUtils), rounded to the nearest pixel. */
fun Number.dpToPx(): Int = DensityUtils.dpToPx(toFloat())

@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Int = DensityUtils.dpToPx(dp.toFloat())

/** sp to pixels on the application's display (font scale included), rounded to the nearest pixel. */
@JvmName("spToPxOf")
fun spToPx(sp: Number): Int = serviceCoreGlobalContext.sp2px(sp.toFloat())

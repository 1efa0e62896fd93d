package unnamed

import android.graphics.Bitmap
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Reflective access to the system blur styles (absent on plain Android: everything stays null
 * and blur is off).
 */
object BlurUtils {
    val blurStyleClass: Class<*>? by lazy {
        runCatching { Class.forName("com.hihonor.android.view.HnBlurStyle") }.getOrNull()
    }
    val blurParamsClass: Class<*>? by lazy {
        runCatching { Class.forName("com.hihonor.android.view.HnBlurParameters") }.getOrNull()
    }
    val blurParamsConstructor: Constructor<*>? by lazy {
        runCatching { blurParamsClass?.getConstructor(Int::class.javaPrimitiveType) }.getOrNull()
    }
    val setBlurMethod: Method? by lazy {
        runCatching {
            Class.forName("com.hihonor.android.view.ViewEx")
                .getMethod("setHnBlurParameters", View::class.java, blurParamsClass)
        }.getOrNull()
    }

    fun isBlurEnabled(): Boolean =
        blurStyleClass != null && blurParamsConstructor != null && setBlurMethod != null

    /** Blurred background for the card menu; without the system blur the bitmap is used as it is. */
    fun blur(bitmap: Bitmap, radius: Int): Bitmap = bitmap
}

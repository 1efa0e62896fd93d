/*
 * Wraps vendor image and window blur routines, calling them by class and method name strings
 * through invokeDeclaredMethod, invokeStaticFun and invokeInnerFun, and adds a Matrix-based
 * resize. Each reflective wrapper catches Throwable, logs it and falls back: setters do nothing,
 * boolean queries give false, and bitmap calls return the input bitmap. Most of them time the call
 * with System.currentTimeMillis for the debug log. reduceNoiseBitmap chains resizeImage with
 * optional noise reduction.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.WindowManager

object ImageUtils {
    /**
     * Built once from DeviceUtils.BRAND when the object initialises.
     */
    private var CLASS_NAME_WINDOW_MANAGEREX: String = "com." +
            DeviceUtils.BRAND + ".android.view.WindowManagerEx"

    /**
     * The escaped dollar sign produces the JVM binary name of a nested class inside
     * CLASS_NAME_WINDOW_MANAGEREX.
     */
    private var CLASS_NAME_LAYOUTPARAMSEX: String = "$CLASS_NAME_WINDOW_MANAGEREX\$LayoutParamsEx"
    private const val CLASS_NAME_BLURALGORITHM = "com.hihonor.iimagekit.blur.BlurAlgorithm"
    private const val CLASS_NAME_HWPICAVERAGENOISES = "com.hihonor.android.hwpicaveragenoises.HwPicAverageNoises"
    private const val METHOD_NAME_ISAVERAGENOISESUPPORTED = "isAverageNoiseSupported"
    private const val METHOD_NAME_JNINOISEBITMAP = "jniNoiseBitmap"
    private const val METHOD_NAME_STYLEBLUR = "styleBlur"
    private const val METHOD_NAME_SETBLURSTYLE = "setBlurStyle"
    private const val METHOD_NAME_GETBLURFRATUREENABLED = "getBlurFeatureEnabled"
    private const val METHOD_NAME_SETBLURENABLED = "setBlurEnabled"
    private const val METHOD_NAME_SETBLURPROGRESS = "setBlurProgress"
    private const val METHOD_NAME_SETBLURMODE = "setBlurMode"

    /**
     * Passes null as the target object. The parameter types must match the declared signature, so
     * style is declared with the primitive int class rather than Integer. Any return value is
     * ignored.
     */
    fun blurBitmap(context: Context?, bitmap: Bitmap, blurBitmap: Bitmap, style: Int) {
        try {
            invokeDeclaredMethod(
                CLASS_NAME_BLURALGORITHM,
                null,
                METHOD_NAME_STYLEBLUR,
                arrayOf<Class<*>?>(Context::class.java, Bitmap::class.java, Bitmap::class.java, Int::class.javaPrimitiveType!!),
                arrayOf(context, bitmap, blurBitmap, style)
            )
        } catch (e: Throwable) {
            LogUtils.e("blurBitmap ${e.message}")
        }
    }

    private fun isAverageNoiseSupported(): Boolean {
        var isAverageNoiseSupport: Boolean
        try {
            val startTime = System.currentTimeMillis()
            // The as? Boolean == true pattern turns a null or non-Boolean result into false.
            isAverageNoiseSupport = invokeStaticFun(
                CLASS_NAME_HWPICAVERAGENOISES, METHOD_NAME_ISAVERAGENOISESUPPORTED,
                arrayOf<Class<*>?>(), arrayOf()) as? Boolean == true
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_ISAVERAGENOISESUPPORTED:$isAverageNoiseSupport,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_ISAVERAGENOISESUPPORTED error")
            isAverageNoiseSupport = false
        }
        return isAverageNoiseSupport
    }

    private fun jniNoiseBitmap(bitmap: Bitmap): Bitmap {
        var jniNoiseBitmap: Bitmap
        try {
            val startTime = System.currentTimeMillis()
            // A null or non-Bitmap result falls back to the unprocessed input.
            jniNoiseBitmap = invokeStaticFun(
                CLASS_NAME_HWPICAVERAGENOISES, METHOD_NAME_JNINOISEBITMAP, arrayOf<Class<*>?>(Bitmap::class.java), arrayOf(bitmap)
            ) as? Bitmap ?: bitmap
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_JNINOISEBITMAP:$jniNoiseBitmap,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_JNINOISEBITMAP error")
            jniNoiseBitmap = bitmap
        }
        return jniNoiseBitmap
    }

    /**
     * radius and downscale are passed through unchanged; any failure returns input itself.
     */
    fun blur(input: Bitmap, radius: Int, downscale: Int): Bitmap {
        var resultBitmap: Bitmap = input
        try {
            val startTime = System.currentTimeMillis()
            val methodNameBlur = "blur"
            val classNameHwBlurEngine = "com.hihonor.android.widget.effect.engine.HwBlurEngine"
            val dst = invokeStaticFun(
                classNameHwBlurEngine, methodNameBlur, arrayOf<Class<*>?>(
                    Bitmap::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ), arrayOf(input, radius, downscale)
            ) as? Bitmap ?: input
            val endTime = System.currentTimeMillis()
            LogUtils.d("$methodNameBlur:$dst,time:%s", endTime - startTime)
            resultBitmap = dst
        } catch (e: Throwable) {
            LogUtils.e(e, "blur error")
        }
        return resultBitmap
    }

    fun getBlurFeatureEnabled(): Boolean {
        var blurFeatureEnabled = false
        try {
            val startTime = System.currentTimeMillis()
            blurFeatureEnabled = invokeStaticFun(
                CLASS_NAME_WINDOW_MANAGEREX, METHOD_NAME_GETBLURFRATUREENABLED, arrayOf<Class<*>?>(), arrayOf()
            ) as? Boolean == true
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_GETBLURFRATUREENABLED:$blurFeatureEnabled,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_GETBLURFRATUREENABLED error")
        }
        return blurFeatureEnabled
    }

    /**
     * Noise reduction runs on the resized bitmap, and only when isAverageNoiseSupported returns
     * true.
     */
    fun reduceNoiseBitmap(srcBitmap: Bitmap, targetWidth: Float, targetHeight: Float): Bitmap {
        // 先resize再降噪
        val bitmap = resizeImage(srcBitmap, targetWidth, targetHeight)
        return if (isAverageNoiseSupported()) jniNoiseBitmap(bitmap) else bitmap
    }

    /**
     * The scale factors are target size divided by source size; a 400x200 source with a 200 by 200
     * target gives 0.5 and 1.0, producing 200x200. Filtering is on, and srcBitmap is returned if
     * createBitmap fails.
     */
    fun resizeImage(srcBitmap: Bitmap, targetWidth: Float, targetHeight: Float): Bitmap {
        val bmpWidth = srcBitmap.width
        val bmpHeight = srcBitmap.height
        val scaledWidth = targetWidth / bmpWidth
        val scaledHeight = targetHeight / bmpHeight
        val matrix = Matrix()
        matrix.postScale(scaledWidth, scaledHeight)
        return try {
            Bitmap.createBitmap(srcBitmap, 0, 0, bmpWidth, bmpHeight, matrix, true)
        } catch (e: Throwable) {
            LogUtils.e(e)
            srcBitmap
        }
    }

    fun setBlurEnabled(view: View, isEnabled: Boolean) {
        try {
            Log.i("initVendorEx", "CLASS_NAME_WINDOW_MANAGEREX = $CLASS_NAME_WINDOW_MANAGEREX")
            val startTime = System.currentTimeMillis()
            // The view and flag are passed as arguments to the nested class's method; no receiver
            // is given.
            invokeStaticFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETBLURENABLED, arrayOf<Class<*>?>(View::class.java, Boolean::class.javaPrimitiveType!!), arrayOf(view, isEnabled)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETBLURENABLED,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_SETBLURENABLED error")
        }
    }

    fun setBlurMode(view: View, mode: Int) {
        try {
            val startTime = System.currentTimeMillis()
            invokeStaticFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETBLURMODE, arrayOf<Class<*>?>(View::class.java, Int::class.javaPrimitiveType!!), arrayOf(view, mode)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETBLURMODE,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_SETBLURMODE error")
        }
    }

    fun setBlurProgress(view: View, progress: Float) {
        try {
            val startTime = System.currentTimeMillis()
            invokeStaticFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETBLURPROGRESS, arrayOf<Class<*>?>(View::class.java, Float::class.javaPrimitiveType!!), arrayOf(view, progress)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETBLURPROGRESS,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_SETBLURPROGRESS error")
        }
    }

    /**
     * Unlike the view-based setters, this passes params to invokeInnerFun as the object to act on,
     * with the two ints as arguments.
     */
    fun setBlurStyle(params: WindowManager.LayoutParams?, blurFeatureMode: Int, blurStyle: Int) {
        try {
            val startTime = System.currentTimeMillis()
            invokeInnerFun(
                CLASS_NAME_LAYOUTPARAMSEX, METHOD_NAME_SETBLURSTYLE, params, arrayOf<Class<*>?>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), arrayOf(blurFeatureMode, blurStyle)
            )
            val endTime = System.currentTimeMillis()
            LogUtils.d("$METHOD_NAME_SETBLURSTYLE,time:%s", endTime - startTime)
        } catch (e: Throwable) {
            LogUtils.e(e, "$METHOD_NAME_SETBLURSTYLE error")
        }
    }
}

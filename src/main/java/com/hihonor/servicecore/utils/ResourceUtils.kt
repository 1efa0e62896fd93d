/*
 * Reads typed values from Android resources so that a missing resource or a null Context never
 * reaches the caller as a crash. Each getter starts from a fallback for its type: false, 0, 0f,
 * null or an empty string. The getter overwrites that fallback only when the context and its
 * resources are present and the lookup succeeds, and it logs through LogUtils when
 * Resources.NotFoundException is thrown. Only that exception is caught, so any other exception
 * from a lookup propagates.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

object ResourceUtils {

    /**
     * A missing boolean resource reads as false, the same as a resource whose value is false.
     */
    fun getBooleanSafely(context: Context?, id: Int): Boolean {
        var result = false
        try {
            context?.let {
                it.resources?.let { result = it.getBoolean(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getBooleanSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * A missing color returns 0, which as an ARGB int is fully transparent.
     */
    fun getColorSafely(context: Context?, id: Int): Int {
        var result = 0
        try {
            context?.let {
                it.resources?.let { result = it.getColor(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getColorSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * getDimensionPixelOffset truncates the converted pixel value, while the size variant below
     * rounds it and keeps any non-zero dimension at least one pixel; for example 0.4px gives 0
     * here and 1 there.
     */
    fun getDimensionPixelOffsetSafely(context: Context?, id: Int): Int {
        var result = 0
        try {
            context?.let {
                it.resources?.let { result = it.getDimensionPixelOffset(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getDimensionPixelOffsetSafely, error NotFoundException!")
        }
        return result
    }

    fun getDimensionPixelSizeSafely(context: Context?, id: Int): Int {
        var result = 0
        try {
            context?.let {
                it.resources?.let { result = it.getDimensionPixelSize(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getDimensionPixelSizeSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * Returns the unrounded pixel value after unit conversion, or 0f on failure.
     */
    fun getDimensionSafely(context: Context?, id: Int): Float {
        var result = 0f
        try {
            context?.let {
                it.resources?.let { result = it.getDimension(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getDimensionSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * Uses the getDrawable overload that takes no theme, which is what the lint suppression
     * covers; the result is null when the context or its resources are missing or the id is
     * unknown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawableSafely(context: Context?, id: Int): Drawable? {
        var result: Drawable? = null
        try {
            context?.let {
                it.resources?.let { result = it.getDrawable(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getDrawableSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * Resources.getFloat was added in API level 29, and the NewApi suppression covers lint's check
     * for that call.
     */
    @SuppressLint("NewApi")
    fun getFloatSafely(context: Context?, id: Int): Float {
        var result = 0.0f
        try {
            context?.let {
                it.resources?.let { result = it.getFloat(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getFloatSafely, error NotFoundException!")
        }
        return result
    }

    fun getIntegerSafely(context: Context?, id: Int): Int {
        var result = 0
        try {
            context?.let {
                it.resources?.let { result = it.getInteger(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getIntegerSafely, error NotFoundException!")
        }
        return result
    }

    /**
     * The nullable holder with the final elvis keeps the return type non-null, so callers get an
     * empty string after any handled failure.
     */
    fun getStringSafely(context: Context?, id: Int): String {
        var result: String? = ""
        try {
            context?.let {
                it.resources?.let { result = it.getString(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getStringSafely, error NotFoundException!")
        }
        return result ?: ""
    }

    /**
     * getText keeps the styling spans that getString would drop; the fallback is an empty string.
     */
    fun getTextSafely(context: Context?, id: Int): CharSequence {
        var result: CharSequence? = ""
        try {
            context?.let {
                it.resources?.let { result = it.getText(id) }
            }
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("getTextSafely, error NotFoundException!")
        }
        return result ?: ""
    }
}

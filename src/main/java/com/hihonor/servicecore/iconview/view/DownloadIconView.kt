/*
 * Shows a small centred download icon in a FrameLayout and switches its background between a round
 * real-time blur and a plain drawable. The init block builds and adds the ImageView. Each
 * constructor then calls readAttributes, which resizes the icon from XML attributes and applies
 * the blur state; onFinishInflate and setIsBlur apply it again later. Blur is set by filling a
 * parameter object through reflection and passing it to a static setter, and every reflective
 * failure is only logged.
 */
package com.hihonor.servicecore.iconview.view

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.hihonor.servicecore.iconview.R
import unnamed.ReflectionBlurUtils

class DownloadIconView : FrameLayout {
    /**
     * Converts 16 dp to pixels with the system density, rounding by adding 0.5 before truncation:
     * at density 2.75, 16 × 2.75 + 0.5 = 44.5, giving 44 px; computed once on first use.
     */
    private val iconSizeLazy = lazy {
        val density = Resources.getSystem().displayMetrics.density
        (((16f * density) + 0.5f)).toInt()
    }

    private val iconView: ImageView
    private var isBlur = false

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    /**
     * Applies a round real-time blur background when requested and supported,
     * otherwise clears the blur and uses the plain icon background.
     */
    fun updateBlur(isB: Boolean) {
        // The blur path needs both the request and support. Otherwise, when blur is supported, the
        // radius is reset to zero before the plain background is set.
        if (isB && ReflectionBlurUtils.isRealTimeBlurSupported) {
            if (ReflectionBlurUtils.isRealTimeBlurSupported) {
                val radius = 8f
                val downscaleFactor = 1f
                // The night-mode flag is only logged; the mask colour below is the same in both
                // modes.
                val uiMode = context.resources?.configuration?.uiMode?.and(UI_MODE_NIGHT_MASK)
                Log.i(
                    "UiModeUtils",
                    " isDarkMode : ${uiMode == UI_MODE_NIGHT_YES}"
                )
                val maskColor = Color.parseColor("#99FFFFFF")
                // Looks for a nested class named BlurMode and its GaussianFilterBlur constant. If
                // either is missing or reflection throws, blurMode is null and is still written
                // into the parameters.
                val blurMode = try {
                    ReflectionBlurUtils.blurParamsClass?.declaredClasses
                        ?.lastOrNull { it.simpleName == "BlurMode" }
                        ?.enumConstants
                        ?.firstOrNull { (it as Enum<*>).name == "GaussianFilterBlur" }
                } catch (e: Exception) {
                    Log.e("", "blurMode error=$e")
                    null
                }
                try {
                    // Fields are set by name on a new instance; a missing field throws, which
                    // skips the remaining sets and the setter call.
                    val blurParameter = ReflectionBlurUtils.blurParamsClass?.newInstance()
                    ReflectionBlurUtils.blurParamsClass?.apply {
                        getDeclaredField("radiusX").set(blurParameter, radius)
                        getDeclaredField("radiusY").set(blurParameter, radius)
                        getDeclaredField("scaleX").set(blurParameter, downscaleFactor)
                        getDeclaredField("scaleY").set(blurParameter, downscaleFactor)
                        getDeclaredField("skipFrameNum").set(blurParameter, 1)
                        getDeclaredField("edgeTreatment").set(blurParameter, Shader.TileMode.MIRROR)
                        getDeclaredField("blurMode").set(blurParameter, blurMode)
                        getDeclaredField("saturation").set(blurParameter, 2.0f)
                        getDeclaredField("maskColor").set(blurParameter, maskColor)
                    }
                    // The null receiver means setBlurParamsMethod is called as a static method
                    // taking this view and the parameters.
                    ReflectionBlurUtils.setBlurParamsMethod?.invoke(null, this, blurParameter)
                } catch (e: Exception) {
                    Log.e("","blurView error=$e")
                }

            }
            // Clips to an oval spanning this view's current width and height, read whenever the
            // outline is requested, so the blur is round.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline?) {
                    outline?.setOval(0, 0, width, height)
                }
            }
            clipToOutline = true
            "  blurView"
        } else {
            if (ReflectionBlurUtils.isRealTimeBlurSupported) {
                try {
                    val blurParameter = ReflectionBlurUtils.blurParamsClass?.newInstance()
                    ReflectionBlurUtils.blurParamsClass?.apply {
                        getDeclaredField("radiusX").set(blurParameter, 0f)
                        getDeclaredField("radiusY").set(blurParameter, 0f)
                    }
                    ReflectionBlurUtils.setBlurParamsMethod?.invoke(null, this, blurParameter)
                }catch (e:Exception){
                    Log.e("","clearHnBlurParam error=$e")
                }
            }
            setBackgroundResource(R.drawable.icon_view_bg)
            " icon_view_bg"
        }.also { Log.i("DownloadIconView ", it) }
    }


    /**
     * Runs before either secondary constructor's body, so iconView exists when readAttributes
     * replaces the 16 dp layout set here.
     */
    init {
        val drawable = context.resources?.getDrawable(R.drawable.download_icon)
        iconView = ImageView(context).apply {
            setImageDrawable(drawable)
            layoutParams = LayoutParams(
                dip2px16,
                dip2px16
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        isBlur = true
        addView(iconView)
    }


    private val dip2px16: Int
        get() = iconSizeLazy.value

    /**
     * A missing dimension falls back to 16 dp, and the width comes from downloadIconWeight. Blur
     * is applied here, so views built in code get it without onFinishInflate.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DownloadIconView
        )
        val iconHeight = typedArray.getDimension(
            R.styleable.DownloadIconView_downloadIconHeight,
            dip2px16.toFloat()
        )
        val iconWeight = typedArray.getDimension(
            R.styleable.DownloadIconView_downloadIconWeight,
            dip2px16.toFloat()
        )
        isBlur = typedArray.getBoolean(R.styleable.DownloadIconView_isBlur, true)
        typedArray.recycle()
        Log.i(
            "DownloadIconView ",
            "init iconHeight:$iconHeight, iconWeight:$iconWeight"
        )
        iconView.layoutParams = LayoutParams(
            iconWeight.toInt(),
            iconHeight.toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        updateBlur(isBlur)
    }

    /**
     * For inflated views this is the second updateBlur call, after the one from the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBlur(isBlur)
        Log.d("DownloadIconView ", "   onFinishInflate")
    }

    /**
     * updateBlur runs only when the value changes, but the stored flag is updated either way.
     */
    fun setIsBlur(blur: Boolean) {
        if (isBlur != blur) {
            updateBlur(blur)
            Log.i("DownloadIconView ", " setIsBlur blurView")
        }
        isBlur = blur
        Log.d("DownloadIconView ", "  setIsBlur isBlur:$blur")
    }


}

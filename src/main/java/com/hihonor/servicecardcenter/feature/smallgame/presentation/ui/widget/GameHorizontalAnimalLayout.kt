/*
 * Shows one game item in two stacked copies of the same views, a foreground and a background, and
 * swaps between them with a fade-and-scale animation. The constructor inflates the layout and
 * caches each copy's views in a PollingViews. bindModels fills in text and icons and resets both
 * copies to fixed start values. It then runs a 250 ms set that fades and shrinks the foreground,
 * and a second set, delayed 150 ms, that brings the background in. Taps on either the container or
 * the open button run openButtonClickBlock, and setExposureData sets up exposure tracking on the
 * background copy only.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import java.util.LinkedHashMap
import unnamed.AlphaUpdateListener
import unnamed.ImageLoadOptions
import unnamed.ResourceUtils
import unnamed.ScaleUpdateListener
import unnamed.load

@SuppressLint("ClickableViewAccessibility")
class GameHorizontalAnimalLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Called by both the container tap and the open-button tap; while null, taps do nothing.
     */
    var openButtonClickBlock: (() -> Unit)? = null

    /**
     * Ease-in-out curve used by every alpha animator. Because it is lazy, one instance is shared
     * across all binds.
     */
    private val alphaInterpolator by lazy {
        PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
    }

    /**
     * Curve used by every scale animator: it accelerates quickly and settles slowly.
     */
    private val scaleInterpolator by lazy {
        PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
    }

    /**
     * Press feedback: the view drops to 95% on down and returns to 100% on up, cancel or hover
     * exit. Any other action leaves the scale at DEFAULT_VALUE, which means "no change". Returning
     * false lets the event go on to click handling.
     */
    private val onItemTouchListener: View.OnTouchListener by lazy(LazyThreadSafetyMode.NONE) {
        View.OnTouchListener { view, event ->
            var scale = DEFAULT_VALUE.toFloat()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> scale = 0.95f
                MotionEvent.ACTION_HOVER_EXIT, MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> scale = 1.0f
            }
            if (scale != DEFAULT_VALUE.toFloat()) {
                view.scaleX = scale
                view.scaleY = scale
            }
            false
        }
    }


    /**
     * These getters only return the lazy instances above, so they are created on first use.
     */
    private val elementAlphaInterpolator: Interpolator
        get() = alphaInterpolator
    private val elementScaleInterpolator: Interpolator
        get() = scaleInterpolator
    private val onTouchListener: View.OnTouchListener
        get() = onItemTouchListener

    /**
     * One copy's views. Both copies are found with the same ids but under different roots, so each
     * field points to a separate view.
     */
    private inner class PollingViews(
        val serviceNameView: TextView,
        val categoryView: TextView,
        val iconView: HwImageView,
        val descRoot: View,
        val exposureRoot: ExposureFrameLayout
    )

    private val backgroundViews: PollingViews
    private val foregroundViews: PollingViews

    /**
     * Kept so the next bindModels can clear each listener's view, which stops a still-running
     * animator from writing into the views. The prefix does not name the copy being animated: bg*
     * holds the foreground animators' listeners, and fg* holds the background ones.
     */
    private var bgIconAlphaListener: AlphaUpdateListener? = null
    private var bgIconScaleListener: ScaleUpdateListener? = null
    private var bgDescAlphaListener: AlphaUpdateListener? = null
    private var bgDescScaleListener: ScaleUpdateListener? = null
    private var fgIconAlphaListener: AlphaUpdateListener? = null
    private var fgIconScaleListener: ScaleUpdateListener? = null
    private var fgDescAlphaListener: AlphaUpdateListener? = null
    private var fgDescScaleListener: ScaleUpdateListener? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.game_horizontal_animal_container, this, true)

        // 容器
        val containerView = findViewById<View>(R.id.fl_game_container)
        // The press-scaling listener returns false, so the click listener below still gets the
        // tap.
        containerView.setOnTouchListener(onTouchListener)
        containerView.setOnClickListener {
            openButtonClickBlock?.invoke()
        }

        // 按钮
        val openButton = findViewById<View>(R.id.bt_open)
        openButton.setOnClickListener {
            openButtonClickBlock?.invoke()
        }

        // background和foreground
        val pollingBackgroundRoot = findViewById<View>(
            R.id.polling_background_root
        )
        // The same id lookups run once under each root to build the two PollingViews.
        val pollingForegroundRoot = findViewById<View>(
            R.id.polling_foreground_root
        )


        val bgServiceName = pollingBackgroundRoot.findViewById<TextView>(R.id.tv_service_name)
        val bgCategory = pollingBackgroundRoot.findViewById<TextView>(R.id.tv_tag)
        val bgIconView = pollingBackgroundRoot.findViewById<HwImageView>(R.id.iv_service_icon)
        val bgDescRoot = pollingBackgroundRoot.findViewById<View>(R.id.ll_desc_root)
        val bgExposureRoot = pollingBackgroundRoot.findViewById<ExposureFrameLayout>(
            R.id.exposure_root
        )
        backgroundViews =
            PollingViews(bgServiceName, bgCategory, bgIconView, bgDescRoot, bgExposureRoot)

        val fgServiceName = pollingForegroundRoot.findViewById<TextView>(R.id.tv_service_name)
        val fgCategory = pollingForegroundRoot.findViewById<TextView>(R.id.tv_tag)
        val fgIconView = pollingForegroundRoot.findViewById<HwImageView>(R.id.iv_service_icon)
        val fgDescRoot = pollingForegroundRoot.findViewById<View>(R.id.ll_desc_root)
        val fgExposureRoot = pollingForegroundRoot.findViewById<ExposureFrameLayout>(
            R.id.exposure_root
        )
        foregroundViews =
            PollingViews(fgServiceName, fgCategory, fgIconView, fgDescRoot, fgExposureRoot)
    }

    /**
     * Builds the option block passed to load: rounded corners with the given radius, center crop,
     * no transition animation, and RGB_565 bitmaps, which use two bytes per pixel and have no
     * alpha.
     */
    private fun decodeOptions(cornersRadius: Int): (ImageLoadOptions.() -> Unit) = {
        roundCorner = true
        cornerRadius = cornersRadius
        centerCrop = true
        dontAnimate = true
        bitmapConfig = Bitmap.Config.RGB_565
    }

    companion object {
        /**
         * Sentinel meaning "this action does not change the scale"; it is never applied to a view.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Same effect as assigning openButtonClickBlock directly.
     */
    fun setOpenBtClickListener(block: () -> Unit) {
        openButtonClickBlock = block
    }

    @SuppressLint("SetTextI18n")
    fun bindModels(foregroundModel: GameUniformModel?, backgroundModel: GameUniformModel?) {
        val context = context
        // One corner radius, read from resources, is shared by both icons.
        val defaultRadius = ResourceUtils.getDimensionPixelSize(
            context, com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )
        backgroundViews.serviceNameView.text = backgroundModel?.uniformModel?.iconInfo?.presentInfo?.serviceName
        backgroundViews.categoryView.text =
            backgroundModel?.uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        backgroundViews.iconView.load(
            backgroundModel?.uniformModel?.iconInfo?.presentInfo?.iconUrl,
            decodeOptions(defaultRadius)
        )

        if (foregroundModel != null) {
            foregroundViews.serviceNameView.text = foregroundModel.uniformModel.iconInfo?.presentInfo?.serviceName
            foregroundViews.categoryView.text =
                foregroundModel.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
            foregroundViews.iconView.load(
                foregroundModel.uniformModel.iconInfo?.presentInfo?.iconUrl,
                decodeOptions(defaultRadius)
            )
        }

        // 断开上一次动画监听与视图的关联
        bgIconAlphaListener?.view = null
        bgIconAlphaListener = null
        bgIconScaleListener?.view = null
        bgIconScaleListener = null
        bgDescAlphaListener?.view = null
        bgDescAlphaListener = null
        bgDescScaleListener?.view = null
        bgDescScaleListener = null
        fgIconAlphaListener?.view = null
        fgIconAlphaListener = null
        fgIconScaleListener?.view = null
        fgIconScaleListener = null
        fgDescAlphaListener?.view = null
        fgDescAlphaListener = null
        fgDescScaleListener?.view = null
        fgDescScaleListener = null
        // Start values for every bind: foreground fully shown at scale 1, background hidden at
        // 0.85. Animations therefore begin from known values even if the previous bind was still
        // animating.
        foregroundViews.iconView.alpha = 1f
        foregroundViews.iconView.scaleX = 1.0f
        foregroundViews.iconView.scaleY = 1.0f
        foregroundViews.descRoot.alpha = 1f
        foregroundViews.descRoot.scaleX = 1.0f
        foregroundViews.descRoot.scaleY = 1.0f
        backgroundViews.iconView.alpha = 0.0f
        backgroundViews.iconView.scaleX = 0.85f
        backgroundViews.iconView.scaleY = 0.85f
        backgroundViews.descRoot.alpha = 0.0f
        backgroundViews.descRoot.scaleX = 0.85f
        backgroundViews.descRoot.scaleY = 0.85f
        // With no foreground model, the background is shown at once with no animation. The early
        // return leaves all eight listener fields null.
        if (foregroundModel == null) {
            foregroundViews.iconView.alpha = 0.0f
            foregroundViews.iconView.scaleX = 0.85f
            foregroundViews.iconView.scaleY = 0.85f
            foregroundViews.descRoot.alpha = 0.0f
            foregroundViews.descRoot.scaleX = 0.85f
            foregroundViews.descRoot.scaleY = 0.85f
            backgroundViews.iconView.alpha = 1.0f
            backgroundViews.iconView.scaleX = 1.0f
            backgroundViews.iconView.scaleY = 1.0f
            backgroundViews.descRoot.alpha = 1f
            backgroundViews.descRoot.scaleX = 1.0f
            backgroundViews.descRoot.scaleY = 1.0f
            return
        }

        // Outgoing foreground icon fades from 1 to 0, and its listener is saved for detaching on
        // the next bind.
        val fgIconAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        fgIconAlphaAnimator.interpolator = elementAlphaInterpolator
        fgIconAlphaAnimator.addUpdateListener(AlphaUpdateListener(
            foregroundViews.iconView
        ).also { bgIconAlphaListener = it })

        // The scale goes from 1 to 0.85, matching the start scale of the incoming copy.
        val fgIconScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.85f)
        fgIconScaleAnimator.interpolator = elementScaleInterpolator
        fgIconScaleAnimator.addUpdateListener(ScaleUpdateListener(
            foregroundViews.iconView
        ).also { bgIconScaleListener = it })

        val fgDescAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        fgDescAlphaAnimator.interpolator = elementAlphaInterpolator
        fgDescAlphaAnimator.addUpdateListener(AlphaUpdateListener(
            foregroundViews.descRoot
        ).also { bgDescAlphaListener = it })

        val fgDescScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.85f)
        fgDescScaleAnimator.interpolator = elementScaleInterpolator
        fgDescScaleAnimator.addUpdateListener(ScaleUpdateListener(
            foregroundViews.descRoot
        ).also { bgDescScaleListener = it })

        // A duration set on the AnimatorSet applies to all four children, so they run together for
        // exactly 250 ms.
        val foregroundAnimatorSet = AnimatorSet()
        foregroundAnimatorSet.duration = 250L
        foregroundAnimatorSet.playTogether(
            fgIconAlphaAnimator,
            fgIconScaleAnimator,
            fgDescAlphaAnimator,
            fgDescScaleAnimator
        )
        foregroundAnimatorSet.start()

        // Incoming background copy mirrors the foreground: alpha goes 0 to 1 and scale goes 0.85
        // to 1, each with the same interpolator as its outgoing counterpart.
        val bgIconAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        bgIconAlphaAnimator.interpolator = elementAlphaInterpolator
        bgIconAlphaAnimator.addUpdateListener(AlphaUpdateListener(
            backgroundViews.iconView
        ).also { fgIconAlphaListener = it })

        val bgIconScaleAnimator = ValueAnimator.ofFloat(0.85f, 1.0f)
        bgIconScaleAnimator.interpolator = elementScaleInterpolator
        bgIconScaleAnimator.addUpdateListener(ScaleUpdateListener(
            backgroundViews.iconView
        ).also { fgIconScaleListener = it })

        val bgDescAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        bgDescAlphaAnimator.interpolator = elementAlphaInterpolator
        bgDescAlphaAnimator.addUpdateListener(AlphaUpdateListener(
            backgroundViews.descRoot
        ).also { fgDescAlphaListener = it })

        val bgDescScaleAnimator = ValueAnimator.ofFloat(0.85f, 1.0f)
        bgDescScaleAnimator.interpolator = elementScaleInterpolator
        bgDescScaleAnimator.addUpdateListener(ScaleUpdateListener(
            backgroundViews.descRoot
        ).also { fgDescScaleListener = it })

        val backgroundAnimatorSet = AnimatorSet()
        backgroundAnimatorSet.duration = 250L
        backgroundAnimatorSet.playTogether(
            bgIconAlphaAnimator,
            bgIconScaleAnimator,
            bgDescAlphaAnimator,
            bgDescScaleAnimator
        )
        // The delay makes the two sets overlap. The foreground runs from 0 to 250 ms and the
        // background from 150 to 400 ms, so at 200 ms the foreground is 80% through its time and
        // the background 20%.
        backgroundAnimatorSet.startDelay = 150L
        backgroundAnimatorSet.start()
    }

    /**
     * Tracking data, item type and threshold go only on the background copy's exposure root; the
     * foreground copy's root is not set here.
     */
    fun setExposureData(exposureData: LinkedHashMap<String, String>) {
        backgroundViews.exposureRoot.setExposureBindData(exposureData)
        backgroundViews.exposureRoot.itemType = "track_item_type_game"
        // The exposure threshold is set to 100.
        backgroundViews.exposureRoot.exposurePercent = 100
    }

}

/*
 * Shows two stacked copies of the same card layout, a foreground layer that is faded out and a
 * background layer that is faded in, and cross-fades between them. The constructor inflates the
 * container and collects each layer's views into a PollingViews holder. bindModels then fills both
 * layers, resets alpha and scale to a known start, and runs two overlapping AnimatorSets: one
 * shrinks and fades the foreground, the other grows and fades in the background. Listener
 * references are kept in fields so that the next bindModels call can detach them first.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import unnamed.AlphaAnimatorListener
import unnamed.ColumnSystemManager
import unnamed.ImageLoader
import unnamed.ScaleAnimatorUpdateListener

/**
 *  小游戏卡片中间的 新旧卡片平滑切换的卡片
 */
@SuppressLint("ViewConstructor", "ViewInflate")
class GameVerticalAnimationLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Cubic Bézier curve for every alpha animator; being lazy, it is created once and then shared
     * by all fades in all bindModels calls.
     */
    private val mElementAlphaAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
    }

    /**
     * Curve for every scale animator, shared in the same way as the alpha curve.
     */
    private val mElementScaleAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
    }

    /**
     * 背景小游戏卡片的图标和描述
     */
    private val backgroundViews: PollingViews

    /**
     * 前景小游戏卡片的图标和描述
     */

    private val foregroundViews: PollingViews

    /**
     * Listeners of the latest animation, kept so that the next bindModels call can clear their
     * view references; all eight stay null after a call with a null foreground model.
     */
    private var foregroundIconAlphaListener: AlphaAnimatorListener? = null
    private var foregroundIconScaleListener: ScaleAnimatorUpdateListener? = null

    private var foregroundDescAlphaListener: AlphaAnimatorListener? = null
    private var foregroundDescScaleListener: ScaleAnimatorUpdateListener? = null

    private var backgroundIconAlphaListener: AlphaAnimatorListener? = null
    private var backgroundIconScaleListener: ScaleAnimatorUpdateListener? = null

    private var backgroundDescAlphaListener: AlphaAnimatorListener? = null
    private var backgroundDescScaleListener: ScaleAnimatorUpdateListener? = null

    /**
     * Both layers reuse the same child ids, so each lookup below is scoped to its own layer root;
     * a lookup on this view would return the same child for both layers.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.game_vertical_animal_container, this, true)
        val pollingBackgroundRootView = findViewById<View>(R.id.polling_background_root)
        val foregroundRootView = findViewById<View>(R.id.polling_foreground_root)

        backgroundViews = PollingViews(
            pollingBackgroundRootView.findViewById(R.id.tv_service_name),
            pollingBackgroundRootView.findViewById(R.id.tv_leaf_category_name),
            pollingBackgroundRootView.findViewById(R.id.tv_brief),
            pollingBackgroundRootView.findViewById(R.id.iv_service_icon),
            pollingBackgroundRootView.findViewById(R.id.ll_desc_root),
            pollingBackgroundRootView.findViewById(R.id.exposure_root),
        )

        foregroundViews = PollingViews(
            foregroundRootView.findViewById(R.id.tv_service_name),
            foregroundRootView.findViewById(R.id.tv_leaf_category_name),
            foregroundRootView.findViewById(R.id.tv_brief),
            foregroundRootView.findViewById(R.id.iv_service_icon),
            foregroundRootView.findViewById(R.id.ll_desc_root),
            foregroundRootView.findViewById(R.id.exposure_root),
        )
    }

    /**
     * 返回背景卡片曝光
     */
    fun getExposureView(): View = backgroundViews.exposureView

    /**
     * Returns the whole background holder, which is the layer left visible after every bindModels
     * call.
     */
    fun getPollingBackgroundRootViews() = backgroundViews


    @SuppressLint("SetTextI18n")
    fun bindModels(
        foregroundModel: GameUniformModel?,
        backgroundModel: GameUniformModel?,
    ) {
        // Corner radius applied to both icons.
        val dp6 = ColumnSystemManager.getDimensionPixels(
            context,
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )

        val scale = resources.configuration.fontScale
        val baseSize = resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_text_size_body1)
        // Caps the service-name size once the system font scale passes 1.3. For example, baseSize
        // 52 and fontScale 2.0 give 52 / 2.0 * 1.3 = 33.8 px, while at 1.3 or below baseSize is
        // used as is. Pixel units keep setTextSize from applying the font scale again.
        val finalSize =
            if (scale > 1.3f) baseSize * 1 / scale * (1.3f) else baseSize * 1 * 1f

        // bind view
        backgroundViews.serviceNameView.text =
            backgroundModel?.uniformModel?.iconInfo?.presentInfo?.serviceName
        backgroundViews.serviceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize)
        // A null background model sets null text on all three text views and passes a null URL for
        // the icon.
        backgroundViews.leafCategoryView.text =
            backgroundModel?.uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        backgroundViews.briefView.text =
            backgroundModel?.uniformModel?.iconInfo?.presentInfo?.brief
        ImageLoader.load(
            backgroundViews.iconView,
            backgroundModel?.uniformModel?.iconInfo?.presentInfo?.iconUrl
        ) {
            useCornerRadius = true
            cornerRadius = dp6
            centerCrop = true
            dontAnimate = true
            bitmapConfig = Bitmap.Config.RGB_565
        }
        // With no foreground model the foreground views are not cleared; they keep their earlier
        // content and are hidden further down.
        if (foregroundModel != null) {
            foregroundViews.serviceNameView.text =
               foregroundModel.uniformModel.iconInfo?.presentInfo?.serviceName
            foregroundViews.serviceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize)
            foregroundViews.leafCategoryView.text =
               foregroundModel.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
            foregroundViews.briefView.text =
                foregroundModel.uniformModel.iconInfo?.presentInfo?.brief
            ImageLoader.load(foregroundViews.iconView,
                foregroundModel.uniformModel.iconInfo?.presentInfo?.iconUrl) {
                useCornerRadius = true
                cornerRadius = dp6
                centerCrop = true
                dontAnimate = true
                bitmapConfig = Bitmap.Config.RGB_565
            }
        }

        // add click
        findViewById<View>(R.id.bt_open).setOnClickListener {
            openClickBlock?.invoke()
        }

        // 清空所有监听器
        foregroundIconAlphaListener?.target = null
        // Each old listener loses its view before the field is dropped, so an AnimatorSet from the
        // previous call that is still running no longer reaches a view through it.
        foregroundIconAlphaListener = null

        foregroundIconScaleListener?.view = null
        foregroundIconScaleListener = null

        foregroundDescAlphaListener?.target = null
        foregroundDescAlphaListener = null

        foregroundDescScaleListener?.view = null
        foregroundDescScaleListener = null

        backgroundIconAlphaListener?.target = null
        backgroundIconAlphaListener = null

        backgroundIconScaleListener?.view = null
        backgroundIconScaleListener = null

        backgroundDescAlphaListener?.target = null
        backgroundDescAlphaListener = null

        backgroundDescScaleListener?.view = null
        backgroundDescScaleListener = null


        // 重置为前景显示、背景隐藏的初始状态
        foregroundViews.iconView.alpha = 1f
        foregroundViews.iconView.scaleX = 1f
        foregroundViews.iconView.scaleY = 1f
        foregroundViews.descRootView.alpha = 1f
        foregroundViews.descRootView.scaleX = 1f
        foregroundViews.descRootView.scaleY = 1f



        // The background starts at alpha 0 and scale 0.85, the start values of its fade-in and
        // grow animators, so its animation begins without a jump.
        backgroundViews.iconView.alpha = 0f
        backgroundViews.iconView.scaleX = 0.85f
        backgroundViews.iconView.scaleY = 0.85f
        backgroundViews.descRootView.alpha = 0f
        backgroundViews.descRootView.scaleX = 0.85f
        backgroundViews.descRootView.scaleY = 0.85f

        // With no foreground there is nothing to fade out. The states are swapped so the
        // background shows at once, and the method returns before any animator or listener is
        // created.
        if (foregroundModel == null) {
            foregroundViews.iconView.alpha = 0f
            foregroundViews.iconView.scaleX = 0.85f
            foregroundViews.iconView.scaleY = 0.85f
            foregroundViews.descRootView.alpha = 0f
            foregroundViews.descRootView.scaleX = 0.85f
            foregroundViews.descRootView.scaleY = 0.85f

            backgroundViews.iconView.alpha = 1f
            backgroundViews.iconView.scaleX = 1f
            backgroundViews.iconView.scaleY = 1f
            backgroundViews.descRootView.alpha = 1f
            backgroundViews.descRootView.scaleX = 1f
            backgroundViews.descRootView.scaleY = 1f

            // 首次一次全部展示，停止动画
            return
        }

        // 前景卡片的图标和描述文字消失
        val foregroundIconAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = mElementAlphaAnimalInterpolator
            foregroundIconAlphaListener = AlphaAnimatorListener(foregroundViews.iconView)
            addUpdateListener(foregroundIconAlphaListener)
        }

        // The foreground shrinks to 0.85, the same scale the background grows from, so both layers
        // pass through the same size range.
        val foregroundIconScaleAnimator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            interpolator = mElementScaleAnimalInterpolator
            foregroundIconScaleListener = ScaleAnimatorUpdateListener(foregroundViews.iconView)
            addUpdateListener(foregroundIconScaleListener)
        }

        val foregroundDescAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = mElementAlphaAnimalInterpolator
            foregroundDescAlphaListener = AlphaAnimatorListener(foregroundViews.descRootView)
            addUpdateListener(foregroundDescAlphaListener)
        }

        val foregroundDescScaleAnimator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            interpolator = mElementScaleAnimalInterpolator
            foregroundDescScaleListener = ScaleAnimatorUpdateListener(foregroundViews.descRootView)
            addUpdateListener(foregroundDescScaleListener)
        }

        // The 250 ms set on the AnimatorSet is passed to all four child animators, so all of them
        // finish together.
        val foregroundAnimatorSet = AnimatorSet().apply {
            duration = 250L
            playTogether(
                foregroundIconAlphaAnimator,
                foregroundIconScaleAnimator,
                foregroundDescAlphaAnimator,
                foregroundDescScaleAnimator
            )
        }

        // Starts at once; the background set below is started in the same call.
        foregroundAnimatorSet.start()

        // 背景卡片的图标和描述文字展现
        val backgroundIconAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = mElementAlphaAnimalInterpolator
            backgroundIconAlphaListener = AlphaAnimatorListener(backgroundViews.iconView)
            addUpdateListener(backgroundIconAlphaListener)
        }

        val backgroundIconScaleAnimator = ValueAnimator.ofFloat(0.85f, 1f).apply {
            interpolator = mElementScaleAnimalInterpolator
            backgroundIconScaleListener = ScaleAnimatorUpdateListener(backgroundViews.iconView)
            addUpdateListener(backgroundIconScaleListener)
        }

        val backgroundDescAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = mElementAlphaAnimalInterpolator
            backgroundDescAlphaListener = AlphaAnimatorListener(backgroundViews.descRootView)
            addUpdateListener(backgroundDescAlphaListener)
        }

        val backgroundDescScaleAnimator = ValueAnimator.ofFloat(0.85f, 1f).apply {
            interpolator = mElementScaleAnimalInterpolator
            backgroundDescScaleListener = ScaleAnimatorUpdateListener(backgroundViews.descRootView)
            addUpdateListener(backgroundDescScaleListener)
        }

        val backgroundAnimatorSet = AnimatorSet().apply {
            duration = 250L
            playTogether(
                backgroundIconAlphaAnimator,
                backgroundIconScaleAnimator,
                backgroundDescAlphaAnimator,
                backgroundDescScaleAnimator
            )
            // The 150 ms delay runs the fade-in from 150 to 400 ms. It overlaps the last 100 ms of
            // the 250 ms fade-out, so the two layers cross-fade with no blank gap.
            startDelay = 150L
        }
        backgroundAnimatorSet.start()

    }

    /**
     * Null until setOpenBtClickListener is called.
     */
    private var openClickBlock: (() -> Unit)? = null

    fun setOpenBtClickListener(block: () -> Unit) {
        openClickBlock = block
    }

    /**
     * Only iconView and descRootView are animated; the three text views change only when
     * bindModels sets their text.
     */
    inner class PollingViews(
        val serviceNameView: TextView,
        val leafCategoryView: TextView,
        val briefView: TextView,
        val iconView: HwImageView,
        val descRootView: View,
        val exposureView: ExposureFrameLayout,
    )

    companion object {
        const val DEFAULT_STATE = 0

    }
}

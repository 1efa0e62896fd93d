/*
 * Shows a vertical game card that moves from one entry to the next with a cross-fade. Two copies
 * of the same card layout are stacked in this frame: the foreground copy gets the previous model
 * and the background copy gets the current one. Each bindCards call fills in text and icons,
 * resets both copies to fixed start values, then animates the foreground out and the background
 * in. It keeps that run's listeners in the updater fields so the next call can detach them.
 * Callers supply the click action and exposure data separately, and both act on views found once
 * in init.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.animation.Animator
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
import unnamed.AlphaUpdateListener
import unnamed.ResourceUtils
import unnamed.ScaleUpdateListener
import unnamed.load

class GameVerticalAnimalLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Cubic Bézier with control points (0.33,0) and (0.67,1), a symmetric ease-in-out used by
     * every alpha animator.
     */
    private val mElementAlphaAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.33f, 0.00f, 0.67f, 1.00f)
    }

    /**
     * Control points (0.4,0) and (0.2,1) give a curve that starts fast and settles slowly. It
     * drives every scale animator.
     */
    private val mElementScaleAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.40f, 0.00f, 0.20f, 1.00f)
    }

    /**
     * Holds the current card after bindCards. It is also the only copy whose exposure root
     * receives data from setExposureData.
     */
    val backgroundViews: PollingViews
    /**
     * Holds the previous card, which fades out during a transition.
     */
    val foregroundViews: PollingViews
    /**
     * Read when the open button is clicked, not when the listener is set, so a block assigned
     * after bindCards still takes effect.
     */
    var openBtClickBlock: (() -> Unit)? = null

    /**
     * Groups the views of one card copy so the same bind and animation code can run on either
     * copy.
     */
    inner class PollingViews(
        val serviceName: TextView,
        val categoryName: TextView,
        val brief: TextView,
        val icon: HwImageView,
        val descRoot: View,
        val exposureRoot: ExposureFrameLayout
    )

    /**
     * These eight fields hold the listeners of the latest transition only. bindCards clears and
     * replaces them on every call, and they stay null after a call with no previous card.
     */
    var foregroundIconAlphaUpdater: AlphaUpdateListener? = null
    var foregroundIconScaleUpdater: ScaleUpdateListener? = null
    var foregroundDescAlphaUpdater: AlphaUpdateListener? = null
    var foregroundDescScaleUpdater: ScaleUpdateListener? = null
    var backgroundIconAlphaUpdater: AlphaUpdateListener? = null
    var backgroundIconScaleUpdater: ScaleUpdateListener? = null
    var backgroundDescAlphaUpdater: AlphaUpdateListener? = null
    var backgroundDescScaleUpdater: ScaleUpdateListener? = null

    init {
        // attachToRoot is true, so the inflated container becomes a child of this frame and its
        // two card roots can be found straight away.
        LayoutInflater.from(context)
            .inflate(R.layout.game_vertical_animal_container, this, true)
        // Both roots contain the same child ids, so each lookup below is scoped to one root. A
        // search from this layout would return only the first match.
        val backgroundRootView = findViewById<View>(R.id.polling_background_root)
        val foregroundRootView = findViewById<View>(R.id.polling_foreground_root)

        backgroundViews = PollingViews(
            backgroundRootView.findViewById(R.id.tv_service_name),
            backgroundRootView.findViewById(R.id.tv_leaf_category_name),
            backgroundRootView.findViewById(R.id.tv_brief),
            backgroundRootView.findViewById(R.id.iv_service_icon),
            backgroundRootView.findViewById(R.id.ll_desc_root),
            backgroundRootView.findViewById(R.id.exposure_root)
        )
        foregroundViews = PollingViews(
            foregroundRootView.findViewById(R.id.tv_service_name),
            foregroundRootView.findViewById(R.id.tv_leaf_category_name),
            foregroundRootView.findViewById(R.id.tv_brief),
            foregroundRootView.findViewById(R.id.iv_service_icon),
            foregroundRootView.findViewById(R.id.ll_desc_root),
            foregroundRootView.findViewById(R.id.exposure_root)

        )

    }

    /**
     * Either argument may be null. A null previous skips the animation, and a null current leaves
     * every background field set to null, which blanks that card instead of keeping old content.
     */
    @SuppressLint("SetTextI18n")
    fun bindCards(previous: GameUniformModel?, current: GameUniformModel?) {
        // Looked up on every bind and passed to both icon loads.
        val radius: Int = ResourceUtils.getDimensionPixelSize(
            context,
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )
        // Large font scales are capped at 1.3x of the base text size
        val maxTextSize: Float =
            resources.configuration.fontScale.let {
                // Worked example: a 52px base size at fontScale 2.0 becomes 52 / 2 * 1.3 = 33.8px,
                // while at fontScale 1.2 the base size is used unchanged.
                val textSize = resources.getDimensionPixelSize(
                    com.hihonor.servicecenter.R.dimen.magic_text_size_body1
                ).toFloat()
                if (it > 1.3f) {
                    textSize * 1.0f / it * 1.3f
                } else textSize
            }

        backgroundViews.let {
            it.serviceName.text = current?.uniformModel?.iconInfo?.presentInfo?.serviceName
            it.serviceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            it.categoryName.text = current?.uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo
                ?.leafCategoryName
            it.brief.text = current?.uniformModel?.iconInfo?.presentInfo?.brief
            it.icon.load(current?.uniformModel?.iconInfo?.presentInfo?.iconUrl) {
                isCircle = true
                roundedCornerRadius = radius
                enableSwipe = true
                isZoomDown = true
                bitmapConfig = Bitmap.Config.RGB_565
            }
        }

        // When previous is null the foreground views keep whatever they showed before. They are
        // hidden further down instead.
        previous?.let { prevModel ->
            foregroundViews.let {
                it.serviceName.text = prevModel.uniformModel.iconInfo?.presentInfo?.serviceName
                it.serviceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
                it.categoryName.text =
                    prevModel.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo
                        ?.leafCategoryName
                it.brief.text = prevModel.uniformModel.iconInfo?.presentInfo?.brief
                it.icon.load(prevModel.uniformModel.iconInfo?.presentInfo?.iconUrl) {
                    isCircle = true
                    roundedCornerRadius = radius
                    enableSwipe = true
                    isZoomDown = true
                    bitmapConfig = Bitmap.Config.RGB_565
                }
            }
        }

        // The listener is set again on every bind. It only forwards to openBtClickBlock, so a
        // click does nothing until a block is assigned.
        findViewById<View>(R.id.bt_open).setOnClickListener {
            openBtClickBlock?.invoke()
        }
        // Detach the listeners of the previous animation from their views
        foregroundIconAlphaUpdater?.view = null
        // Clearing the fields as well as the listener views means a call that returns early keeps
        // no listener from an older run.
        foregroundIconAlphaUpdater = null
        foregroundIconScaleUpdater?.view = null
        foregroundIconScaleUpdater = null

        foregroundDescAlphaUpdater?.view = null
        foregroundDescAlphaUpdater = null
        foregroundDescScaleUpdater?.view = null
        foregroundDescScaleUpdater = null

        backgroundIconAlphaUpdater?.view = null
        backgroundIconAlphaUpdater = null
        backgroundIconScaleUpdater?.view = null
        backgroundIconScaleUpdater = null

        backgroundDescAlphaUpdater?.view = null
        backgroundDescAlphaUpdater = null
        backgroundDescScaleUpdater?.view = null
        backgroundDescScaleUpdater = null

        // Start state for a transition: previous card fully shown, current card invisible at 85%
        // size. These match the first value of each animator below.
        foregroundViews.let {
            it.icon.alpha = 1.0f
            it.icon.scaleX = 1.0f
            it.icon.scaleY = 1.0f

            it.descRoot.alpha = 1.0f
            it.descRoot.scaleX = 1.0f
            it.descRoot.scaleY = 1.0f
        }
        backgroundViews.let {
            it.icon.alpha = 0.0f
            it.icon.scaleX = 0.85f
            it.icon.scaleY = 0.85f

            it.descRoot.alpha = 0.0f
            it.descRoot.scaleX = 0.85f
            it.descRoot.scaleY = 0.85f
        }

        // Without a previous card the current one is shown at once
        if (previous == null) {
            // The two copies swap their start values, so no animator is created and the updater
            // fields stay null.
            foregroundViews.let {
                it.icon.alpha = 0.0f
                it.icon.scaleX = 0.85f
                it.icon.scaleY = 0.85f
                it.descRoot.alpha = 0.0f
                it.descRoot.scaleX = 0.85f
                it.descRoot.scaleY = 0.85f
            }

            backgroundViews.let {
                it.icon.alpha = 1.0f
                it.icon.scaleX = 1.0f
                it.icon.scaleY = 1.0f
                it.descRoot.alpha = 1.0f
                it.descRoot.scaleX = 1.0f
                it.descRoot.scaleY = 1.0f
            }
            return
        }

        // Fade out the previous card, then fade in the current one after a short delay
        val foregroundIconAlphaAnimator = (ValueAnimator.ofFloat(1.0f, 0.0f)).apply {
            interpolator = mElementAlphaAnimalInterpolator
            // Each animator writes one property of one view through its listener. The listener is
            // also stored so the next bind can detach it.
            addUpdateListener(AlphaUpdateListener(foregroundViews.icon).also {
                foregroundIconAlphaUpdater = it
            })
        }
        val foregroundIconScaleAnimator = (ValueAnimator.ofFloat(1.0f, 0.85f)).apply {
            interpolator = mElementScaleAnimalInterpolator
            addUpdateListener(ScaleUpdateListener(foregroundViews.icon).also {
                foregroundIconScaleUpdater = it
            })
        }
        val foregroundDescAlphaAnimator = (ValueAnimator.ofFloat(1.0f, 0.0f)).apply {
            interpolator = mElementAlphaAnimalInterpolator
            addUpdateListener(AlphaUpdateListener(foregroundViews.descRoot).also {
                foregroundDescAlphaUpdater = it
            })
        }
        val foregroundDescScaleAnimator = (ValueAnimator.ofFloat(1.0f, 0.85f)).apply {
            interpolator = mElementScaleAnimalInterpolator
            addUpdateListener(ScaleUpdateListener(foregroundViews.descRoot).also {
                foregroundDescScaleUpdater = it
            })
        }
        // Runs the four fade-out animators together for 250 ms with no delay.
        setupDisAppearAnimal(
            foregroundIconAlphaAnimator,
            foregroundIconScaleAnimator,
            foregroundDescAlphaAnimator,
            foregroundDescScaleAnimator
        )


        val backgroundIconAlphaAnimator = (ValueAnimator.ofFloat(0.0f, 1.0f)).apply {
            interpolator = mElementAlphaAnimalInterpolator
            addUpdateListener(AlphaUpdateListener(backgroundViews.icon).also {
                backgroundIconAlphaUpdater = it
            })
        }
        val backgroundIconScaleAnimator = (ValueAnimator.ofFloat(0.85f, 1.0f)).apply {
            interpolator = mElementScaleAnimalInterpolator
            addUpdateListener(ScaleUpdateListener(backgroundViews.icon).also {
                backgroundIconScaleUpdater = it
            })
        }
        val backgroundDescAlphaAnimator = (ValueAnimator.ofFloat(0.0f, 1.0f)).apply {
            interpolator = mElementAlphaAnimalInterpolator
            addUpdateListener(AlphaUpdateListener(backgroundViews.descRoot).also {
                backgroundDescAlphaUpdater = it
            })
        }
        val backgroundDescScaleAnimator = (ValueAnimator.ofFloat(0.85f, 1.0f)).apply {
            interpolator = mElementScaleAnimalInterpolator
            addUpdateListener(ScaleUpdateListener(backgroundViews.descRoot).also {
                backgroundDescScaleUpdater = it
            })
        }
        // The fade-in starts at 150 ms, so the two cards overlap between 150 and 250 ms and the
        // whole change ends at 400 ms.
        setupAnimal(
            backgroundIconAlphaAnimator,
            backgroundIconScaleAnimator,
            backgroundDescAlphaAnimator,
            backgroundDescScaleAnimator
        )
    }

    /**
     * Setting the set's duration applies it to every child animator, so all four finish together.
     */
    private fun setupDisAppearAnimal(vararg animators: Animator) {
        (AnimatorSet()).apply {
            duration = 250L
            playTogether(*animators)
        }.start()
    }

    /**
     * Same as setupDisAppearAnimal but delayed by 150 ms. startDelay holds back the start of the
     * whole set only.
     */
    private fun setupAnimal(vararg animators: Animator) {
        (AnimatorSet()).apply {
            duration = 250L
            playTogether(*animators)
            startDelay = 150L
        }.start()
    }

    fun setExposureData(exposureData: LinkedHashMap<String, String>) {
        // Only the background copy is given exposure data, since it holds the current card after
        // bindCards. The item type and a percent of 100 are set again on every call.
        backgroundViews.exposureRoot.setExposureBindData(exposureData)
        backgroundViews.exposureRoot.setItemType("track_item_type_game")
        backgroundViews.exposureRoot.setExposurePercent(100)
    }

    /**
     * Same effect as assigning openBtClickBlock directly.
     */
    fun setOpenBtClickListener(block: () -> Unit) {
        openBtClickBlock = block
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

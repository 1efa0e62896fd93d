/*
 * Shows a card for one shelf service and animates the switch to the next one. The layout inflates
 * two stacked copies of the same view tree, a foreground copy and a background copy, and keeps the
 * children of each in a PollingRootViews holder. bindServices fills both copies and resets their
 * alpha and scale. It then fades and shrinks the foreground copy out while the background copy
 * grows and fades in, so after each call the background copy is the one left visible. The eight
 * updater fields keep the listeners of the last run so the next call can detach them first.
 */
package com.hihonor.servicecardcenter.commonui.category.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.AlphaAnimatorUpdateListener
import unnamed.ImageLoader
import unnamed.ScaleAnimatorUpdateListener as ScaleUpdateListener
import unnamed.dpToPx
import unnamed.spToPx

/**
 * The only constructor takes a Context, so the view is created from code rather than inflated by
 * class name from XML; the annotation silences the lint check about this.
 */
@SuppressLint("ViewConstructor")
class IconServiceVerticalAnimationLayout(context: Context) : FrameLayout(context, null) {

    /**
     * Alpha curve: a cubic Bezier with control points (0.33, 0) and (0.67, 1), a symmetric
     * ease-in-out. It is built lazily on first use and then shared by all four alpha animators.
     */
    private val mElementAlphaAnimalInterpolator: Interpolator by lazy { PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f) }

    /**
     * Scale curve with control points (0.4, 0) and (0.2, 1), so it moves fast early and settles
     * slowly near the end value. All four scale animators share it.
     */
    private val mElementScaleAnimalInterpolator: Interpolator by lazy { PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f) }

    /**
     * Listener references from the last bindServices run. "out" targets the foreground copy
     * leaving and "in" targets the background copy arriving. "Frame" is the exposure root and
     * "Body" is the description root.
     */
    private var outFrameAlphaUpdater: AlphaAnimatorUpdateListener? = null
    private var outFrameScaleUpdater: ScaleUpdateListener? = null
    private var outBodyAlphaUpdater: AlphaAnimatorUpdateListener? = null
    private var outBodyScaleUpdater: ScaleUpdateListener? = null
    private var inFrameAlphaUpdater: AlphaAnimatorUpdateListener? = null
    private var inFrameScaleUpdater: ScaleUpdateListener? = null
    private var inBodyAlphaUpdater: AlphaAnimatorUpdateListener? = null
    private var inBodyScaleUpdater: ScaleUpdateListener? = null

    /**
     * Public holder for the background copy. After bindServices this copy ends at alpha 1 and
     * scale 1, which is why getExposureView returns its exposure root.
     */
    val pollingBackgroundRootViews: PollingRootViews
    private val pollingForegroundRootViews: PollingRootViews

    private val openButton: HwTextView
    /**
     * Null until setOpenBtClickListener is called, so a tap before that does nothing.
     */
    private var openButtonAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.common_ui_icon_service_vertical_animal_container, this, true)
        // Both roots contain the same child ids, so each lookup below is scoped to its own root. A
        // lookup on this layout itself would return only the first match in the tree.
        val pollingBackgroundRoot = findViewById<View>(R.id.polling_background_root)
        val pollingForegroundRoot = findViewById<View>(R.id.polling_foreground_root)

        pollingBackgroundRootViews = PollingRootViews(
            serviceNameView = pollingBackgroundRoot.findViewById(R.id.tv_service_name),
            leafCategoryView = pollingBackgroundRoot.findViewById(R.id.tv_leaf_category_name),
            briefView = pollingBackgroundRoot.findViewById(R.id.tv_brief),
            iconView = pollingBackgroundRoot.findViewById(R.id.iv_service_icon),
            descRootView = pollingBackgroundRoot.findViewById(R.id.ll_desc_root),
            exposureView = pollingBackgroundRoot.findViewById(R.id.exposure_root)
        )
        pollingForegroundRootViews = PollingRootViews(
            serviceNameView = pollingForegroundRoot.findViewById(R.id.tv_service_name),
            leafCategoryView = pollingForegroundRoot.findViewById(R.id.tv_leaf_category_name),
            briefView = pollingForegroundRoot.findViewById(R.id.tv_brief),
            iconView = pollingForegroundRoot.findViewById(R.id.iv_service_icon),
            descRootView = pollingForegroundRoot.findViewById(R.id.ll_desc_root),
            exposureView = pollingForegroundRoot.findViewById(R.id.exposure_root)
        )

        openButton = findViewById(R.id.bt_open)
        // The block is read at tap time, so replacing it later takes effect without registering a
        // new click listener.
        openButton.setOnClickListener {
            openButtonAction?.invoke()
        }
    }

    fun getExposureView(): ExposureFrameLayout {
        return pollingBackgroundRootViews.exposureView
    }

    /**
     * Overwrites any earlier block; only one action is kept.
     */
    fun setOpenBtClickListener(block: () -> Unit) {
        openButtonAction = block
    }

    fun setUnifiedUIInfo(unifiedUIInfo: UnifiedUIInfo?) {
        // A null info, or any buttonType other than 0, 1 or 2, falls to the else branch and shows
        // the same text as type 0.
        openButton.text = when (unifiedUIInfo?.buttonType) {
            0 -> context.getString(R.string.fast_service_open)
            1 -> context.getString(R.string.fast_service_instant_load)
            2 -> context.getString(R.string.fast_service_instant_play)
            else -> context.getString(R.string.fast_service_open)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindServices(foreground: UiService.ShelfService?, background: UiService.ShelfService?) {
        val ivDefaultRadius = dpToPx(12f)

        var serviceNameTextSize = spToPx(16).toFloat()
        val fontScale = resources.configuration.fontScale
        // Example: with fontScale 1.5 the size is multiplied by 1.3 / 1.5 ≈ 0.867. With fontScale
        // exactly 1.3 the test fails and the size is left unchanged.
        if (fontScale > 1.3f) {
            // 仅在系统字大>1.3时在原基础上再放大至1.3, 否则设置相等的比例
            serviceNameTextSize = serviceNameTextSize * 1.0f / fontScale * 1.3f
        }

        // The background copy is always written, even when background is null. In that case every
        // safe call yields null, so the texts are set to null and load receives a null url.
        pollingBackgroundRootViews.let { backgroundRootViews ->
            backgroundRootViews.serviceNameView.text =
                background?.service?.iconInfo?.presentInfo?.serviceName
            backgroundRootViews.serviceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, serviceNameTextSize)
            backgroundRootViews.leafCategoryView.text =
                background?.service?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
            backgroundRootViews.briefView.text =
                background?.service?.iconInfo?.presentInfo?.brief
            // Both copies pass the same options to ImageLoader, including the shared corner
            // radius.
            ImageLoader.load(backgroundRootViews.iconView, background?.service?.iconInfo?.presentInfo?.iconUrl) {
                useRoundedCorners = true
                cornerRadius = ivDefaultRadius
                skipMemoryCache = true
                dontAnimate = true
                bitmapConfig = Bitmap.Config.RGB_565
            }
        }

        // When foreground is null, its views keep the text and icon from the previous call. They
        // are hidden in the early-return branch below.
        if (foreground != null) {
            pollingForegroundRootViews.let { foregroundRootViews ->
                foregroundRootViews.serviceNameView.text =
                    foreground.service.iconInfo?.presentInfo?.serviceName
                foregroundRootViews.serviceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, serviceNameTextSize)
                foregroundRootViews.leafCategoryView.text =
                    foreground.service.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                foregroundRootViews.briefView.text =
                    foreground.service.iconInfo?.presentInfo?.brief
                ImageLoader.load(foregroundRootViews.iconView, foreground.service.iconInfo?.presentInfo?.iconUrl) {
                    useRoundedCorners = true
                    cornerRadius = ivDefaultRadius
                    skipMemoryCache = true
                    dontAnimate = true
                    bitmapConfig = Bitmap.Config.RGB_565
                }
            }
        }

        // 清理之前的动画监听器
        outFrameAlphaUpdater?.view = null
        // Each listener's view is cleared before its field is dropped, so a listener still
        // attached to an animator from an earlier call no longer holds that view. The earlier
        // AnimatorSets are not cancelled here.
        outFrameAlphaUpdater = null
        outFrameScaleUpdater?.view = null
        outFrameScaleUpdater = null

        outBodyAlphaUpdater?.view = null
        outBodyAlphaUpdater = null
        outBodyScaleUpdater?.view = null
        outBodyScaleUpdater = null

        inFrameAlphaUpdater?.view = null
        inFrameAlphaUpdater = null
        inFrameScaleUpdater?.view = null
        inFrameScaleUpdater = null

        inBodyAlphaUpdater?.view = null
        inBodyAlphaUpdater = null
        inBodyScaleUpdater?.view = null
        inBodyScaleUpdater = null

        // These are the start values of the animations below: foreground at alpha 1 and scale 1,
        // background at alpha 0 and scale 0.85. The in set waits 150 ms before starting, and
        // without this reset the background copy would show whatever state the previous run left
        // during that delay.
        pollingForegroundRootViews.exposureView.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }

        pollingForegroundRootViews.descRootView.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }

        pollingBackgroundRootViews.exposureView.apply {
            alpha = 0f
            scaleX = 0.85f
            scaleY = 0.85f
        }

        pollingBackgroundRootViews.descRootView.apply {
            alpha = 0f
            scaleX = 0.85f
            scaleY = 0.85f
        }

        // With no foreground, the views jump straight to the end state with no animation:
        // foreground hidden at 0.85, background shown at full size.
        if (foreground == null) {
            pollingForegroundRootViews.exposureView.apply {
                alpha = 0f
                scaleX = 0.85f
                scaleY = 0.85f
            }

            pollingForegroundRootViews.descRootView.apply {
                alpha = 0f
                scaleX = 0.85f
                scaleY = 0.85f
            }

            pollingBackgroundRootViews.exposureView.apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }

            pollingBackgroundRootViews.descRootView.apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }

            return
        }

        // The out animators run the foreground copy from alpha 1 to 0 and from scale 1 to 0.85.
        // Each one feeds a listener built on either the exposure root or the description root.
        val outFrameAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also { animator ->
            outFrameAlphaUpdater = AlphaAnimatorUpdateListener(pollingForegroundRootViews.exposureView)
            animator.addUpdateListener(outFrameAlphaUpdater)
        }

        val outFrameScaleAnimator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            interpolator = mElementScaleAnimalInterpolator
        }.also { animator ->
            outFrameScaleUpdater = ScaleUpdateListener(pollingForegroundRootViews.exposureView)
            animator.addUpdateListener(outFrameScaleUpdater)
        }

        val outBodyAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also { animator ->
            outBodyAlphaUpdater = AlphaAnimatorUpdateListener(pollingForegroundRootViews.descRootView)
            animator.addUpdateListener(outBodyAlphaUpdater)
        }

        val outBodyScaleAnimator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            interpolator = mElementScaleAnimalInterpolator
        }.also { animator ->
            outBodyScaleUpdater = ScaleUpdateListener(pollingForegroundRootViews.descRootView)
            animator.addUpdateListener(outBodyScaleUpdater)
        }

        // The duration set on the AnimatorSet applies to all four children, so they run together
        // for 250 ms starting immediately.
        AnimatorSet().apply {
            duration = 250
            playTogether(
                outFrameAlphaAnimator,
                outFrameScaleAnimator,
                outBodyAlphaAnimator,
                outBodyScaleAnimator
            )
        }.start()

        // The in animators mirror the out ones on the background copy: alpha 0 to 1 and scale 0.85
        // to 1, with the same two curves.
        val inFrameAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also { animator ->
            inFrameAlphaUpdater = AlphaAnimatorUpdateListener(pollingBackgroundRootViews.exposureView)
            animator.addUpdateListener(inFrameAlphaUpdater)
        }

        val inFrameScaleAnimator = ValueAnimator.ofFloat(0.85f, 1f).apply {
            interpolator = mElementScaleAnimalInterpolator
        }.also { animator ->
            inFrameScaleUpdater = ScaleUpdateListener(pollingBackgroundRootViews.exposureView)
            animator.addUpdateListener(inFrameScaleUpdater)
        }

        val inBodyAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also { animator ->
            inBodyAlphaUpdater = AlphaAnimatorUpdateListener(pollingBackgroundRootViews.descRootView)
            animator.addUpdateListener(inBodyAlphaUpdater)
        }

        val inBodyScaleAnimator = ValueAnimator.ofFloat(0.85f, 1f).apply {
            interpolator = mElementScaleAnimalInterpolator
        }.also { animator ->
            inBodyScaleUpdater = ScaleUpdateListener(pollingBackgroundRootViews.descRootView)
            animator.addUpdateListener(inBodyScaleUpdater)
        }

        AnimatorSet().apply {
            duration = 250
            playTogether(
                inFrameAlphaAnimator,
                inFrameScaleAnimator,
                inBodyAlphaAnimator,
                inBodyScaleAnimator
            )
            // Because of the 150 ms delay, the in set runs from 150 to 400 ms. It overlaps the
            // last 100 ms of the out set (150 to 250 ms), so both copies are partly visible during
            // that window.
            startDelay = 150
        }.start()
    }

    /**
     * Holds the child views of one copy. Frame animations target exposureView and body animations
     * target descRootView; the texts and icon are only written by bindServices.
     */
    class PollingRootViews(
        val serviceNameView: TextView,
        val leafCategoryView: TextView,
        val briefView: TextView,
        val iconView: HwImageView,
        val descRootView: View,
        val exposureView: ExposureFrameLayout,
    )
}

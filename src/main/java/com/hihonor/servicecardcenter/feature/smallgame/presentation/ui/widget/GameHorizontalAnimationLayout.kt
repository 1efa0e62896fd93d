/*
 * Stacks two copies of the same game card, each with a name, a category tag, an icon and a
 * description block, and cross-fades between them whenever bindModels is called; how often it is
 * called is left to the caller. The `foreground` model is written into the background layer and
 * the `background` model into the foreground layer, so the foreground layer shows the outgoing
 * item and shrinks away while the background layer grows in. Each call replaces the eight listener
 * fields with new ones bound to the views. Clicks on the card or its open button go to one stored
 * callback.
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

import unnamed.AlphaAnimatorListener
import unnamed.GameLayoutLongClickListener
import unnamed.ColumnSystemManager
import unnamed.MainMenuManager
import unnamed.ImageLoader
import unnamed.ScaleAnimatorUpdateListener

/**
 * 小游戏滚动动画控件封装，里面有缩放与透明度动画等效果，不负责隔多久滚动一次
 */
class GameHorizontalAnimationLayout @SuppressLint("ClickableViewAccessibility") constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * One listener per animated property per layer. The `background` prefix marks the listeners
     * that drive foregroundViews, and the `foreground` prefix marks those that drive
     * backgroundViews. bindModels nulls and replaces all eight on every call.
     */
    private var backgroundIconScaleListener: ScaleAnimatorUpdateListener? = null
    private var foregroundIconScaleListener: ScaleAnimatorUpdateListener? = null
    private var backgroundTextScaleListener: ScaleAnimatorUpdateListener? = null
    private var foregroundTextScaleListener: ScaleAnimatorUpdateListener? = null
    private var backgroundIconAlphaListener: AlphaAnimatorListener? = null
    private var backgroundTextAlphaListener: AlphaAnimatorListener? = null
    private var foregroundIconAlphaListener: AlphaAnimatorListener? = null
    private var foregroundTextAlphaListener: AlphaAnimatorListener? = null

    /**
     * Cubic Bézier curves. This one drives every alpha animator and the next one drives every
     * scale animator; both are built on first use and shared by all later bindModels calls.
     */
    private val mElementAlphaAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f)
    }
    private val mElementScaleAnimalInterpolator: Interpolator by lazy {
        PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
    }

    /**
     * Read at the moment of a click, not when the handler is installed, so setting it after
     * construction still takes effect; while it is null, clicks do nothing.
     */
    private var openBtClickListener: (() -> Unit)? = null
    /**
     * Readable from outside, written only through setLongClickListener.
     */
    var longClickListener: (() -> Unit)? = null
        private set

    /**
     * 背景卡片的各个控件
     */
    private val backgroundViews: PollingViews

    /**
     * 前景卡片的各个控件，负责切换动画
     */
    private val foregroundViews: PollingViews

    /**
     * An unsynchronized lazy is enough because it is first read from init, on the thread that
     * constructs the view.
     */
    private val mOnItemTouchListener: View.OnTouchListener by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        // A press on the card ends the menu's press state when released; the event is not consumed.
        View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) MainMenuManager.instance.onPressLeave()
            false
        }
    }

    /**
     * 曝光view，取自背景卡片
     */
    val exposureView: ExposureFrameLayout get() = backgroundViews.exposureFrame

    /**
     * 背景卡片view
     */
    val pollingBackgroundRootViews: PollingViews get() = backgroundViews

    /**
     * Inflates the card into this layout, wires the touch handlers, then collects both layers'
     * child views. Both layers use the same child ids, so each lookup is scoped to its own root to
     * pick the right copy.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.game_horizontal_animal_container, this, true)

        val container: View = findViewById(R.id.fl_game_container)
        // The touch listener returns false, so the same press still reaches the click and
        // long-click handlers set below.
        container.setOnTouchListener(mOnItemTouchListener)
        container.setOnClickListener { openBtClickListener?.invoke() }
        container.setOnLongClickListener(GameLayoutLongClickListener(this))

        // The open button and the whole card fire the same callback.
        findViewById<View>(R.id.bt_open).setOnClickListener { openBtClickListener?.invoke() }

        val pollingBackgroundRootView = findViewById<View>(R.id.polling_background_root)
        val pollingForegroundRootView = findViewById<View>(R.id.polling_foreground_root)

        backgroundViews = PollingViews(
            pollingBackgroundRootView.findViewById(R.id.tv_service_name),
            pollingBackgroundRootView.findViewById(R.id.tv_tag),
            pollingBackgroundRootView.findViewById(R.id.iv_service_icon),
            pollingBackgroundRootView.findViewById(R.id.ll_desc_root),
            pollingBackgroundRootView.findViewById(R.id.exposure_root),
        )
        foregroundViews = PollingViews(
            pollingForegroundRootView.findViewById(R.id.tv_service_name),
            pollingForegroundRootView.findViewById(R.id.tv_tag),
            pollingForegroundRootView.findViewById(R.id.iv_service_icon),
            pollingForegroundRootView.findViewById(R.id.ll_desc_root),
            pollingForegroundRootView.findViewById(R.id.exposure_root),
        )
    }

    /**
     * 绑定卡片数据，并执行切换动画
     */
    @SuppressLint("SetTextI18n")
    fun bindModels(background: GameUniformModel?, foreground: GameUniformModel?) {
        // Resolved once and used by both image loads below.
        val cornerRadius =
            ColumnSystemManager.getDimensionPixels(
                context,
                com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
            )

        // The incoming `foreground` model goes into backgroundViews, the layer that fades in. Null
        // links in the chain leave the name and tag empty and pass a null url to the loader.
        val backgroundViewsTemp = backgroundViews
        backgroundViewsTemp.nameText.text = foreground?.uniformModel?.iconInfo?.presentInfo?.serviceName
        backgroundViewsTemp.tagText.text =
            foreground?.uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        ImageLoader.load(backgroundViewsTemp.iconImage, foreground?.uniformModel?.iconInfo?.presentInfo?.iconUrl) {
            cornerEnabled = true
            this.cornerRadius = cornerRadius
            diskCacheEnabled = true
            memoryCacheEnabled = true
            // RGB_565 stores two bytes per pixel and has no alpha channel, which is half the
            // memory of ARGB_8888.
            bitmapConfig = Bitmap.Config.RGB_565
        }

        // The outgoing `background` model goes into foregroundViews, the layer that fades out.
        // When it is null, that layer keeps its earlier content and is hidden further down.
        if (background != null) {
            val foregroundViewsTemp = foregroundViews
            foregroundViewsTemp.nameText.text = background.uniformModel.iconInfo?.presentInfo?.serviceName
            foregroundViewsTemp.tagText.text =
                background.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
            ImageLoader.load(foregroundViewsTemp.iconImage, background.uniformModel.iconInfo?.presentInfo?.iconUrl) {
                cornerEnabled = true
                this.cornerRadius = cornerRadius
                diskCacheEnabled = true
                memoryCacheEnabled = true
                bitmapConfig = Bitmap.Config.RGB_565
            }
        }


        // Cuts the previous call's listeners off from their views and drops them, so after this
        // point only the listeners made below refer to the views.
        backgroundIconAlphaListener?.target = null
        backgroundIconAlphaListener = null
        backgroundIconScaleListener?.view = null
        backgroundIconScaleListener = null
        backgroundTextAlphaListener?.target = null
        backgroundTextAlphaListener = null
        backgroundTextScaleListener?.view = null
        backgroundTextScaleListener = null

        foregroundIconAlphaListener?.target = null
        foregroundIconAlphaListener = null
        foregroundIconScaleListener?.view = null
        foregroundIconScaleListener = null
        foregroundTextAlphaListener?.target = null
        foregroundTextAlphaListener = null
        foregroundTextScaleListener?.view = null
        foregroundTextScaleListener = null

        // Start pose for the cross-fade: the outgoing layer fully shown at scale 1 and the
        // incoming layer invisible at 0.85. These are the same values the animators below start
        // from.
        foregroundViews.iconImage.alpha = 1f
        foregroundViews.iconImage.scaleX = 1f
        foregroundViews.iconImage.scaleY = 1f
        foregroundViews.descRoot.alpha = 1f
        foregroundViews.descRoot.scaleX = 1f
        foregroundViews.descRoot.scaleY = 1f

        backgroundViews.iconImage.alpha = 0f
        backgroundViews.iconImage.scaleX = 0.85f
        backgroundViews.iconImage.scaleY = 0.85f
        backgroundViews.descRoot.alpha = 0f
        backgroundViews.descRoot.scaleX = 0.85f
        backgroundViews.descRoot.scaleY = 0.85f

        // With nothing to fade out, the layers snap straight to the end pose and no animators are
        // created, so the eight listener fields stay null until the next call.
        if (background == null) {
            foregroundViews.iconImage.alpha = 0f
            foregroundViews.iconImage.scaleX = 0.85f
            foregroundViews.iconImage.scaleY = 0.85f
            foregroundViews.descRoot.alpha = 0f
            foregroundViews.descRoot.scaleX = 0.85f
            foregroundViews.descRoot.scaleY = 0.85f

            backgroundViews.iconImage.alpha = 1f
            backgroundViews.iconImage.scaleX = 1f
            backgroundViews.iconImage.scaleY = 1f
            backgroundViews.descRoot.alpha = 1f
            backgroundViews.descRoot.scaleX = 1f
            backgroundViews.descRoot.scaleY = 1f
            return
        }

        // Outgoing layer: the icon and the description each fade 1→0 and shrink 1→0.85 together.
        // The nested let calls only pass each animator on to the AnimatorSet.
        ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also {
            val listener = AlphaAnimatorListener(foregroundViews.iconImage)
            backgroundIconAlphaListener = listener
            it.addUpdateListener(listener)
        }.let { iconAnimator ->

            ValueAnimator.ofFloat(1f, 0.85f).apply {
                interpolator = mElementScaleAnimalInterpolator
            }.also {
                val listener = ScaleAnimatorUpdateListener(foregroundViews.iconImage)
                backgroundIconScaleListener = listener
                it.addUpdateListener(listener)
            }.let { iconScaleAnimator ->

                ValueAnimator.ofFloat(1f, 0f).apply {
                    interpolator = mElementAlphaAnimalInterpolator
                }.also {
                    val listener = AlphaAnimatorListener(foregroundViews.descRoot)
                    backgroundTextAlphaListener = listener
                    it.addUpdateListener(listener)
                }.let { textAnimator ->

                    ValueAnimator.ofFloat(1f, 0.85f).apply {
                        interpolator = mElementScaleAnimalInterpolator
                    }.also {
                        val listener = ScaleAnimatorUpdateListener(foregroundViews.descRoot)
                        backgroundTextScaleListener = listener
                        it.addUpdateListener(listener)

                    }.let { textScaleAnimator ->

                        AnimatorSet().apply {
                            // The set's duration is applied to all four children, so each runs
                            // exactly 250 ms, from 0 to 250 ms after the call.
                            duration = 250
                            playTogether(
                                iconAnimator,
                                iconScaleAnimator,
                                textAnimator,
                                textScaleAnimator
                            )
                        }.also {
                            it.start()
                        }
                    }
                }
            }
        }


        // The incoming layer mirrors the outgoing one in reverse: alpha goes 0→1 and scale goes
        // 0.85→1, with the same curves.
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = mElementAlphaAnimalInterpolator
        }.also {
            val listener = AlphaAnimatorListener(backgroundViews.iconImage)
            foregroundIconAlphaListener = listener
            it.addUpdateListener(listener)
        }.let { iconAnimator ->

            ValueAnimator.ofFloat(0.85f, 1f).apply {
                interpolator = mElementScaleAnimalInterpolator
            }.also {
                val listener = ScaleAnimatorUpdateListener(backgroundViews.iconImage)
                foregroundIconScaleListener = listener
                it.addUpdateListener(listener)
            }.let { iconScaleAnimator ->
                ValueAnimator.ofFloat(0f, 1f).apply {
                    interpolator = mElementAlphaAnimalInterpolator
                }.also {
                    val listener = AlphaAnimatorListener(backgroundViews.descRoot)
                    foregroundTextAlphaListener = listener
                    it.addUpdateListener(listener)
                }.let { textAnimator ->

                    ValueAnimator.ofFloat(0.85f, 1f).apply {
                        interpolator = mElementScaleAnimalInterpolator
                    }.also {
                        val listener = ScaleAnimatorUpdateListener(backgroundViews.descRoot)
                        foregroundTextScaleListener = listener
                        it.addUpdateListener(listener)
                    }.let { textScaleAnimator ->

                        AnimatorSet().apply {
                            duration = 250
                            // The 150 ms delay makes this set run from 150 to 400 ms after the
                            // call. For 100 ms both layers are partly visible, and the new card is
                            // complete at 400 ms.
                            startDelay = 150
                            playTogether(
                                iconAnimator,
                                iconScaleAnimator,
                                textAnimator,
                                textScaleAnimator
                            )
                        }.also {
                            it.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; the click handlers from init pick it up on the next click.
     */
    fun setOpenBtClickListener(block: () -> Unit) {
        openBtClickListener = block
    }

    /**
     * Replaces any earlier long-click block stored in longClickListener.
     */
    fun setLongClickListener(block: () -> Unit) {
        longClickListener = block
    }

    /**
     * Holds one layer's views. As an inner class, each instance also keeps a reference to this
     * layout.
     */
    inner class PollingViews(
        val nameText: TextView,
        val tagText: TextView,
        val iconImage: HwImageView,
        val descRoot: View,
        val exposureFrame: ExposureFrameLayout,
    )

    companion object {
        /**
         * 默认状态
         */
        const val defaultState = 0
    }
}

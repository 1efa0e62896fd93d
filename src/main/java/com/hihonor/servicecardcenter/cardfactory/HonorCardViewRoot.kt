/*
 * A frame that hosts one permanent card: it shows a placeholder or cold-start image first and
 * swaps in the real content view later. Construction builds the preview image and loads it on the
 * main thread. updateContentView attaches the content and fades it in over the preview. When the
 * fade ends, it hides the preview, snapshots the card into CardCachePool and removes the preview.
 * showPlaceholder brings the preview back, and for type 2 cards whose app is absent it also drops
 * the content. While isUpdating is set, hasCard reports false; both update methods clear the flag.
 */
package com.hihonor.servicecardcenter.cardfactory

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.CacheCardView
import unnamed.CardCachePool
import unnamed.EaseInCubicInterpolator
import com.hihonor.servicecardcenter.cardfactory.native_.NativeCardView
import unnamed.PermanentCardInfo
import unnamed.PermanentCardModel
import unnamed.loadImage
import unnamed.showColdStartImg

/**
 * A displayMode of 1 selects the content-based check in hasCard; any other value, or null, counts
 * any child as a card.
 */
class HonorCardViewRoot(mContext: Context, val cardItem: PermanentCardInfo, val displayMode: Int?, val cardStyle: Int?, val contextRef: WeakReference<Context>?) : FrameLayout(mContext) {
    val placeholderSmall: Int = R.drawable.placeholder_s
    val placeholderMedium: Int = R.drawable.placeholder_m_1

    /**
     * Elapsed-realtime of the last snapshot in milliseconds; it stays zero until the first
     * snapshot.
     */
    var lastSnapshotTime: Long = 0L
    var viewContent: View? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var isUpdating = false
    var cachedBitmap: Bitmap? = null
    var imageView: HwImageView? = null
    private var backgroundColor = 0

    init {
        val bitmapPaint = Paint()
        if (imageView == null) {
            imageView = HwImageView(context)
        }
        backgroundColor = context.getColor(R.color.magic_card_bg)
        bitmapPaint.color = Color.LTGRAY
        initPreview()
    }


    /**
     * Replaces imageView with a fresh full-size, center-cropped image and leaves the choice
     * between placeholder and cold-start image to showColdStartImg.
     */
    private fun initPreview() {
        Logger.i(TAG, "initPreview")
        imageView = HwImageView(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView!!.layoutParams = layoutParams
        imageView!!.visibility = View.VISIBLE
        val cardModel = cardItem as PermanentCardModel
        // Size "S" picks the small placeholder; every other size, including null, picks the medium
        // one.
        val defaultImgId = if (cardModel.size() == "S") R.drawable.placeholder_s else R.drawable.placeholder_m_1
        // A cold-start image is wanted only for type 2 cards whose package is not installed.
        val isColdStartImg = cardModel.type() == 2 && !HonorCardUtils.isExistOfApp(context, cardModel.packageName)
        // The current image is captured before launching, so the coroutine works on this view even
        // if the field is later replaced.
        val previewView = imageView
        CoroutineScope(Dispatchers.Main).launch {
            showColdStartImg(isColdStartImg, this@HonorCardViewRoot, cardItem, previewView, defaultImgId)
        }
    }


    /**
     * The rule depends on display mode and card type. For example, displayMode 1 with a non-type-2
     * card and an attached viewContent gives true and also hides the preview.
     */
    fun hasCard(): Boolean {
        var hasCard = false
        if (isUpdating) {
            // 更新过程中视为无卡片
            hasCard = false
        } else if (displayMode == null || displayMode != 1) {
            Logger.d(TAG, "hasCard childCount = $childCount")
            if (childCount > 0) {
                hasCard = true
            }
        } else if (cardItem.type() == 2 && !HonorCardUtils.isExistOfApp(AppContext.getContext(), cardItem.packageName())) {
            if (childCount > 0) {
                hasCard = true
            }
        } else {
            // Otherwise only an attached content view counts; a content field that is set but
            // detached gives false.
            val isHasContent = viewContent != null && indexOfChild(viewContent) != -1
            Logger.d(TAG, "hasCard isHasContent = $isHasContent ,serviceName = ${cardItem.serviceName()}")
            if (isHasContent) {
                hasCard = true
                imageView?.visibility = View.GONE
            }
        }
        return hasCard
    }

    fun hasNativeContent(): Boolean {
        return viewContent != null && viewContent is NativeCardView
    }


    fun showPlaceholder() {
        // For an activity context, a finishing or destroyed page leaves the view untouched and
        // isUpdating unchanged.
        if (context is Activity) {
            val act = context as Activity?
            if (act == null || act.isFinishing || act.isDestroyed) {
                // 页面已销毁，不做任何修改
                return
            }
        }
        // The preview is always restored for type 2 cards, and for other cards only when no
        // content is set.
        if (cardItem.type() == 2 || viewContent == null) {
            // 卡片类型为2或无内容view时，设置占位图
            if (imageView == null) {
                imageView = HwImageView(AppContext.getContext())
            }
            imageView?.run {
                visibility = View.VISIBLE
                val defaultImgId = if (cardItem.size() == "S") placeholderSmall else placeholderMedium
                imageView?.let {
                    it.loadImage(
                        cardItem.showImgUrl(), placeholder = defaultImgId, skipMemoryCache = true
                    )
                }
                // The image is added only if absent, so repeated calls do not stack duplicate
                // previews.
                if (indexOfChild(this) == -1) {
                    addView(this)
                }
            }

            // For a type 2 card whose app is not installed, the content is stopped, detached and
            // forgotten, so only the preview remains.
            if (!HonorCardUtils.isExistOfApp(context, cardItem.packageName())) {
                // 应用未安装，删除ContentView
                if (cardItem.type() == 2) {
                    if (viewContent != null) {
                        viewContent!!.clearAnimation()
                    }
                    removeView(viewContent)
                    viewContent = null
                }
            }
        }
        isUpdating = false
    }

    /**
     * If contentView is already a child, the method returns at once and isUpdating stays as it
     * was.
     */
    fun updateContentView(contentView: View) {
        val index = indexOfChild(contentView)
        if (index != -1) {
            Logger.d(TAG, "updateContentView:contains")
            return
        }
        //contentView已经有parent了，表示之前attach到了其他父布局，需要移除
        val parent = contentView.parent
        // A view can have only one parent, so it is first detached from any other group; clearing
        // that group's layout transition keeps the removal from animating.
        if (parent != this && parent != null) {
            val group = parent as ViewGroup
            group.layoutTransition = null
            contentView.clearAnimation()
            group.removeView(contentView)
        }
        Logger.d(TAG, "updateContentView serviceName = ${cardItem.serviceName()}")
        if (this.viewContent != null) {
            this.viewContent!!.clearAnimation()
        }
        // The preview is hidden here only when an older content view existed; for a first content
        // view it stays visible under the fade.
        if (this@HonorCardViewRoot.viewContent != null && imageView != null) {
            imageView!!.visibility = View.GONE
        }
        // A different previous content view is detached before the new one takes its place.
        if (this@HonorCardViewRoot.viewContent != contentView) {
            removeView(this@HonorCardViewRoot.viewContent)
            this@HonorCardViewRoot.viewContent = null
        }
        this@HonorCardViewRoot.viewContent = contentView
        addView(contentView)
        val contentViewToImg: HwImageView? = imageView
        // Fades from transparent to opaque over 400 ms after a 400 ms delay, ending about 800 ms
        // after start; fillAfter keeps the content opaque afterwards.
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 400L
        animation.startOffset = 400L
        animation.fillAfter = true
        animation.interpolator = EaseInCubicInterpolator.instance

        animation.setAnimationListener(SnapshotAnimationListener(contentViewToImg, this))
        // The fade, and so the snapshot in the listener, runs only while the preview is still a
        // child; otherwise the preview is just hidden and no snapshot is taken.
        if (contentViewToImg != null && indexOfChild(contentViewToImg) != -1) {
            Logger.d(TAG, "updateContentView start animation")
            this@HonorCardViewRoot.viewContent?.startAnimation(animation)
        } else {
            Logger.d(TAG, "updateContentView img is gone")
            if (contentViewToImg != null) {
                contentViewToImg.visibility = View.GONE
            }
        }
        if (cachedBitmap != null) {
            cachedBitmap?.recycle()
            cachedBitmap = null
        }
        isUpdating = false
    }

    /**
     * Runs when the content fade ends. It hides the preview and, while the preview is still a
     * child, snapshots a laid-out root into the card cache before removing the preview through a
     * posted task.
     */
    private class SnapshotAnimationListener constructor(private val imageView: HwImageView?, private val root: HonorCardViewRoot) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (imageView != null) {
                val contentViewToImg: HwImageView? = imageView
                val root = root
                contentViewToImg!!.visibility = View.GONE
                val index = root.indexOfChild(contentViewToImg)
                if (index != -1) {
                    // 生成卡片快照
                    if (root.width != 0 && root.height != 0) {
                        val refresh = SystemClock.elapsedRealtime() - root.lastSnapshotTime
                        val cachedCard = CardCachePool.get(root.cardItem.cardKey())
                        if (cachedCard == null || refresh > root.lastSnapshotTime) {
                            root.lastSnapshotTime = SystemClock.elapsedRealtime()
                            val cardId = root.cardItem.cardKey()
                            val alpha = root.backgroundColor shr 24 and 255
                            LogUtils.d("cacheCardView: card is $cardId")
                            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                            val bitmapPaint = Paint()
                            bitmapPaint.alpha = alpha
                            // Drawing the root renders the content into the ARGB_8888 bitmap after
                            // the preview has already been set to GONE, so the preview is left
                            // out.
                            root.draw(Canvas(bitmap))
                            // The clear and add on the cache run in that order on an IO dispatcher
                            // thread, away from the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                CardCachePool.clear(cardId)
                                CardCachePool.add(cardId, CacheCardView(root, bitmap))
                            }
                            val msg = "Snapshot takeSnapShot: " + root.cardItem.serviceName()
                            Logger.d(TAG, msg)
                        }
                    } else {
                        Logger.d(
                            TAG, "Snapshot takeSnapShot failed because not idle state or width * height is 0!"
                        )
                    }
                    // Removal is posted so the child list is not changed inside the animation
                    // callback, which the view system runs while drawing.
                    root.post {
                        root.removeView(contentViewToImg)
                    }
                }
            }
            Logger.i(TAG, "HonorCardViewRoot updateContentView onAnimationEnd")
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    companion object {
        private const val TAG = "HonorCardViewRoot"
        const val defaultFlag = 0
    }
}

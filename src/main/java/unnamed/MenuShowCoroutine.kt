/*
 * Opens a menu over a container with a blurred backdrop. A snapshot of the anchor view is drawn
 * onto a card, and a downscaled, tinted and blurred copy of the container becomes the background.
 * A MainMenuView is placed above or below the card, and then the card, menu and background are
 * animated in. show builds and measures the menu before switching to Dispatchers.Main, where it
 * does all view work. Its results go into fields of the BgBlurMenuLayout (menuView, cardView,
 * bgView, locationOnScreen, cardOffsetY, menuStatus, dismissState) and into the shared
 * AnimatorSets in MenuAnimations. Every path ends by invoking showMenuListener with true or false
 * and then clearing it.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.hihonor.android.widget.columnsystem.HwColumnSystem
import com.hihonor.servicecardcenter.widget.R
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecardcenter.widget.mainMenu.CardMenuLayout
import com.hihonor.servicecardcenter.widget.mainMenu.MainMenuView
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.isRTL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * topInset and bottomInset are removed from the container height for the clamping area and reused
 * as the margins of the inner frame that holds the card. extraWidth is in dp, a null cornerRadius
 * falls back to the card corner dimension, and menuGap is the gap added between the card edge and
 * the menu.
 */
class MenuShowCoroutine(
    private val container: ViewGroup,
    private val topInset: Int,
    private val bottomInset: Int,
    private val layout: BgBlurMenuLayout,
    private val menuItems: List<LabelProvider>,
    private val anchorView: View,
    private val extraWidth: Float,
    private val cornerRadius: Float?,
    private val menuGap: Int,
) {

    /**
     * Needs the container and anchor to be laid out and layout.maxDepth to be non-zero:
     * createBitmap throws on a zero width or height, and the background size divides by maxDepth.
     */
    suspend fun show() {
        // Area available to the card, in container coordinates with the insets removed. For
        // example, a height of 2400 with topInset 100 and bottomInset 80 gives bottom 2220.
        val bounds = Rect().apply {
            top = 0
            bottom = container.height - topInset - bottomInset
            RectCompat.setRectStart(this, 0)
            RectCompat.setRectEnd(this, container.width)
        }
        // Area used to choose where the menu goes: the container height minus the status bar
        // height, with no inset subtraction.
        val limits = Rect().apply {
            top = 0
            bottom = container.height - BarUtils.getStatusBarHeight(AppContext.getContext())
            RectCompat.setRectStart(this, 0)
            RectCompat.setRectEnd(this, container.width)
        }

        layout.menuView = MainMenuView(AppContext.getAppContext()).apply {
            setItemData(menuItems)
            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth and measuredHeight become
            // the menu's natural size, which all the placement math below relies on.
            measure(0, 0)
        }
        withContext(Dispatchers.Main) {
            if (abs(0.0f) > layout.context.dp2px(6f) ||
                abs(0.0f) > layout.context.dp2px(6f)
            ) {
                // This branch tears down the same way as the final else: it drops the menu,
                // notifies every dismiss listener and reports false.
                layout.menuView = null

                for (it in layout.dismissListeners) {
                    it.onDismiss()
                }
                layout.showMenuListener?.invoke(false)
                layout.showMenuListener = null
                return@withContext
            }
            // The menu is only built when layout.dismissing is true; otherwise the final else
            // branch runs.
            if (layout.dismissing) {
                layout.parentView = container
                layout.hiddenView = anchorView
                layout.offsetX = layout.offsetX + 0
                layout.offsetY = layout.offsetY + 0
                // The snapshot is taken at the anchor's unscaled layout size and before the anchor
                // is hidden below, so it still holds the card's pixels.
                val bitmap: Bitmap = Bitmap.createBitmap(
                    anchorView.width,
                    anchorView.height,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas: Canvas = Canvas(bitmap)
                anchorView.draw(canvas)

                // Half the size change caused by scaling, per side. For example, width 400 and
                // scaleX 1.1 give 400 * 0.1 / 2 = 20 px.
                val deltaWidth: Float =
                    anchorView.width * (anchorView.scaleX - 1f) / 2
                val deltaHeight: Float =
                    anchorView.height * (anchorView.scaleY - 1f) / 2
                anchorView.getLocationInWindow(layout.locationOnScreen)
                // Converts the window y into the coordinates of the inner frame, whose top margin
                // is topInset.
                layout.locationOnScreen[1] -= topInset
                // In RTL the x value is mirrored into a distance from the right edge, to match
                // marginStart. For example, width 1080, anchor 400, x 100 and deltaWidth 20 give
                // 1080 - 400 - 100 - 40 = 540.
                if (isRTL()) {
                    layout.locationOnScreen[0] = (container.width - anchorView.width
                            - layout.locationOnScreen[0] - 2 * deltaWidth).toInt()
                }
                // The backdrop is captured at 1/maxDepth size (integer division) so the blur works
                // on fewer pixels. For example, 1080x2400 with maxDepth 4 gives 270x600. The
                // canvas scale below makes the full container drawing fit that bitmap.
                val backgroundBitmap: Bitmap = container.let {
                    Bitmap.createBitmap(
                        it.width / layout.maxDepth, it.height / layout.maxDepth,
                        Bitmap.Config.ARGB_4444
                    )
                }
                val canvasTemp: Canvas = Canvas(backgroundBitmap)
                val scaleRatio: Float = 1f / layout.maxDepth
                canvasTemp.scale(scaleRatio, scaleRatio)

                // The anchor must be hidden before the container is drawn, or the card would
                // appear inside the blurred backdrop as well as on the card view.
                anchorView.visibility =
                    View.INVISIBLE
                container.draw(canvasTemp)
                // The cover colour is painted over the downscaled capture before blurring, so the
                // tint is blurred along with the content.
                canvasTemp.drawColor(layout.context.getColor(R.color.menu_bg_cover))
                val processed: Bitmap = BlurUtils.blur(
                    backgroundBitmap,
                    layout.sdkLevel
                )

                // bgView is added to layout first, so the inner frame and the menu added later
                // draw on top of it.
                layout.bgView = View(layout.context)
                layout.addView(
                    layout.bgView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                layout.bgView?.background =
                    BitmapDrawable(layout.context.resources, processed)

                // 把 layout 添加到 container
                val containerParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                container.addView(layout, containerParams)

                // This full-size frame is inset by topInset and bottomInset through margins. The
                // card is placed inside it, which is why locationOnScreen[1] had topInset
                // subtracted.
                val statusBarInset = FrameLayout(layout.context)
                val statusParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                statusParams.setMargins(0, topInset, 0, bottomInset)
                layout.addView(statusBarInset, statusParams)
                // The radius is multiplied by scaleX so the corners match the scaled card size.
                val radius: Float =
                    cornerRadius.takeIf { it != null }
                        ?: layout.context.resources.getDimensionPixelOffset(R.dimen.hwcardview_corner_radius_card)
                            .toFloat()
                val cornerRadius = radius * anchorView.scaleX

                layout.cardView = CardMenuLayout(layout.context).apply {
                    setRadius(cornerRadius)
                    background = BitmapDrawable(context.resources, bitmap)
                }
                // The card is sized to the scaled anchor while the snapshot is unscaled; the
                // BitmapDrawable stretches the snapshot to the card's bounds.
                val width: Int =
                    (anchorView.width * anchorView.scaleX).toInt()
                val height: Int =
                    (anchorView.height * anchorView.scaleY).toInt()

                val cardViewParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(width, height)
                cardViewParams.topMargin = layout.locationOnScreen[1]
                cardViewParams.bottomMargin = 0
                cardViewParams.marginStart = layout.locationOnScreen[0]
                cardViewParams.marginEnd = 0
                statusBarInset.addView(layout.cardView, cardViewParams)
                // Records the anchor's scaleX on the layout.
                layout.scale = anchorView.scaleX
                // 卡片的动画区域
                val cardPosBean = Rect().apply {
                    // Card rect used for placement, shifted by the scale deltas and by
                    // layout.offsetX/offsetY. Its height is the unscaled anchor height. For
                    // example, y 300, deltaHeight 20, height 600 and offsetY 0 give top 320 and
                    // bottom 920.
                    top = (layout.locationOnScreen[1] + deltaHeight).toInt() - layout.offsetY.toInt()
                    bottom = (
                            layout.locationOnScreen[1]
                                    + anchorView.height
                                    + deltaHeight
                            ).toInt() - layout.offsetY.toInt()
                    RectCompat.setRectStart(
                        this,
                        (layout.locationOnScreen[0] +
                                deltaWidth).toInt() - layout.offsetX.toInt(),
                    )
                    RectCompat.setRectEnd(
                        this,
                        (
                                layout.locationOnScreen[0]
                                        + anchorView.width
                                        + deltaWidth
                                ).toInt() - layout.offsetX.toInt(),
                    )
                }
                val menuStyle = MenuStyle
                // 卡片超出可用区域时所需的纵向偏移
                var offsetY = 0
                // Vertical clamp. A card reaching past bounds.bottom minus bottomSpace gets a
                // negative offset that moves it up. Otherwise a card above bounds.top plus
                // topSpace gets a positive offset that moves it down, and the bottom check wins if
                // both apply. For example, bounds.bottom 2220, bottomSpace 50 and card bottom 2300
                // give offsetY = -130.
                if (cardPosBean.bottom >
                    bounds.bottom - menuStyle.bottomSpace(bottomInset > 0)
                ) {
                    offsetY =
                        bounds.bottom - menuStyle.bottomSpace(bottomInset > 0) -
                                cardPosBean.bottom
                } else if (cardPosBean.top <
                    bounds.top + menuStyle.topSpace()
                ) {
                    offsetY = bounds.top + menuStyle.topSpace() -
                            cardPosBean.top
                }
                // Every menu calculation below uses this shifted rect.
                cardPosBean.top += offsetY
                cardPosBean.bottom += offsetY
                layout.menuView?.also { menuView ->

                    val menuMargin = menuGap
                    // Tells the menu's list which card edge it follows: the card's start edge when
                    // start-following, otherwise its end edge.
                    val isStartFollow = menuStyle.isStartFollow(cardPosBean)
                    LogUtils.d("isStartFollow: isStartFollow = $isStartFollow")
                    if (isStartFollow) {
                        val startPx = RectCompat.getRectStart(cardPosBean)
                        menuView.listView?.apply {
                            parentStart = startPx
                            setStartFollow(true)
                        }
                    } else {
                        val startPx =
                            RectCompat.getRectEnd(cardPosBean)
                        menuView.listView?.apply {
                            parentStart = startPx
                            setStartFollow(false)
                        }
                    }
                    // Only the start and top of this rect place the menu. Its bottom is reused as
                    // the extra vertical shift the card needs to make room for the menu.
                    val menuPaddingPosBean = Rect()

                    // The pivot sits on the menu edge that lines up with the card, so the scale-in
                    // grows from that edge. Start-following uses 0 in LTR and the full width in
                    // RTL; end-following is the reverse. For example, card end 1000, menu width
                    // 500 and gap 16 give start 484.
                    var pivotX = 0f
                    if (menuStyle.isStartFollow(cardPosBean)) {
                        RectCompat.setRectStart(
                            menuPaddingPosBean,
                            RectCompat.getRectStart(cardPosBean) +
                                    menuMargin,
                        )
                        if (isRTL()) {
                            pivotX = menuView.measuredWidth.toFloat()
                        }
                    } else {
                        RectCompat.setRectStart(
                            menuPaddingPosBean,
                            RectCompat.getRectEnd(cardPosBean) -
                                    menuView.measuredWidth - menuMargin,
                        )
                        if (!isRTL()) {
                            pivotX = menuView.measuredWidth.toFloat()
                        }
                    }
                    menuView.pivotX = pivotX
                    // If the card's centre is in the lower half of limits (integer midpoints), the
                    // menu goes above the card and scales from its bottom edge.
                    if ((cardPosBean.top + cardPosBean.bottom) / 2 >=
                        (limits.top + limits.bottom) / 2
                    ) {
                        // Not enough room above, so the menu is pinned under topSpace and bottom
                        // holds how far the card must move down. For example, topSpace 40, height
                        // 600, card top 500, cardMenuSpace 20 and gap 16: 640 > 480, so top = 40
                        // and bottom = 40 + 600 - 500 + 20 - 16 = 144.
                        if (limits.top + menuStyle.topSpace() +
                            menuView.measuredHeight >
                            cardPosBean.top - menuStyle.cardMenuSpace()
                        ) {
                            menuPaddingPosBean.top =
                                limits.top +
                                        menuStyle.topSpace()
                            menuPaddingPosBean.bottom = limits.top +
                                    menuStyle.topSpace() + menuView.measuredHeight - cardPosBean.top +
                                    menuStyle.cardMenuSpace() - menuMargin
                        } else {
                            menuPaddingPosBean.top = cardPosBean.top - menuStyle.cardMenuSpace() -
                                    menuView.measuredHeight + menuMargin
                        }
                        menuView.pivotY = menuView.measuredHeight.toFloat()
                    } else {
                        // Below the card: if the menu would cross bottomSpace, it is pinned there
                        // and bottom becomes a negative shift that lifts the card. For example,
                        // limits.bottom 2300, bottomSpace 50, height 600, card bottom 1700,
                        // cardMenuSpace 20 and gap 16 give top 1650 and bottom 1650 - 1700 - 20 +
                        // 16 = -54.
                        if (limits.bottom -
                            menuStyle.bottomSpace(false) -
                            menuView.measuredHeight < cardPosBean.bottom + menuStyle.cardMenuSpace()
                        ) {
                            menuPaddingPosBean.top =
                                limits.bottom -
                                        menuStyle.bottomSpace(false) -
                                        menuView.measuredHeight
                            menuPaddingPosBean.bottom = limits.bottom -
                                    menuStyle.bottomSpace(false) -
                                    menuView.measuredHeight -
                                    cardPosBean.bottom - menuStyle.cardMenuSpace() + menuMargin
                        } else {
                            menuPaddingPosBean.top = cardPosBean.bottom +
                                    menuStyle.cardMenuSpace() - menuMargin
                        }
                        menuView.pivotY = 0f
                    }
                    // A menu that would start off-screen is moved to the column-system margin.
                    if (RectCompat.getRectStart(menuPaddingPosBean) < 0) {
                        RectCompat.setRectStart(
                            menuPaddingPosBean,
                            HwColumnSystem(AppContext.getAppContext()).margin,
                        )
                    }

                    if (RectCompat.getRectEnd(menuPaddingPosBean) < 0) {
                        RectCompat.setRectEnd(menuPaddingPosBean, 0)
                    }
                    val menuViewParams: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(
                            menuView.measuredWidth,
                            menuView.measuredHeight,
                        )
                    // The menu is added to layout rather than to the inset frame, so that frame's
                    // margins are added back to convert from frame coordinates to layout
                    // coordinates.
                    menuViewParams.topMargin =
                        menuPaddingPosBean.top +
                                ((statusBarInset.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    menuViewParams.bottomMargin = 0
                    menuViewParams.marginStart =
                        RectCompat.getRectStart(menuPaddingPosBean) +
                                ((statusBarInset.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                    menuViewParams.marginEnd =
                        RectCompat.getRectEnd(menuPaddingPosBean) +
                                ((statusBarInset.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

                    // pivotY is 0 only on the below-card path, and that path is the only one that
                    // sets reverse.
                    if (menuView.pivotY == 0f) {
                        menuView.reverse = true
                    }
                    layout.addView(layout.menuView, menuViewParams)

                    // A menu item click stores the chosen item on the layout and starts the hide
                    // animation.
                    menuView.itemClickListener = { item ->
                        layout.clickedItem = item
                        layout.hideWithAnim()
                    }
                    // The card's total vertical move: the clamp offset plus the shift the menu
                    // needs. For example, 0 + 144 moves the card down 144 px.
                    layout.cardOffsetY = (offsetY.toFloat() + menuPaddingPosBean.bottom)
                }

                // Target card scale, relative to its current scaled width. For example, width 400
                // with extraWidth at 32 px and scaleX 1.0 gives 432 / 400 = 1.08.
                val initBlurParam: Float = (
                        anchorView.width + DensityUtils.dp2px(extraWidth)
                        ) / (anchorView.width * anchorView.scaleX)
                val cardView = layout.cardView as View
                val menuLayout = layout.menuView as View
                val bgView = layout.bgView as View
                val pxText: Float = layout.cardOffsetY

                val startListener =
                    object : AnimCompleteCallback {
                        override fun onComplete() {
                        }
                    }
                // Listeners are removed before cancelling so the previous card and menu sets do
                // not fire their end callbacks when cancelled by a new show.
                MenuAnimations.menuAnimSet.removeAllListeners()
                MenuAnimations.menuAnimSet.cancel()
                MenuAnimations.cardAnimSet.removeAllListeners()
                MenuAnimations.cardAnimSet.cancel()
                MenuAnimations.cardAnimSet = AnimatorSet()
                // The card slides from its place to pxText over 300 ms while it scales over 200
                // ms, both inside cardAnimSet.
                val moveCardViewDown = ObjectAnimator.ofFloat(
                    cardView,
                    MenuAnimations.translationYProperty,
                    0.0f,
                    pxText,
                ).apply {
                    duration = 300L
                    interpolator = PathInterpolator(
                        0.2f,
                        0.0f,
                        0.2f,
                        1.0f,
                    )
                }
                LogUtils.d(
                    "startMenuInitMoveAnim increaseScale:" +
                            "$initBlurParam ;cardView.scaleX:${cardView.scaleX}"
                )
                val cardScaleAnimation = ObjectAnimator.ofFloat(
                    cardView,
                    MenuAnimations.scaleProperty,
                    cardView.scaleX,
                    initBlurParam,
                ).apply {
                    duration = 200L
                    interpolator = PathInterpolator(
                        0.4f,
                        0f,
                        0.2f,
                        1f,
                    )
                }
                MenuAnimations.cardAnimSet.addListener(
                    AnimCompleteListener(startListener)
                )

                val playTogether = MenuAnimations.cardAnimSet
                playTogether.playTogether(moveCardViewDown, cardScaleAnimation)
                playTogether.start()

                // The menu fades to 0.9 alpha, scales from 0 over 500 ms, and slides from -pxText
                // to 0 so it tracks the card's move, while the backdrop fades in over 200 ms.
                val listAlphaAnim = ObjectAnimator.ofFloat(
                    menuLayout,
                    MenuAnimations.alphaProperty,
                    0.0f,
                    0.9f,
                )
                    .apply {
                        duration = 300L
                        interpolator = PathInterpolator(
                            0.2f,
                            0.0f,
                            0.2f,
                            1.0f,
                        )
                    }
                // 菜单缩放出现
                val listAnim = ObjectAnimator.ofFloat(
                    menuLayout,
                    MenuAnimations.scaleProperty,
                    0.0f,
                    1.0f,
                )
                    .apply {
                        duration = 500
                        interpolator = MenuScaleInterpolator()
                    }
                // 菜单项向下移动
                val menuViewMoveAnim = ObjectAnimator.ofFloat(
                    menuLayout,
                    MenuAnimations.translationYProperty,
                    pxText * -1,
                    0.0f,
                ).apply {
                    duration = 300L
                    interpolator = PathInterpolator(
                        0.2f,
                        0.0f,
                        0.2f,
                        1.0f,
                    )
                }

                val bgViewAppearAnimation = ObjectAnimator.ofFloat(
                    bgView,
                    MenuAnimations.alphaProperty,
                    0.0f,
                    1.0f,
                )
                    .apply {
                        duration = 200L
                        interpolator = PathInterpolator(
                            0.2f,
                            0.0f,
                            0.2f,
                            1.0f,
                        )
                    }
                // The new set is stored in MenuAnimations so a later show can cancel it.
                MenuAnimations.menuAnimSet = AnimatorSet().also {
                    it.playTogether(
                        listAlphaAnim,
                        listAnim,
                        menuViewMoveAnim,
                        bgViewAppearAnimation,
                    )
                    it.start()
                }
                LogUtils.d(
                    "showMenu menuStatus: " +
                            "${layout.menuStatus}, isDismiss: ${layout.dismissState}"
                )
                // Marks the menu as shown. The listener is invoked once and then cleared, so it
                // cannot fire again for this show.
                layout.menuStatus = true
                layout.dismissState = 2
                layout.showMenuListener?.invoke(true)
                layout.showMenuListener = null
            } else {
                // Not shown: the measured menu is discarded, each dismiss listener is notified,
                // and false is reported.
                layout.menuView = null

                for (it in layout.dismissListeners) {
                    it.onDismiss()
                }
                layout.showMenuListener?.invoke(false)
                layout.showMenuListener = null
            }
        }
    }
}

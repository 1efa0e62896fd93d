/*
 * Bottom navigation bar that draws a red badge, holding either a count or a short text, over its
 * items, keyed by each AppTaskState's url. showOrHideBadge stores the state, finds or builds a
 * BadgeDrawable, sets its text and hands placement to BadgePositionUpdater. draw paints every
 * cached drawable over the bar. Each onLayout replays every stored state so that badges follow
 * layout changes, and it also reports the measured height to an optional listener.
 */
package com.hihonor.servicecardcenter.weiget

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwbottomnavigationview.widget.HwBottomNavigationView.BottomNavigationItemView
import com.hihonor.uikit.hweventbadge.R
import com.hihonor.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView
import java.text.NumberFormat
import java.util.Locale
import unnamed.AppTaskState
import unnamed.BadgeDrawable
import unnamed.BadgePositionUpdater

/**
 * 带事件徽章的底部导航栏控件
 */
class EventBadgeBottomNavigationView(context: Context?, attrs: AttributeSet?) :
    HwBottomNavigationView(context, attrs) {
    /**
     * Badge drawables keyed by url. An entry is added when a column needs a badge and removed when
     * its count is not positive and its message is empty.
     */
    private val badgeDrawables = HashMap<String, BadgeDrawable>()
    /**
     * Last state given to showOrHideBadge for each url. Entries are never removed, so onLayout
     * re-applies every column ever passed in, including those whose badge is hidden.
     */
    private val columnBadges = HashMap<String, AppTaskState>()
    private var heightChangedListener: ((Int) -> Unit)? = null

    /**
     * Builds the accessibility text from the column name, followed by the count when errorCode is
     * positive, capped at 99 and formatted with the default NumberFormat. For example, errorCode
     * 150 gives "name 99" and errorCode 0 gives just the name.
     */
    private fun updateContentDescription(navItemView: View, column: AppTaskState) {
        if (column.errorCode > 0) {
            val unReadCount = if (column.errorCode > 99) {
                99.0
            } else {
                column.errorCode.toDouble()
            }
            val format = NumberFormat.getInstance().format(unReadCount)
            navItemView.contentDescription = "${column.name} $format"
            return
        }

        navItemView.contentDescription = column.name
    }

    /**
     * showOrHideBadge
     *
     * @param forceInvalidate forceInvalidate
     * @param column column
     */
    fun showOrHideBadge(column: AppTaskState, forceInvalidate: Boolean) {
        Logger.d("EventBadgeBottomNavigationView", "showOrHideNavItemNumRedBadge")
        val columnIndex = column.status//栏目在整个栏目列表中的位置
        // getChildAt returns null for an index outside the children, which fails the type check
        // below, so the call only logs.
        val columnView = getChildAt(columnIndex)
        if (columnView !is BottomNavigationItemView) {
            Logger.e("EventBadgeBottomNavigationView", "navItemView is illegal.")
            return
        }

        // Stored before the hide check, so that onLayout can later replay both shown and hidden
        // states.
        columnBadges[column.url] = column
        Logger.i("EventBadgeBottomNavigationView", "column size=${columnBadges.size}")
        // No badge is needed here, so the drawable is dropped and draw stops painting it, and
        // invalidate requests a redraw without it.
        if (column.errorCode <= 0 && column.message.isEmpty()) {
            badgeDrawables.remove(column.url)
            updateContentDescription(columnView, column)
            invalidate()
            return
        }

        // Reuses the cached drawable for this url or builds a new one, then sets either the
        // message text or the count text.
        val badgeDrawable = getBadgeDrawable(column)
        setBadgeText(badgeDrawable, column)

        val itemGroup = columnView as ViewGroup
        Logger.d("EventBadgeBottomNavigationView", "setSingleColorItemBadge start")
        val container: ViewGroup? = itemGroup.findViewById(com.hihonor.servicecenter.R.id.container)
        if (container == null) {
            Logger.e("EventBadgeBottomNavigationView", "container is null.")
            return
        }
        val topIconView: ImageView? = itemGroup.findViewById(com.hihonor.servicecenter.R.id.top_icon)
        val mIconView: ImageView
        val isTopIcon: Boolean
        // Prefers a visible top icon. Otherwise a visible start icon is required, and isTopIcon
        // tells BadgePositionUpdater which of the two it received.
        if (topIconView != null && topIconView.visibility == View.VISIBLE) {
            mIconView = topIconView
            isTopIcon = true
        } else {
            val startIconView: ImageView? = itemGroup.findViewById(com.hihonor.servicecenter.R.id.start_icon)
            if (startIconView == null || startIconView.visibility != View.VISIBLE) {
                Logger.e("EventBadgeBottomNavigationView", "navItemIcon not find.")
                return
            }
            mIconView = startIconView
            isTopIcon = false
        }
        val badgeSize = badgeDrawable.badgeWidth
        val badgeHeight = badgeDrawable.badgeHeight
        // A badge with no width cannot be placed, so the method returns before the content
        // description is updated.
        val isDraw = if (badgeSize <= 0) {
            Logger.e(
                "EventBadgeBottomNavigationView",
                "badgeSize error: $badgeSize"
            )
            false
        } else {
            val runnable = BadgePositionUpdater(
                this,
                isTopIcon,
                itemGroup,
                mIconView,
                badgeSize,
                container,
                badgeHeight,
                badgeDrawable,
                forceInvalidate
            )
            // A zero measured width means the icon has not been measured yet, so placement is
            // posted to the icon's message queue to run later. Otherwise it runs at once.
            if (mIconView.measuredWidth != 0) {
                runnable()
            } else {
                mIconView.post { runnable() }
            }
            true
        }
        if (!isDraw) {
            return
        }
        Logger.d(
            "EventBadgeBottomNavigationView",
            "setSingleColorItemBadge after setSingleColorNumBadgeDrawableBounds"
        )
        // Reached only after the badge was handed to the position updater.
        updateContentDescription(itemGroup, column)

    }

    /**
     * Builds a drawable only when none is cached for the url. Style values come from the
     * HwEventBadge styleable, read by index with the Widget_Magic_HwEventBadge default style, and
     * each one falls back to an app dimen or color.
     */
    private fun getBadgeDrawable(column: AppTaskState): BadgeDrawable {
        var badgeDrawable: BadgeDrawable? =
            if (badgeDrawables.containsKey(column.url)) badgeDrawables[column.url] else null
        if (badgeDrawable == null) {
            badgeDrawable = BadgeDrawable()
            val mContext = context
            if (mContext != null) {
                val head = mContext.obtainStyledAttributes(
                    null,
                    R.styleable.HwEventBadge,
                    0,
                    com.hihonor.servicecenter.R.style.Widget_Magic_HwEventBadge
                )
                //点尺寸
                badgeDrawable.dotSize = head.getDimensionPixelSize(
                    1,
                    mContext.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hweventbadge_dot_size)
                )
                //标志模式
                badgeDrawable.badgeMode =
                    head.getInt(3, 2)
                //高度
                badgeDrawable.defaultSize = head.getDimensionPixelSize(
                    2,
                    mContext.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hweventbadge_height)
                )
                //内边距，设置徽章内边距
                badgeDrawable.padding = head.getDimensionPixelSize(
                    5,
                    mContext.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hweventbadge_text_margin)
                )
                val primaryInverseColor = ContextCompat.getColor(
                    mContext,
                    com.hihonor.servicecenter.R.color.magic_text_primary_inverse
                )
                badgeDrawable.textPaint.color = head.getColor(
                    4,
                    primaryInverseColor
                )
                val size = mContext.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_text_size_caption)
                var textSize = head.getDimensionPixelSize(
                    6,
                    size
                )
                badgeDrawable.textPaint.textSize = textSize.toFloat()
                val functionalRedColor = ContextCompat.getColor(
                    mContext,
                    com.hihonor.servicecenter.R.color.magic_functional_red
                )
                val backgroundColor = head.getColor(
                    0,
                    functionalRedColor
                )
                badgeDrawable.backgroundPaint.color = backgroundColor
                // recycle must follow the last get call on head, because the TypedArray cannot be
                // read after it is returned.
                head.recycle()
                badgeDrawable.calcBadgeLocation()
            }

            // Forces mode 2 whatever the style supplied, and calls calcBadgeLocation again after
            // the change. head.getInt already falls back to 2.
            if (badgeDrawable.badgeMode != 2) {
                badgeDrawable.badgeMode = 2
                badgeDrawable.calcBadgeLocation()
            }

            // Overrides the style's background color with magic_badge_red for every new drawable.
            val redColor = context.getColor(com.hihonor.servicecenter.R.color.magic_badge_red)
            badgeDrawable.backgroundPaint.color = redColor
            //无效化画
            badgeDrawable.invalidateSelf()
            badgeDrawables[column.url] = badgeDrawable
        }
        Logger.d(
            "EventBadgeBottomNavigationView",
            "findOrCreateBadgeDrawable txtRedBadge ={" + column.message + "}"
        )
        return badgeDrawable
    }

    /**
     * A non-empty message takes priority over the count.
     */
    private fun setBadgeText(badgeDrawable: BadgeDrawable, column: AppTaskState) {
        if (column.message.isNotEmpty()) {
            setMsg(badgeDrawable, column.message)
        } else {
            setBadgeCountStyle(badgeDrawable, column)
        }
    }

    /**
     * A negative count only logs a warning and leaves the drawable unchanged, but showOrHideBadge
     * reaches this only with a positive count. The text is the count when it is at most maxCount,
     * otherwise maxCount followed by "+". With a maxCount of 99, 5 gives "5" and 120 gives "99+".
     */
    private fun setBadgeCountStyle(badgeDrawable: BadgeDrawable, column: AppTaskState) {
        var count = column.errorCode
        val maxCount = badgeDrawable.maxCount
        if (count < 0) {
            Log.w(
                "CustomEventBadgeDrawable",
                "setBadgeCount method: param count must be"
                        + " equals or bigger than zero"
            )
        } else {
            if (badgeDrawable.badgeCount != count) {
                badgeDrawable.badgeCount = count
            }
            count = badgeDrawable.badgeCount
            badgeDrawable.countText =
                if (count <= maxCount) {
                    String.format(Locale.getDefault(), "%d", badgeDrawable.badgeCount)
                } else {
                    String.format(Locale.getDefault(), "%d+", maxCount)
                }
            badgeDrawable.calcBadgeLocation()
        }
    }

    private fun setMsg(badgeDrawable: BadgeDrawable, txtRedBadge: String) {
        Logger.d("CustomEventBadgeDrawable", "setBadgeText  =$txtRedBadge")
        // Messages longer than three characters are cut to their first three, so "hello" shows as
        // "hel".
        val txt: String = if (TextUtils.isEmpty(txtRedBadge) || txtRedBadge.length <= 3) {
            txtRedBadge
        } else {
            txtRedBadge.substring(0, 3)
        }
        badgeDrawable.countText = txt
        Logger.d("CustomEventBadgeDrawable", "setBadgeText mCountText =" + badgeDrawable.countText)
        badgeDrawable.calcBadgeLocation()
    }

    override fun draw(canvas: Canvas) {
        // Badges are painted after super.draw so they sit on top of the items. Their order among
        // themselves follows HashMap iteration.
        super.draw(canvas)
        for (item in badgeDrawables) {
            item.value.draw(canvas)
        }
        Logger.d("EventBadgeBottomNavigationView", "draw end")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Logger.d("EventBadgeBottomNavigationView", "onLayout")
        heightChangedListener?.invoke(this.measuredHeight)

        Logger.d("EventBadgeBottomNavigationView", "tryRefreshBadgeDrawableBounds")
        // Replays every stored state with forceInvalidate false, so badge positions are recomputed
        // after each layout pass.
        for (item in columnBadges) {
            showOrHideBadge(item.value, false)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.d("EventBadgeBottomNavigationView", "onSizeChanged")
    }

    /**
     * set height changed listener
     *
     * @param listener listener
     */
    fun setHeightChangedListener(listener: (Int) -> Unit) {
        heightChangedListener = listener
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

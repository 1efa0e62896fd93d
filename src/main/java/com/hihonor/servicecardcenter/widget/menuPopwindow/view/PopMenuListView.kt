/*
 * Sizes a popup menu list to a fixed width based on its widest row. onMeasure reads
 * maxWidthOfChildren, which measures every adapter row at its natural size and rounds the widest
 * up to half, three quarters or all of the screen width. onMeasure then adds the horizontal
 * padding and forces that width as EXACTLY, while the height spec passes to ListView unchanged.
 */
package com.hihonor.servicecardcenter.widget.menuPopwindow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

import unnamed.ScreenUtils

/*
 * 描述:自定义ListView,重写OnMeasure方法计算ListItem最大view的宽度，使控件match_wrap_content
 */
class PopMenuListView(
    context: Context?,
    attrs: AttributeSet?
) : ListView(context, attrs) {

    /**
     * 实现wrap_content
     */
    private val maxWidthOfChildren: Int
        get() {
            var maxWidth = 0
            // With an empty adapter the loop never runs, so the width is 0 and the list is only as
            // wide as its padding.
            val count = adapter.count
            var view: View? = null
            val displayWidth = ScreenUtils.getScreenWidth(context)
            var i = 0
            while (i < count) {
                // Each row after the first gets the previous view as its convertView, so the
                // adapter may reuse it instead of inflating a new one.
                view = adapter.getView(i, view, this)
                // Passing 0 for both specs means UNSPECIFIED with size 0, so measuredWidth is the
                // row's natural width.
                view.measure(0, 0)
                // 宽度按屏幕宽度的1/2、3/4或全宽取值
                if (view.measuredWidth > maxWidth) {
                    // For a 1080 px screen, a 600 px row is above 540 but not above 810, so it
                    // gives 810. Because maxWidth then holds the rounded value, a later narrower
                    // row cannot lower it.
                    maxWidth = when {
                        view.measuredWidth > displayWidth / 4 * 3 -> {
                            displayWidth
                        }
                        view.measuredWidth > displayWidth / 2 -> {
                            displayWidth / 4 * 3
                        }
                        else -> {
                            displayWidth / 2
                        }
                    }
                }
                i++
            }
            return maxWidth
        }

    /**
     * 测量该空间的宽度、高度
     *
     * @param widthMeasureSpec  宽度相关信息，包括模式及尺寸
     * @param heightMeasureSpec 高度相关信息，包括模式及尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val width = maxWidthOfChildren + paddingLeft
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + paddingRight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

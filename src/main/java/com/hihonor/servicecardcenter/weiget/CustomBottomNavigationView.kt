/*
 * Bottom navigation bar that passes its measured height to one optional listener after every
 * layout pass, and a new listener replaces the old one.
 */
package com.hihonor.servicecardcenter.weiget

import com.hihonor.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView

/**
 * 底部导航栏控件，包含所有底部导航栏子项目控件。
 */
class CustomBottomNavigationView protected constructor() : HwBottomNavigationView(null) {
    private var heightChangedListener: ((Int) -> Unit)? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout, once measuring has finished, so measuredHeight holds the
        // current value.
        heightChangedListener?.invoke(this.measuredHeight)

    }

    /**
     * set height changed listener
     *
     * @param listener listener
     */
    fun setHeightChangedListener(listener: (Int) -> Unit) {
        heightChangedListener = listener
    }
}

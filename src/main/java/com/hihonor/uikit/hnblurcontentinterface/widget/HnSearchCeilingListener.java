package com.hihonor.uikit.hnblurcontentinterface.widget;

import android.view.View;

/**
 * HnSearchCeilingListener
 */
public interface HnSearchCeilingListener {
    /**
     * 点击回到搜索页面回调函数（回到搜索页面回调）
     *
     * @param view 当前执行该回调函数的view
     */
    void searchBackOnClick(View view);

    /**
     * 点击蒙层回到主页面回调函数（蒙层的点击事件回调）
     *
     * @param view 当前执行该回调函数的view
     */
    void maskLayoutOnClick(View view);

    /**
     * 焦点改变回调方法
     *
     * @param view 搜索栏对应的view
     * @param hasFocus 是否获取到焦点：true（获取到焦点），false（没获取到焦点）
     */
    void onFocusChange(View view, boolean hasFocus);
}

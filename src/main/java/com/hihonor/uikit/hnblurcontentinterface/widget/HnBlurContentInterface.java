package com.hihonor.uikit.hnblurcontentinterface.widget;

/**
 * 提供给内容（滚动内容）的接口类
 * 内容应该实现此接口类，由顶吸类统一调度
 */
public interface HnBlurContentInterface {
    /**
     * 按偏移量滚动内容
     *
     * @param x x
     * @param y y
     */
    public void scrollViewBy(int x, int y);

    /**
     * 滚动到目标位置
     *
     * @param pos 目标位置
     */
    public void scrollViewToPosition(int pos);

    /**
     * getAdapterItemCount
     *
     * @return 返回总个数
     */
    public int getAdapterItemCount();

    /**
     * computeViewVerticalScrollOffset
     *
     * @return 返回垂直偏移量值
     */
    public int computeViewVerticalScrollOffset();

    /**
     * computeViewHorizontalScrollOffset
     *
     * @return 返回水平的偏移量值
     */
    public int computeViewHorizontalScrollOffset();

    /**
     * setViewOverScrollListenerForScrollBar
     *
     * @param hnOnOverScrollListener
     *            hnOnOverScrollListener
     */
    public void setViewOverScrollListenerForScrollBar(HnOnOverScrollListener hnOnOverScrollListener);
}

/*
 * Static helper that ties a scrollable view to an HnBlurBasePattern so that the view's scroll
 * changes reach the pattern's HnBlurController, and optionally an HwScrollbarView as well. Most
 * bind methods first check that the arguments are non-null and the view differs from the pattern's
 * current one. They then enable countable blur, record the view on the pattern, and install scroll
 * and over-scroll listeners. The scrollbar variants also set a fast-scroll listener and share the
 * scrollbar with the host view. bindScrollableViews instead drives two controllers with countable
 * blur off. The remaining helpers read system bar sizes and rotation, keep original padding in
 * view tags, and correct scroll positions after a switch, partly through posted tasks.
 */
package com.hihonor.uikit.hnblurbasepattern.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurContentInterface;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnOnOverScrollListener;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwscrollbarview.widget.HwScrollbarView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BlurScrollListener;
import unnamed.SharedViewHost;

public class HnPatternHelper {
    /**
     * 打印日志的tag
     */
    private static final String TAG = "HnPatternHelper";

    /**
     * 无效值
     */
    private static final int INVALID_VALUE = -1;

    /**
     * 视图原有的left值
     */
    public static final int PADDING_LEFT = R.id.view_origin_paddingleft;

    /**
     * 视图原有的top值
     */
    public static final int PADDING_TOP = R.id.view_origin_paddingtop;

    /**
     * 视图原有的right值
     */
    public static final int PADDING_RIGHT = R.id.view_origin_paddingright;

    /**
     * 视图原有的bottom值
     */
    public static final int PADDING_BOTTOM = R.id.view_origin_paddingbottom;

    /**
     * Resolved once when the class loads; null after a failed lookup, in which case
     * getVerticalScrollRange returns -1 without trying.
     */
    private static Method computeVerticalScrollRangeMethod;
    static {
        try {
            // getDeclaredMethod on View is used because computeVerticalScrollRange is protected
            // there, and getDeclaredMethod also finds non-public methods declared on that class.
            computeVerticalScrollRangeMethod = View.class.getDeclaredMethod("computeVerticalScrollRange");
        } catch (NoSuchMethodException e) {
            HnLogger.warning(TAG, "NoSuchMethodException computeVerticalScrollRange");
            computeVerticalScrollRangeMethod = null;
        }
    }

    private HnPatternHelper() {
        // new 对象是不合理的
    }

    /**
     * 调整滚动视图的位置
     *
     * @param scrollableView 可滚动视图
     * @param appendLength 调整长度
     */
    public static void adjustScrollableViewPosition(View scrollableView, int appendLength) {
        // 记录调整前的边缘孩子
        View firstChild = findEdgeChild(scrollableView, appendLength);
        // 记录调整前的边缘孩子的纵坐标
        int originTopOrBottom = getEdgePosition(firstChild, appendLength);
        // 滑动视图
        scrollScrollableView(scrollableView, appendLength);
        // 记录调整后的边缘孩子的纵坐标
        int afterTopOrBottom = getEdgePosition(firstChild, appendLength);
        // 判断是否调整不准确
        if (afterTopOrBottom != Integer.MIN_VALUE
            && afterTopOrBottom - originTopOrBottom != appendLength) {
            // 要求可滚动视图整体再向下滚动的大小
            int diff = originTopOrBottom - afterTopOrBottom + appendLength;

            // 向上滚动的情况下略过矫正处理
            if (appendLength < 0) {
                // The edge child is the first child for positive lengths and the last for negative
                // ones. When the view has no children, both positions are Integer.MIN_VALUE and no
                // correction is attempted.
                return;
            }

            // HnBlurContentInterface类型直接再调整一次
            if (scrollableView instanceof HnBlurContentInterface) {
                // Example: appendLength 30, with the first child's top at 0 before and 20 after
                // the scroll. Then diff = 0 - 20 + 30 = 10, so the view is scrolled 10 more. diff
                // is fixed now, even when the second scroll is posted for later.
                scrollScrollableView(scrollableView, diff);
            } else {
                // 其他视图等待post后再调整
                scrollableView.post(() -> scrollScrollableViewDeferred(scrollableView, diff));
            }
        }
    }

    /**
     * 绑定视图
     *
     * @param listView 列表视图
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindListView(AbsListView listView, HnBlurBasePattern blurPattern) {
        // False when either argument is null or the list is already the pattern's scrollable view
        // (reference check), so re-binding the same view keeps its existing listeners.
        if (!isNewScrollableView(listView, blurPattern)) {
            return false;
        }
        attachScrollListeners(listView, blurPattern);
        return true;
    }

    /**
     * 绑定视图
     *
     * @param listView 列表视图
     * @param blurPattern 内容视图
     * @param scrollBar hwScrollbarView
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindListView(AbsListView listView, HnBlurBasePattern blurPattern, HwScrollbarView scrollBar) {
        // Same as the four-argument overload with the scrollbar set visible.
        return bindListView(listView, blurPattern, scrollBar, true);
    }

    /**
     * 绑定视图 （同上）
     *
     * @param listView 列表视图
     * @param blurPattern 内容视图
     * @param scrollBar hwScrollbarView
     * @param isScrollbarVisible 设置是否可见
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindListView(AbsListView listView, HnBlurBasePattern blurPattern, HwScrollbarView scrollBar,
            boolean isScrollbarVisible) {
        // Also false when scrollBar is null, so the dereferences of scrollBar below never see
        // null.
        if (!isScrollableViewChangedWithScrollbar(listView, blurPattern, scrollBar)) {
            return false;
        }
        // 设置滚动监听
        attachScrollbarListeners(listView, blurPattern, scrollBar, isScrollbarVisible);
        // 设置滚动条监听
        scrollBar.setOnFastScrollListener(new ListViewFastScrollListener(listView));
        // view共享
        addSharedScrollbarView(listView, scrollBar);
        return true;
    }

    /**
     * 绑定视图
     *
     * @param nestedScrollView NestedScrollView
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindNestedScrollView(NestedScrollView nestedScrollView,
            HnBlurBasePattern blurPattern) {
        // Same newness rule as bindListView; the listeners come from attachScrollListeners.
        if (!isNewScrollableView(nestedScrollView, blurPattern)) {
            return false;
        }
        attachScrollListeners(nestedScrollView, blurPattern);
        return true;
    }

    /**
     * 绑定普通View
     *
     * @param scrollableView 可滚动的普通视图
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindNormalView(View scrollableView, HnBlurBasePattern blurPattern) {
        // Unlike the other binders, this only records the view on the pattern; no scroll or
        // over-scroll listener is installed and countable blur is left as it was.
        if (!isNewScrollableView(scrollableView, blurPattern)) {
            return false;
        }
        blurPattern.setScrollableView(scrollableView);
        return true;
    }

    /**
     * 绑定视图
     *
     * @param recyclerView 列表视图
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindRecyclerView(View recyclerView, HnBlurBasePattern blurPattern) {
        // The type check runs before the newness check, so a view of another type is logged and
        // rejected even if it would count as new.
        if (!(recyclerView instanceof RecyclerView)) {
            HnLogger.error(TAG, "The view is not RecyclerView, view = " + recyclerView);
            return false;
        }
        if (!isNewScrollableView(recyclerView, blurPattern)) {
            return false;
        }
        attachScrollListeners(recyclerView, blurPattern);
        return true;
    }

    /**
     * 绑定视图 （同上）
     *
     * @param recyclerView 可滚动的普通视图
     * @param blurPattern 模糊内容视图
     * @param scrollBar hwScrollbarView
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindRecyclerView(View recyclerView, HnBlurBasePattern blurPattern, HwScrollbarView scrollBar) {
        // Same as the four-argument overload with the scrollbar set visible.
        return bindRecyclerView(recyclerView, blurPattern, scrollBar, true);
    }

    /**
     * 绑定视图 （同上）
     *
     * @param scrollableView 可滚动的普通视图
     * @param blurPattern 模糊内容视图
     * @param scrollBar hwScrollbarView
     * @param isScrollbarVisible 设置是否可见
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindRecyclerView(View scrollableView, HnBlurBasePattern blurPattern,
            HwScrollbarView scrollBar, boolean isScrollbarVisible) {
        // This guards the cast to HnBlurContentInterface used to build the fast-scroll listener
        // below. Any view implementing that interface passes; a RecyclerView that does not
        // implement it is rejected.
        if (!(scrollableView instanceof HnBlurContentInterface)) {
            HnLogger.error(TAG, "The scrollableView is not HwRecyclerView, scrollableView = " + scrollableView);
            return false;
        }
        if (!isScrollableViewChangedWithScrollbar(scrollableView, blurPattern, scrollBar)) {
            return false;
        }
        // 设置滚动监听
        attachScrollbarListeners(scrollableView, blurPattern, scrollBar, isScrollbarVisible);
        // 设置滚动条监听
        scrollBar.setOnFastScrollListener(new BlurScrollListener(((HnBlurContentInterface) scrollableView),
                scrollableView, 2));
        // view共享
        addSharedScrollbarView(scrollableView, scrollBar);
        return true;
    }

    /**
     * 绑定视图
     *
     * @param scrollView 支持包含背景模糊内容区的ScrollView
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindScrollView(ScrollView scrollView, HnBlurBasePattern blurPattern) {
        // A ScrollView without a scrollbar goes through the same path as lists and nested scroll
        // views.
        if (!isNewScrollableView(scrollView, blurPattern)) {
            return false;
        }
        attachScrollListeners(scrollView, blurPattern);
        return true;
    }

    /**
     * 绑定视图 （同上）
     *
     * @param scrollView 支持包含背景模糊内容区的ScrollView
     * @param blurPattern 模糊内容视图
     * @param scrollBar hwScrollbarView
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindScrollView(ScrollView scrollView, HnBlurBasePattern blurPattern,
            HwScrollbarView scrollBar) {
        // Same as the four-argument overload with the scrollbar set visible.
        return bindScrollView(scrollView, blurPattern, scrollBar, true);
    }

    /**
     * 绑定视图 （同上）
     *
     * @param scrollView 支持包含背景模糊内容区的ScrollView
     * @param blurPattern 模糊内容视图
     * @param scrollBar hwScrollbarView
     * @param isScrollbarVisible 设置是否可见
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindScrollView(ScrollView scrollView, HnBlurBasePattern blurPattern,
            HwScrollbarView scrollBar, boolean isScrollbarVisible) {
        // Rejects a null scrollbar and an already bound scroll view before any listener is
        // replaced.
        if (!isScrollableViewChangedWithScrollbar(scrollView, blurPattern, scrollBar)) {
            return false;
        }
        // 设置滚动监听
        attachScrollbarListeners(scrollView, blurPattern, scrollBar, isScrollbarVisible);
        // 设置滚动条监听
        scrollBar.setOnFastScrollListener(
                new ScrollViewFastScrollListener(scrollView, 2));
        // view共享
        addSharedScrollbarView(scrollView, scrollBar);
        return true;
    }

    /**
     * 绑定视图
     *
     * @param scrollableView 可滚动的普通视图
     * @param secondView 第二个可滚动的视图，由第二个模糊控制器处理
     * @param blurPattern 模糊内容视图
     */
    public static void bindScrollableViews(View scrollableView, View secondView, HnBlurBasePattern blurPattern) {
        // No null or newness check is made here. All three arguments and both controllers must be
        // non-null, and the listeners are replaced even if the views were bound before.
        HnBlurController controller = blurPattern.getBlurController();
        HnBlurController secondController = blurPattern.getSecondBlurController();
        // 需要关闭模糊内部计数
        controller.setCountableBlurEnabled(false);
        // Both controllers have countable blur turned off, the opposite of attachScrollListeners,
        // which turns it on for single-view binding.
        secondController.setCountableBlurEnabled(false);
        // 设置模糊内容区域的可滚动视图
        blurPattern.setScrollableViews(scrollableView, secondView);
        // 设置滚动监听
        scrollableView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY)
                -> forwardBlurScroll(controller, view, scrollX, scrollY, oldScrollX, oldScrollY));
        // Each view reports only to its own controller: the first view to the main controller, the
        // second view to the second controller.
        secondView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            forwardSecondBlurScroll(secondController, view, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // 设置越界滚动监听
        if (scrollableView instanceof HnBlurContentInterface) {
            ((HnBlurContentInterface) scrollableView).setViewOverScrollListenerForScrollBar(new HnOnOverScrollListener() {
                @Override
                public void onOverScrollStart() {
                }

                // Over-scroll callbacks carry no scroll coordinates, so zeros are sent and the
                // call acts only as a trigger for the controller.
                @Override
                public void onOverScrolled(float velocity) {
                    // 控制器主动驱动模糊刷新
                    controller.onScrollChanged(scrollableView, 0, 0, 0, 0);
                }

                @Override
                public void onOverScrollEnd() {
                    // 控制器主动驱动模糊刷新
                    controller.onScrollChanged(scrollableView, 0, 0, 0, 0);
                }
            });
        }
        // The same over-scroll wiring for the second view, routed to the second controller.
        if (secondView instanceof HnBlurContentInterface) {
            ((HnBlurContentInterface) secondView).setViewOverScrollListenerForScrollBar(new HnOnOverScrollListener() {
                @Override
                public void onOverScrollStart() {
                }

                @Override
                public void onOverScrolled(float velocity) {
                    // 控制器主动驱动模糊刷新
                    secondController.onScrollChanged(secondView, 0, 0, 0, 0);
                }

                @Override
                public void onOverScrollEnd() {
                    // 控制器主动驱动模糊刷新
                    secondController.onScrollChanged(secondView, 0, 0, 0, 0);
                }
            });
        }
    }

    /**
     * 绑定视图
     *
     * @param webView WebView
     * @param blurPattern 模糊内容视图
     * @return 操作结果，已绑定需要更新时为true，否则为false
     */
    public static boolean bindWebView(WebView webView, HnBlurBasePattern blurPattern) {
        // attachScrollListeners sets no scroll-change listener on a WebView.
        // HnWebViewScrollListener is a path that forwards WebView scroll positions from JavaScript
        // to the same controller.
        if (!isNewScrollableView(webView, blurPattern)) {
            return false;
        }
        attachScrollListeners(webView, blurPattern);
        return true;
    }

    /**
     * 滚动可滚动视图的视图，保证显示模糊的整体性
     *
     * @param scrollableView 可滚动视图
     * @param appendLength 补充的长度
     */
    private static void scrollScrollableViewDeferred(View scrollableView, int appendLength) {
        // Runs from the task posted in adjustScrollableViewPosition, on the view's UI-thread queue
        // after the first scroll has been handled.
        scrollScrollableView(scrollableView, appendLength);
    }

    /**
     * 视图的padding是否变化了，判断值与原来是否一致，不一致则视为变化了
     *
     * @param view 指定视图
     * @param left 判断值
     * @param top 判断值
     * @param right 判断值
     * @param bottom 判断值
     * @return 变化时为true，否则false
     */
    public static boolean checkPaddingChanged(View view, int left, int top, int right, int bottom) {
        // Sides are compared in left, top, right, bottom order and the first mismatch returns
        // true; four equal values give false.
        if (view.getPaddingLeft() != left) {
            return true;
        }
        if (view.getPaddingTop() != top) {
            return true;
        }
        if (view.getPaddingRight() != right) {
            return true;
        }
        if (view.getPaddingBottom() != bottom) {
            return true;
        }
        return false;
    }

    /**
     * post滚动指定View，矫正滚动状态一致
     *
     * @param hwBlurContent  目标View
     * @param scrollableView 定位的View
     * @param scrollX        x坐标
     * @param scrollY        y坐标
     * @param percentage     分配比例
     */
    public static void postContentScrollCorrection(HnBlurContentInterface hwBlurContent, View scrollableView,
        int scrollX, int scrollY, float percentage) {
        // Offsets are sampled now and the scroll runs later in a posted task; see
        // postScrollCorrection and scrollViewByOffsetDelta.
        postScrollCorrection(hwBlurContent, scrollableView, scrollX, scrollY, percentage);
    }

    /**
     * 定位listView切换后滚动的位置
     * 属性切换后，需要矫正切换前后，滚动的状态保持一致
     *
     * @param absListView    目标
     * @param firstPosition  起始位置
     * @param startTop       起始高度
     * @param scrollProgress 比例
     */
    public static void scrollListByProgress(AbsListView absListView, int firstPosition,
        int startTop, float scrollProgress) {
        // The cases for progress 0, progress 1 and any other value are chosen in
        // applyListScrollProgress.
        applyListScrollProgress(absListView, firstPosition, startTop, scrollProgress);
    }

    /**
     * 获取导航条的高度
     *
     * @param context context
     * @return 导航条高度
     */
    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, so the height then stays 0.
        int navigationBarHeight = 0;
        // 读取系统资源
        int resourceIdByName = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // 结果大于0时，读取该值，否则为0
        if (resourceIdByName > 0) {
            navigationBarHeight = context.getResources().getDimensionPixelSize(resourceIdByName);
        }

        return navigationBarHeight;
    }

    /**
     * 获取原本的padding值
     *
     * @param view 目标视图
     * @param originType 左上右下的类型
     * @return 原有的padding val
     */
    public static int getOriginPadding(View view, int originType) {
        // Reads tags written by saveViewOriginPadding. A missing or cleared tag returns 0, so
        // callers cannot tell a saved 0 from nothing saved.
        Object originTag = view.getTag(originType);
        if (originTag instanceof Integer) {
            return (Integer) originTag;
        } else {
            return 0;
        }
    }

    /**
     * 获取屏幕旋转的角度
     *
     * @param context context
     * @return 旋转角度
     */
    public static int getScreenRotate(Context context) {
        // getRotation returns a Surface.ROTATION_* constant (0 to 3 for 0, 90, 180 and 270
        // degrees), not degrees. A null context or window manager gives 0.
        int rotate = 0;
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                rotate = wm.getDefaultDisplay().getRotation();
            }
        }
        return rotate;
    }

    /**
     * 获取状态条高度
     *
     * @param context context
     * @return 状态条高度
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, so the height then stays 0.
        int statusBarHeight = 0;
        // 读取系统资源
        int resourceIdByName = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 结果大于0时，读取该值，否则为0
        if (resourceIdByName > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceIdByName);
        }

        return statusBarHeight;
    }

    /**
     * 获取ScrollRange
     *
     * @param view 目标view
     * @return ScrollRange 通过反射实现，可能失败
     */
    public static int getVerticalScrollRange(View view) {
        // -1 marks failure: a null view, no method found at class load, a non-Integer result, or a
        // caught IllegalAccessException or InvocationTargetException.
        int rangeValue = -1;
        if (view != null && computeVerticalScrollRangeMethod != null) {
            try {
                // Needed because the method is protected on View; it is set again on every call.
                computeVerticalScrollRangeMethod.setAccessible(true);
                Object result = computeVerticalScrollRangeMethod.invoke(view);
                if (result instanceof Integer) {
                    rangeValue = (Integer) result;
                }
            } catch (IllegalAccessException e) {
                HnLogger.warning(TAG, "IllegalAccessException computeVerticalScrollRange");
            } catch (InvocationTargetException e) {
                HnLogger.warning(TAG, "InvocationTargetException computeVerticalScrollRange");
            }
        }
        return rangeValue;
    }

    /**
     * scrollView切换后，需要矫正切换前后，滚动的状态保持一致
     *
     * @param scrollView     目标
     * @param curScrollX     起始位置
     * @param curScrollY     起始高度
     * @param scrollProgress 比例
     */
    public static void smoothScrollScrollView(ScrollView scrollView, int curScrollX,
        int curScrollY, float scrollProgress) {
        // curScrollX and curScrollY are relative distances for smoothScrollBy, not target
        // positions, so 0, 0 leaves the view where it is.
        applyScrollViewProgress(scrollView, curScrollX, curScrollY, scrollProgress);
    }

    /**
     * 打印调试日志
     *
     * @param tag 标签
     * @param msg 信息
     */
    public static void printDebugLog(String tag, String msg) {
        HnLogger.debug(tag, msg);
    }

    /**
     * 保存视图的原有左上右下的padding值
     *
     * @param view 目标视图
     */
    public static void saveViewOriginPadding(View view) {
        // A null view is logged and ignored. Each side below is stored only while its tag is still
        // null, so repeated calls keep the first padding seen until clearOriginPadding empties the
        // tags.
        if (view == null) {
            HnLogger.error(TAG, "saveViewOriginPadding: view is null");
            return;
        }

        // 保存实例视图的原有Padding
        if (view.getTag(PADDING_LEFT) == null) {
            view.setTag(PADDING_LEFT, view.getPaddingLeft());
            HnLogger.info(TAG, "saveViewOriginPadding: left" + view.getPaddingLeft() + ", view=" + view);
        }
        if (view.getTag(PADDING_TOP) == null) {
            view.setTag(PADDING_TOP, view.getPaddingTop());
            HnLogger.info(TAG, "saveViewOriginPadding: top" + view.getPaddingTop() + ", view=" + view);
        }
        if (view.getTag(PADDING_RIGHT) == null) {
            view.setTag(PADDING_RIGHT, view.getPaddingRight());
            HnLogger.info(TAG, "saveViewOriginPadding: right" + view.getPaddingRight() + ", view=" + view);
        }
        if (view.getTag(PADDING_BOTTOM) == null) {
            view.setTag(PADDING_BOTTOM, view.getPaddingBottom());
            HnLogger.info(TAG, "saveViewOriginPadding: bottom" + view.getPaddingBottom() + ", view=" + view);
        }
    }

    /**
     * 滚动可滚动的视图
     *
     * @param scrollableView 可滚动视图
     * @param appendLength 补充的长度
     */
    public static void scrollScrollableView(View scrollableView, int appendLength) {
        // The content is scrolled by the negated length, e.g. appendLength 30 becomes
        // scrollListBy(-30), which moves an AbsListView toward its start. Views of any other type
        // are left unchanged.
        if (scrollableView instanceof HnBlurContentInterface) {
            ((HnBlurContentInterface) scrollableView).scrollViewBy(0, -appendLength);
        } else if (scrollableView instanceof AbsListView) {
            ((AbsListView) scrollableView).scrollListBy(-appendLength);
        }
    }

    /**
     * 清空保存的左上右下padding值
     *
     * @param view 目标视图
     */
    public static void clearOriginPadding(View view) {
        // A null view is logged and ignored. Clearing the tags lets the next saveViewOriginPadding
        // store the padding current at that time.
        if (view == null) {
            HnLogger.error(TAG, "clearOriginPadding: view is null");
            return;
        }

        // 清除实例视图保存的原有Padding
        if (view.getTag(PADDING_LEFT) != null) {
            view.setTag(PADDING_LEFT, null);
        }
        if (view.getTag(PADDING_TOP) != null) {
            view.setTag(PADDING_TOP, null);
        }
        if (view.getTag(PADDING_RIGHT) != null) {
            view.setTag(PADDING_RIGHT, null);
        }
        if (view.getTag(PADDING_BOTTOM) != null) {
            view.setTag(PADDING_BOTTOM, null);
        }
    }

    private static View findEdgeChild(View scrollableView, int appendLength) {
        // Non-ViewGroups and empty groups give null, which getEdgePosition turns into
        // Integer.MIN_VALUE.
        if (!(scrollableView instanceof ViewGroup)) {
            return null;
        }
        View firstChild = null;
        ViewGroup viewGroup = (ViewGroup) scrollableView;
        int childCount = viewGroup.getChildCount();
        if (childCount <= 0) {
            return null;
        }

        // A negative length tracks the last child in the group and any other length the first; for
        // lists these are the attached child views, not necessarily adapter items 0 and n-1.
        if (appendLength < 0) {
            firstChild = viewGroup.getChildAt(childCount - 1);
        } else {
            firstChild = viewGroup.getChildAt(0);
        }
        return firstChild;
    }

    private static int getEdgePosition(View view, int appendLength) {
        if (view == null) {
            return Integer.MIN_VALUE;
        }
        // Bottom for negative lengths and top otherwise, both relative to the parent, so comparing
        // the values from before and after a scroll measures how far that edge moved.
        if (appendLength < 0) {
            return view.getBottom();
        } else {
            return view.getTop();
        }
    }

    private static boolean isNewScrollableView(View newScrollableView, HnBlurBasePattern blurPattern) {
        // Reference comparison: passing the view that is already set gives false, so its listeners
        // are not replaced.
        return newScrollableView != null && blurPattern != null && blurPattern.getScrollableView() != newScrollableView;
    }

    private static boolean isScrollableViewChanged(View newScrollableView, View secondView,
            HnBlurBasePattern blurPattern) {
        return newScrollableView != null
                && blurPattern != null
                && secondView != null
                && blurPattern.getScrollableView() != newScrollableView;
    }

    private static void attachScrollListeners(View newScrollableView, HnBlurBasePattern blurPattern) {
        // Turns on countable blur for the main controller, records the view on the pattern, then
        // routes scroll and over-scroll events to that controller.
        HnBlurController blurController = blurPattern.getBlurController();
        blurController.setCountableBlurEnabled(true);
        blurPattern.setScrollableView(newScrollableView);
        // WebView gets no scroll-change listener here; all other types forward every change
        // unchanged through dispatchBlurScroll.
        if (!(newScrollableView instanceof WebView)) {
            newScrollableView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                dispatchBlurScroll(blurController, view, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        // For content implementing HnBlurContentInterface, each over-scroll step and the
        // over-scroll end send a zero-valued onScrollChanged to the controller.
        if (newScrollableView instanceof HnBlurContentInterface) {
            ((HnBlurContentInterface) newScrollableView).setViewOverScrollListenerForScrollBar(
                new HnOnOverScrollListener() {
                    @Override
                    public void onOverScrollStart() {
                    }

                    @Override
                    public void onOverScrolled(float velocity) {
                        // 控制器主动驱动模糊刷新
                        blurController.onScrollChanged(newScrollableView, 0, 0, 0, 0);
                    }

                    @Override
                    public void onOverScrollEnd() {
                        // 控制器主动驱动模糊刷新
                        blurController.onScrollChanged(newScrollableView, 0, 0, 0, 0);
                    }
                });
        }
    }

    /**
     * Like isNewScrollableView, but also requires a non-null scrollbar.
     */
    private static boolean isScrollableViewChangedWithScrollbar(View newScrollableView, HnBlurBasePattern blurPattern,
            HwScrollbarView scrollBar) {
        return newScrollableView != null
                && scrollBar != null
                && blurPattern != null
                && blurPattern.getScrollableView() != newScrollableView;
    }

    private static void attachScrollbarListeners(View newScrollableView, HnBlurBasePattern blurPattern,
            HwScrollbarView scrollBar, boolean visibilityChange) {
        // Same steps as attachScrollListeners, plus the scrollbar: the pattern stores it, and it
        // receives the scrollable view and the visibility flag before the listeners are set.
        HnBlurController blurController = blurPattern.getBlurController();
        blurController.setCountableBlurEnabled(true);
        blurPattern.setScrollableView(newScrollableView);
        blurPattern.setScrollbarView(scrollBar);
        // 调整滚动条与滚动内容区域状态
        scrollBar.setScrollableView(newScrollableView, visibilityChange);
        // 设置滚动监听
        newScrollableView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                dispatchBlurScrollWithScrollbar(blurController, scrollBar, view, scrollX, scrollY, oldScrollX, oldScrollY));
        // 设置越界滚动监听
        if (newScrollableView instanceof HnBlurContentInterface) {
            ((HnBlurContentInterface) newScrollableView).setViewOverScrollListenerForScrollBar(
                new HnOnOverScrollListener() {
                    @Override
                    public void onOverScrollStart() {
                    }

                    // During over-scroll both the scrollbar and the controller get a zero-valued
                    // update; at the end only the controller does.
                    @Override
                    public void onOverScrolled(float velocity) {
                        // 滚动条主动驱动模糊刷新
                        scrollBar.onScrollChanged(newScrollableView, 0, 0, 0, 0);
                        // 控制器主动驱动模糊刷新
                        blurController.onScrollChanged(newScrollableView, 0, 0, 0, 0);
                    }

                    @Override
                    public void onOverScrollEnd() {
                        // 控制器主动驱动模糊刷新
                        blurController.onScrollChanged(newScrollableView, 0, 0, 0, 0);
                    }
                });
        }
    }

    /**
     * Scroll listener body for attachScrollListeners; the four coordinates go to the controller
     * unchanged.
     */
    private static void dispatchBlurScroll(HnBlurController controller, View view, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        controller.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    private static void dispatchBlurScrollWithScrollbar(HnBlurController controller, HwScrollbarView scrollBar,
            View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each scroll change reaches the controller first, then the scrollbar, with the same
        // coordinates.
        controller.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
        scrollBar.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    private static void addSharedScrollbarView(View scrollableView, HwScrollbarView scrollBar) {
        // Sharing happens only on API 28 (P) and above, and only for hosts implementing
        // SharedViewHost; other hosts keep the scrollbar unshared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && scrollableView instanceof SharedViewHost) {
            ((SharedViewHost) scrollableView).addSharedView(scrollBar, 1);
        }
    }

    private static void setListSelectionFromTop(AbsListView listView, int firstPosition, int startTop) {
        listView.setSelectionFromTop(firstPosition, startTop);
    }

    private static void applyListScrollProgress(AbsListView absListView, int firstPosition, int startTop,
            float scrollProgress) {
        // Progress exactly 0 jumps to item 0 and exactly 1 targets the last adapter item. Any
        // other value, and progress 1 with a null or empty adapter, scrolls the list by startTop
        // pixels.
        if (Float.compare(scrollProgress, 0f) == 0) {
            absListView.setSelection(0);
        } else if (Float.compare(scrollProgress, 1f) == 0) {
            Adapter adapter = absListView.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                View lastChild = absListView.getChildAt(absListView.getChildCount() - 1);
                if (lastChild == null) {
                    return;
                }
                // Example: height 1000 with paddings 20 and 20 gives a content area of 960. A last
                // child of height 100 gives totalTop 860 and setSelection is used. A height of
                // 1200 gives -240, so the item starts 240 above the top padding and its bottom
                // meets the bottom padding edge. The height of the currently attached last child
                // serves as the estimate.
                int totalTop = absListView.getHeight() - absListView.getPaddingTop() - absListView.getPaddingBottom()
                        - lastChild.getHeight();
                int newFirstPosition = adapter.getCount() - 1;
                // 列表高度没填满整个屏幕
                if (totalTop >= 0) {
                    absListView.setSelection(newFirstPosition);
                } else {
                    setListSelectionFromTop(absListView, newFirstPosition, totalTop);
                }
            } else {
                absListView.scrollListBy(startTop);
            }
        } else {
            absListView.scrollListBy(startTop);
        }
    }

    private static void applyScrollViewProgress(ScrollView scrollView, int curScrollX, int curScrollY,
            float scrollProgress) {
        // The distances are relative to the current scroll position and the move is animated.
        scrollView.smoothScrollBy(curScrollX, curScrollY);
    }

    private static void scrollViewByOffsetDelta(HnBlurContentInterface hbci, int scrollX, int startOffsetX,
            int scrollY, int startOffsetY) {
        // Subtracts the movement that already happened since sampling. Example: startOffsetY 100,
        // current offset 130 and scrollY 50 give diffY 30, so only 20 more is scrolled and the
        // total stays 50.
        int curOffsetX = hbci.computeViewHorizontalScrollOffset();
        int curOffsetY = hbci.computeViewVerticalScrollOffset();
        int diffX = curOffsetX - startOffsetX;
        int diffY = curOffsetY - startOffsetY;
        hbci.scrollViewBy(scrollX - diffX, scrollY - diffY);
    }

    private static void postScrollCorrection(HnBlurContentInterface hbci, View scrollTarget, int scrollX, int scrollY,
            float percentage) {
        // 获取调用scrollViewBy前的偏移量，用于对比提交变更后的偏移差值
        int startOffsetX = hbci.computeViewHorizontalScrollOffset();
        int startOffsetY = hbci.computeViewVerticalScrollOffset();
        // The start offsets are captured before posting, so the task compares against the offsets
        // from when this method ran.
        scrollTarget.post(() -> scrollViewByOffsetDelta(hbci, scrollX, startOffsetX, scrollY, startOffsetY));
    }

    /**
     * Scroll listener body for the first view in bindScrollableViews; the four coordinates go to
     * the main controller unchanged.
     */
    private static void forwardBlurScroll(HnBlurController controller, View view, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        controller.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Scroll listener body for the second view in bindScrollableViews; the four coordinates go to
     * the second controller unchanged.
     */
    private static void forwardSecondBlurScroll(HnBlurController controller, View view, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        controller.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}

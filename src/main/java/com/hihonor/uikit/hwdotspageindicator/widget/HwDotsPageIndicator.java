/*
 * Links the dot indicator to an HwViewPager. It listens for page changes, forwards each callback
 * to an optional client listener, and watches the adapter so the dot count follows the data. A
 * drag past the pager's threshold sets mIsTurnedPages, the settling state starts the fade, and
 * onPageSelected moves the selection. The override of setCurrentPageImmediate reads the current
 * page back from the pager, so the pager decides which dot is selected. Auto-play posts a runnable
 * on a Handler; the runnable advances the pager and reposts itself while mIsAutoPlay is set,
 * attaching starts it, and detaching removes the pending post.
 */
package com.hihonor.uikit.hwdotspageindicator.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwdotspageindicator.R;
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.CompatUtils;

/**
 * 翻页指示器控制类：用于滑动时候的样式改变包括：自动播放、刷新页面
 */

@NBSInstrumented
public class HwDotsPageIndicator extends HwDotsIndicator implements HwViewPager.OnPageChangeListener {
    private static final String TAG2 = "HwDotsPageIndicator";

    private static final int INSTANTIATE_TYPE = 11;

    private static final int DEFAULT_AUTO_PLAY_DELAY = 5000;

    /**
     * Scroll state at which the fade animation is started.
     */
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * view 预览模式下的条目数量
     */
    private static final int EDIT_MODE_PAGE_COUNT = 3;

    /**
     * Delay in milliseconds between auto-play steps, replaced by each startAutoPlay call.
     */
    private int autoPlayDelay = DEFAULT_AUTO_PLAY_DELAY;

    // 判断是否是关联到view
    private boolean isAttached;

    // 翻页的阈值大小
    private float pageThreshold;

    private HwViewPager viewPager;

    private HwViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The adapter that currently carries adapterObserver, kept so setViewPager can unregister it
     * before linking a new pager.
     */
    private androidx.viewpager.widget.PagerAdapter observedAdapter;

    private DataSetObserver adapterObserver;

    /**
     * Created on demand and set to null by stopAutoPlay.
     */
    private Handler autoPlayHandler;

    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            String tag = "Runnable";
            if (viewPager != null && viewPager.getAdapter() != null) {

                // The adapter must be an HwPagerAdapter, or this cast throws.
                HwPagerAdapter adapter = (HwPagerAdapter) viewPager.getAdapter();
                int pageCount = adapter.getCount();
                if (pageCount >= 2) {
                    int currentPage = viewPager.getCurrentItem();
                    // Without looping, the last page jumps back to page 0 without scroll
                    // animation; otherwise the pager scrolls to the next index, so 4 pages on page
                    // 3 wrap to page 0.
                    if (!viewPager.isSupportLoop() && currentPage == adapter.getCount() - 1) {
                        viewPager.setCurrentItem(0, false);
                    } else {
                        viewPager.setCurrentItem(currentPage + 1, true);
                    }
                    // Reposts only while auto-play is on; with no pager or fewer than two pages,
                    // the chain stops until startAutoPlay is called again.
                    if (mIsAutoPlay) {
                        autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayDelay);
                    }
                } else {
                    HnLogger.warning(TAG2, "the page count is less than two");
                }
            } else {
                tag += ", mViewPager=" + viewPager;
                HnLogger.warning(TAG2, tag);
            }
        }
    };

    /**
     * 实例化该view
     *
     * @param context 上下文
     * @return HwDotsPageIndicator 返回该View的实例
     */
    public static HwDotsPageIndicator instantiate(Context context) {
        Object obj =
            CompatUtils.instantiateWidget(context, INSTANTIATE_TYPE, 1, context, HwDotsPageIndicator.class,
                    context, HwDotsPageIndicator.class);
        // Returns null when the created object is not this indicator type.
        return obj instanceof HwDotsPageIndicator ? (HwDotsPageIndicator) obj : null;
    }

    public HwDotsPageIndicator(Context context) {
        this(context, null);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwDotsPageIndicatorStyle);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Init default attributes
        initData(getContext(), attrs, defStyleAttr);

        // Must follow initData, since it reads the mIsAutoPlay value that initData sets.
        initAttachListener();
    }



    /**
     * 当view关联到Window时候，判断是否可以进行自动播放
     */
    private void initAttachListener() {
        if (isInEditMode()) {
            // Layout previews show three dots because no pager is linked there.
            mPageCount = EDIT_MODE_PAGE_COUNT;
        }
        if (mIsAutoPlay) {
            initHandler();
        }

        this.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isAttached = true;
                if (mIsAutoPlay) {
                    // Detaching removes the pending post but leaves mIsAutoPlay set, so auto-play
                    // resumes when the view attaches again.
                    startAutoPlay(autoPlayDelay);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isAttached = false;
                if (mIsAutoPlay && autoPlayHandler != null) {
                    autoPlayHandler.removeCallbacks(autoPlayRunnable);
                }
            }
        });
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that creates it, so the
        // runnable runs on that thread.
        autoPlayHandler = new Handler();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == SCROLL_STATE_SETTLING) {
            startDotsAnimation();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Flags a page turn once the drag passes the threshold in either direction; with threshold
        // 0.3 and page 2 selected, position 2 at offset 0.35 counts as moving forward, and
        // position 1 at offset 0.6 (at most 0.7) counts as moving back.
        if ((position == mCurrentPage && positionOffset >= pageThreshold)
                || (position != mCurrentPage && positionOffset <= 1 - pageThreshold)) {
            mIsTurnedPages = true;
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if (isAttached) {
            setSelectedPage(position);
        } else {
            // Before attachment only the position is refreshed, with no previous page recorded and
            // no redraw requested.
            setCurrentPageImmediate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void setCurrentPageImmediate() {
        // Replaces the stored page with the pager's current item, or 0 with no pager, so
        // setSelectedPage and updatePositions both end up following the pager.
        mCurrentPage = viewPager != null ? viewPager.getCurrentItem() : 0;
        super.setCurrentPageImmediate();
    }

    public void setOnPageChangeListener(HwViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void setPageCount(int pageCount) {
        super.setPageCount(pageCount);
    }

    @Override
    public void setSelectedPage(int currentPageValue) {
        super.setSelectedPage(currentPageValue);
    }

    /**
     * 关联到view中获取当前的页码
     *
     * @param pager 关联页
     */
    public void setViewPager(HwViewPager pager) {
        // A pager without an adapter is rejected, since the dot count comes from the adapter.
        if (pager == null || pager.getAdapter() == null) {
            HnLogger.warning(TAG2, "setViewPage, viewPager = " + pager);
            return;
        }
        // Unhooks from any earlier pager and adapter first, so their events stop reaching this
        // view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        this.viewPager = pager;
        setPageCount(pager.getAdapter().getCount());
        pageThreshold = this.viewPager.getPageThreshold();
        observedAdapter = pager.getAdapter();
        adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Reads the count from the linked pager's adapter at the moment of the change.
                setPageCount(viewPager.getAdapter().getCount());
            }
        };
        observedAdapter.registerDataSetObserver(adapterObserver);

        pager.addOnPageChangeListener(this);

        // Syncs the selected dot with the pager's current item.
        setCurrentPageImmediate();
    }

    /**
     * 设置小圆点进行自动播放
     */
    public void startAutoPlay() {
        startAutoPlay(DEFAULT_AUTO_PLAY_DELAY);
    }

    /**
     * 设置小圆点何时开始自动播放
     *
     * @param delay 自动播放延迟时间
     */
    public void startAutoPlay(int delay) {
        autoPlayDelay = delay;
        mIsAutoPlay = true;
        if (autoPlayHandler == null) {
            initHandler();
        }
        // Pending posts are removed first, so repeated calls keep a single auto-play chain.
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
        autoPlayHandler.postDelayed(autoPlayRunnable, delay);
    }

    /**
     * 停止小圆点自动播放
     */
    public void stopAutoPlay() {
        mIsAutoPlay = false;
        if (autoPlayHandler != null) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable);
        }
        // With the handler dropped, the next startAutoPlay creates a fresh one.
        autoPlayHandler = null;
    }
}

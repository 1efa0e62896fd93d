/*
 * Decides whether to show the one-time introduction bubble on the home page, and shows it.
 * showIntroduceBubble goes ahead only when the desk-bubble flag is off, the fragment is shown, the
 * stored flag says the introduction was not yet shown, and loading is complete. The recent floor
 * must also sit near the top container or the recorded recent top, scrolling must have stopped and
 * the over-scroll flag must be set; each failed check is logged instead. Callers set these flags,
 * positions, the recycler view and the icon view from outside before calling it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.RecommendCategoryRecyclerView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle;

/**
 * 气泡管理类
 */
public final class RecentBubbleManager {

    public boolean isFirstShowRecentBubble;

    public int recentTop;

    public int topContainerHeight;

    public View introduceIconView;

    public BubbleController introduceBubble;

    public RecommendCategoryRecyclerView recommendRecyclerView;


    /**
     * 主页滑动状态 是否处于停止状态
     */
    public boolean isScrollStop = true;
    /**
     * 主页滑动状态 是否处于产生过过度滑动
     */
    public boolean isEndOverScroll = true;
    /**
     * 当前fragment是否展示
     */
    public boolean isCurrentFragmentShow = true;

    /**
     * activity加载完成标志
     */
    public boolean isShowLoadingComplete = false;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 首次进入首页，气泡是否展示
     */
    public boolean isFirstDeskBubbleShow = true;

    {
        // Read from shared preferences once per instance, defaulting to true when nothing was
        // saved; showIntroduceBubble writes false once the bubble is posted.
        isFirstShowRecentBubble = SPUtils.INSTANCE.getBoolean(AppContext.getContext(), "recent_create_shortcut_file", "recent_is_first_introduce_app", true);
    }

    /**
     * 展示首次进入气泡
     */
    public final void showIntroduceBubble(Activity activity) {
        if (activity == null) {
            return;
        }
        String msg = "RecentBubbleManager->";
        // isFirstDeskBubbleShow starts true, so the bubble stays blocked until a caller clears it.
        if (isFirstDeskBubbleShow) {
            Logger.Companion.d(msg, "introduce bubble : isFirstDeskBubbleShow = true");
        } else if (!isCurrentFragmentShow) {
            Logger.Companion.d(msg, "introduce bubble : currentFragmentIsShow = false");
        } else if (!isFirstShowRecentBubble) {
            Logger.Companion.d(msg, "introduce bubble : isFirstShowRecentBubble = false");
        } else if (!isShowLoadingComplete) {
            Logger.Companion.d(msg, "introduce bubble : isShowLoadingComplete = false");
        } else {
            FrameLayout view = null;
            final RecommendCategoryRecyclerView recommendRecyclerView = this.recommendRecyclerView;
            if (recommendRecyclerView != null) {
                view = recommendRecyclerView.findViewById(R.id.fl_root_container);
            }
            // Stays at {0, 0} when the recycler view or its root container is missing, so the
            // checks below see a screen top of 0.
            int[] recentFloorLocation = new int[2];
            if (view != null) {
                view.getLocationOnScreen(recentFloorLocation);
            }
            msg = "RecentBubbleManager->";
            Logger.Companion.d(msg, ("introduce bubble : recentFloorShow=" + recentFloorLocation[1] + "" + " topContainerHeight=" +
                    topContainerHeight + "" + "recent.top =" + recentTop));

            boolean recentTopBanner = false;
            // For example, with topContainerHeight 300 the floor passes when its screen top is 260
            // to 300. Failing that, it must lie within 5 pixels of recentTop, such as 495 to 505
            // for 500.
            if (topContainerHeight - 40 <= recentFloorLocation[1] && recentFloorLocation[1] <= topContainerHeight) {
                recentTopBanner = true;
            }
            boolean recentTopCompare = false;
            if (recentTopBanner) {
                recentTopCompare = true;
            } else if (recentTop - 5 <= recentFloorLocation[1] && recentFloorLocation[1] <= recentTop + 5) {
                recentTopCompare = true;
            }

            boolean showFlag = false;
            String msg1;
            if (!recentTopCompare) {
                msg1 = "introduce bubble : recentTopCompare = false";
            } else if (!isScrollStop) {
                msg1 = "introduce bubble : isScrollStop = false";
            } else if (isEndOverScroll) {
                msg1 = null;
                showFlag = true;
            } else {
                msg1 = "introduce bubble : isEndOverScroll = false";
            }
            if (msg1 != null) {
                Logger.Companion.d(msg, msg1);
            }

            if (showFlag) {
                BubbleController.Builder builder = new BubbleController.Builder();
                builder.setArrowDirection(HnBubbleStyle.ArrowDirection.START);
                // introduceBubble is set here even if the icon view turns out to be null, so
                // dismissBubble can still reach it.
                introduceBubble = builder.build(activity, com.hihonor.servicecenter.R.string.how_to_my_service);
                Logger.Companion.d(msg, ("introduce bubble : introduceIconView = " + introduceIconView));
                if (introduceIconView != null) {
                    View iconView = introduceIconView;
                    if (iconView != null) {
                        // Posting defers the display to the icon view's message queue; the
                        // runnable gets this manager and the icon.
                        iconView.post(new IntroduceIconRunnable(this, iconView));
                    }
                    // Saving false here makes later instances read false in their initializer and
                    // skip the bubble for good.
                    SPUtils.INSTANCE.save(activity, "recent_create_shortcut_file", "recent_is_first_introduce_app", false);
                    isFirstShowRecentBubble = false;
                    Logger.Companion.d(msg, "introduce bubble : is show");
                } else {
                    Logger.Companion.d(msg, "introduce bubble : introduceIconView is null");
                }
            }
        }
    }

    /**
     * Called when the home fragment has finished its lazy init: the page is on screen again.
     */
    public final void onFragmentShow() {
        isCurrentFragmentShow = true;
    }

    /**
     * Does nothing when no bubble has been built yet.
     */
    public final void dismissBubble() {
        BubbleController bubble = introduceBubble;
        if (bubble != null) {
            bubble.dismiss();
        }
    }

    public final void setIntroduceIconView(View introduceIconView) {
        String tag = "RecentBubbleManager->";
        Logger.Companion.d(tag, ("introduce bubble :setIntroduceIconView = " + introduceIconView));
        this.introduceIconView = introduceIconView;
    }

}

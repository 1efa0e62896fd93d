/*
 * Lays out the bar's content, all inflated from one layout: a message, up to two action buttons
 * inside ActionContainer, and two close icons, one beside the message and one after the actions.
 * onMeasure first measures a single horizontal row. It switches the inner container to a vertical
 * two-row layout when the message wraps or is cut off and the actions take too much width, and it
 * re-measures after each change it reports. Once that container is vertical, later measures return
 * early and keep it. Touch events are tracked for horizontal swipes, and touches, swipes, close
 * clicks and configuration changes go to the Callback set by the owner.
 */
package com.hihonor.uikit.hnsnackbar.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.uikit.hnsnackbar.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * HnSnackBarContentLayout
 */
public class HnSnackBarContentLayout extends HnShadowLayout {

    /**
     * Fixed shadow settings passed to the shadow layout in applyCornerStyle.
     */
    private static final int SHADOW_BASE_TYPE = 1;

    private static final int SHADOW_LEVEL = 2;

    /**
     * Enforced on every horizontal pass by updateMessageLayout.
     */
    private static final int MAX_MESSAGE_LINES = 2;

    private static final int MAX_ACTION_LINES = 2;

    /**
     * In one row, a single button may take up to a third of the content width and two buttons up
     * to half; past that, the layout switches to two rows.
     */
    private static final int SINGLE_ACTION_WIDTH_DIVISOR = 3;

    /**
     * Also halves the available width when ActionContainer splits it between two buttons.
     */
    private static final int MIDDLE_MARGIN_DIVISOR = 2;

    /**
     * Makes computeCurrentVelocity report pixels per second.
     */
    private static final int VELOCITY_UNITS_PER_SECOND = 1000;

    private final Context context;

    private final HwTextView messageView;

    private final HwButton firstActionView;

    private final HwButton secondActionView;

    private final ActionContainer actionContainer;

    private final LinearLayout viewContainer;

    /**
     * Read once at construction; only a font scale of exactly 1.0 allows the fixed one-line
     * message height.
     */
    private final float fontScale;

    private final int largeVerticalOffset;

    private final int basicMargin;

    private final int doubleButtonMargin;

    private final int closeIconTopMargin;

    private final int multiActionMargin;

    private final int largeVerticalMargin;

    private final int middleVerticalMargin;

    private int windowWidth;

    /**
     * Measured width minus the horizontal content margin on both sides; set in each horizontal
     * onMeasure pass and compared against the action width.
     */
    private int contentWidth;

    private int actionWidth;

    /**
     * Line count of the message's text layout after the latest measure.
     */
    private int messageLineCount;

    /**
     * True when the current pass chose the two-row layout; reset at the start of
     * layoutActionsAndMessage.
     */
    private boolean isMultiLine;

    private boolean showCloseIcon = false;

    /**
     * Close icon beside the message, used when there are no actions or when two rows are used.
     */
    private View closeBehindMessage;

    /**
     * Close icon after the actions; this is where setShowCloseIcon first shows it.
     */
    private View closeBehindActions;

    /**
     * Shared by the measuring helpers within one onMeasure pass; true means a view property
     * changed and the content must be measured again.
     */
    private boolean layoutChanged;

    /**
     * X of the last ACTION_DOWN, compared with the release point to get swipe direction and
     * distance.
     */
    private int downX;

    private final int touchSlop;

    private final int maxFlingVelocity;

    private final int minFlingVelocity;

    /**
     * Obtained lazily on the first event of a gesture and recycled at its end.
     */
    private VelocityTracker velocityTracker;

    /**
     * Shared by both close icons; it does nothing until a callback is set.
     */
    private final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (HnSnackBarContentLayout.this.callback != null) {
                HnSnackBarContentLayout.this.callback.onCloseClick();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private Callback callback;

    public HnSnackBarContentLayout(Context context) {
        this(context, null);
    }

    public HnSnackBarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the children into this layout, so the findViewById calls below can find them.
        inflate(context, R.layout.hn_layout_snackbar_include, this);
        closeBehindMessage = findViewById(R.id.btn_close_behind_message);
        closeBehindActions = findViewById(R.id.btn_close_behind_actions);
        messageView = findViewById(R.id.snackbar_text);
        firstActionView = findViewById(R.id.snackbar_action_first);
        secondActionView = findViewById(R.id.snackbar_action_second);
        actionContainer = findViewById(R.id.action_container);
        viewContainer = findViewById(R.id.view_container);
        fontScale = context.getResources().getConfiguration().fontScale;
        // largeVerticalOffset and largeVerticalMargin read the same dimension.
        largeVerticalOffset = context.getResources()
                .getDimensionPixelOffset(R.dimen.magic_dimens_element_vertical_large);
        basicMargin = context.getResources().getDimensionPixelSize(R.dimen.hnsnackbar_content_basic_margin);
        doubleButtonMargin = context.getResources().getDimensionPixelSize(R.dimen.hnsnackbar_content_double_button_margin);
        closeIconTopMargin =
                viewContainer.getResources().getDimensionPixelSize(R.dimen.hnsnackbar_close_icon_vertical_margin_top);
        multiActionMargin = context.getResources().getDimensionPixelSize(R.dimen.hnsnackbar_multi_action_margin);
        largeVerticalMargin = context.getResources()
                .getDimensionPixelOffset(R.dimen.magic_dimens_element_vertical_large);
        middleVerticalMargin = context.getResources()
                .getDimensionPixelOffset(R.dimen.magic_dimens_element_vertical_middle);
        // Slop and fling thresholds come from the platform, so swipe detection scales with screen
        // density.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        applyCornerStyle();
        // Both icons get the same listener; visibility alone decides which one can be clicked.
        closeBehindMessage.setOnClickListener(closeClickListener);
        closeBehindActions.setOnClickListener(closeClickListener);
    }

    /**
     * Replaces only top and bottom padding. It keeps start/end padding when the view uses relative
     * padding and left/right otherwise, so right-to-left padding is preserved.
     */
    private void applyPadding(View view, int top, int bottom) {
        if (view.isPaddingRelative()) {
            view.setPaddingRelative(view.getPaddingStart(), top, view.getPaddingEnd(), bottom);
        } else {
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        }
    }

    /**
     * Static wrappers so the static nested ActionContainer can use the helpers below.
     */
    private static boolean isEllipsized(TextView textView) {
        return hasEllipsis(textView);
    }

    private static boolean limitMaxWidth(TextView textView, int max) {
        return setMaxWidthIfChanged(textView, max);
    }

    /**
     * Pins the message-side close icon to top-start with the multi-action start margin and the
     * close-icon top margin, returning true if gravity or any margin changed; the
     * non-short-circuit | makes sure the margins are set even after the gravity changed.
     */
    private boolean applyCloseIconLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) closeBehindMessage.getLayoutParams();
        boolean updated = false;
        if (lp.gravity != (Gravity.TOP | Gravity.START)) {
            lp.gravity = Gravity.TOP | Gravity.START;
            closeBehindMessage.setLayoutParams(lp);
            updated = true;
        }
        return updated | setMarginsIfChanged(closeBehindMessage, multiActionMargin, 0, closeIconTopMargin, 0);
    }

    private boolean updateMessageLayout(int orientation, int top, int bottom) {
        boolean updated = false;
        // In the two-row layout, the icon moves from after the actions to beside the message.
        if (orientation == LinearLayout.VERTICAL && showCloseIcon) {
            updated = setVisibilityIfChanged(closeBehindMessage, View.VISIBLE);
            if (setVisibilityIfChanged(closeBehindActions, View.GONE)) {
                updated = true;
            }
        }
        if (orientation != viewContainer.getOrientation()) {
            viewContainer.setOrientation(orientation);
            updated = true;
        }
        // Padding is rewritten only when it differs, so an unchanged pass reports false and avoids
        // another measure.
        if (messageView.getPaddingTop() != top || messageView.getPaddingBottom() != bottom) {
            applyPadding(messageView, top, bottom);
            updated = true;
        }
        if (messageView.getMaxLines() != MAX_MESSAGE_LINES) {
            messageView.setMaxLines(MAX_MESSAGE_LINES);
            updated = true;
        }
        return updated;
    }

    private boolean setVisibilityIfChanged(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            return true;
        }
        return false;
    }

    /**
     * Sets the start, end, top and bottom margins and reports any change; params that are not
     * MarginLayoutParams are left alone and give false.
     */
    private static boolean setMarginsIfChanged(View view, int marginStart, int marginEnd, int marginTop,
                                               int marginBottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        boolean updated = false;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            if (mlp.getMarginStart() != marginStart) {
                mlp.setMarginStart(marginStart);
                updated = true;
            }
            if (mlp.getMarginEnd() != marginEnd) {
                mlp.setMarginEnd(marginEnd);
                updated = true;
            }
            if (mlp.topMargin != marginTop) {
                mlp.topMargin = marginTop;
                updated = true;
            }
            if (mlp.bottomMargin != marginBottom) {
                mlp.bottomMargin = marginBottom;
                updated = true;
            }
        }
        return updated;
    }

    /**
     * At the default font scale, a one-line message gets the fixed one-line height with no
     * vertical padding, unless the two-row layout is active, which returns false. Any other case
     * wraps the content and uses the horizontal content margin as top and bottom padding. Both
     * changing branches return true even when the values were already in place, so the caller
     * measures again.
     */
    private boolean updateMessageHeight(boolean isSingleLine) {
        if (fontScale == 1.0f && isSingleLine) {
            if (isMultiLine) {
                return false;
            } else {
                int oneLineHeight = getResources().getDimensionPixelSize(R.dimen.hnsnackbar_text_one_line_height);
                ViewGroup.LayoutParams lp = messageView.getLayoutParams();
                lp.height = oneLineHeight;
                messageView.setLayoutParams(lp);
                applyPadding(messageView, 0, 0);
            }
        } else {
            int margin = getResources().getDimensionPixelSize(R.dimen.hnsnackbar_content_margin_horizontal);
            ViewGroup.LayoutParams lp = messageView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            messageView.setLayoutParams(lp);
            applyPadding(messageView, margin, margin);
        }
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        return true;
    }

    /**
     * isRow selects the vertical two-row layout with rowTop and rowBottom as message padding;
     * otherwise the row stays horizontal with rowTop on both sides. Returns true on any change,
     * and otherwise passes the incoming flag through.
     */
    private boolean updateRowLayout(boolean updated, boolean isRow, int rowTop, int rowBottom) {
        if (isRow) {
            if (updateMessageLayout(LinearLayout.VERTICAL, rowTop, rowBottom)) {
                return true;
            }
        } else {
            if (updateMessageLayout(LinearLayout.HORIZONTAL, rowTop, rowTop)) {
                return true;
            }
        }
        return updated;
    }

    /**
     * Checks only the last line; text not yet laid out, with a null layout, counts as not
     * ellipsized.
     */
    private static boolean hasEllipsis(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            int line = layout.getLineCount();
            return line > 0 && layout.getEllipsisCount(line - 1) > 0;
        } else {
            return false;
        }
    }

    private static boolean setMaxWidthIfChanged(TextView textView, int maxWidth) {
        if (textView.getMaxWidth() != maxWidth) {
            textView.setMaxWidth(maxWidth);
            return true;
        }
        return false;
    }

    private void applyCornerStyle() {
        int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_large);
        setCornerRadius(cornerRadius);
        setShadowBaseType(SHADOW_BASE_TYPE);
        setShadowLevel(SHADOW_LEVEL);
    }

    /**
     * Shows the action container when any button is visible, giving the first button an end margin
     * as the gap only when both are visible. With no buttons the container is gone and the message
     * margins are cleared. Changes accumulate into layoutChanged, which is also returned.
     */
    private boolean updateActionLayout() {
        boolean isFirstVisible = firstActionView.getVisibility() == View.VISIBLE;
        boolean isSecondVisible = secondActionView.getVisibility() == View.VISIBLE;
        if (isFirstVisible || isSecondVisible) {
            if (isFirstVisible && isSecondVisible) {
                layoutChanged |= setVisibilityIfChanged(actionContainer, View.VISIBLE);
                layoutChanged |= setMarginsIfChanged(getFirstActionView(), 0, multiActionMargin, 0, 0);
            } else {
                layoutChanged |= setVisibilityIfChanged(actionContainer, View.VISIBLE);
                layoutChanged |= setMarginsIfChanged(getFirstActionView(), 0, 0, 0, 0);
            }
        } else {
            layoutChanged |= setVisibilityIfChanged(actionContainer, View.GONE);
            layoutChanged |= setMarginsIfChanged(messageView, 0, 0, 0, 0);
        }
        return layoutChanged;
    }

    /**
     * Must run after a measure, because it reads the container's measured width and the message's
     * text layout, which is null before the first measure.
     */
    private void layoutActionsAndMessage() {
        isMultiLine = false;
        actionWidth = actionContainer.getMeasuredWidth();
        messageLineCount = messageView.getLayout().getLineCount();
        // decide whether it is one row
        if (firstActionView.getVisibility() == View.VISIBLE || secondActionView.getVisibility() == View.VISIBLE) {
            if (firstActionView.getVisibility() == View.VISIBLE && secondActionView.getVisibility() == View.VISIBLE) {
                // double button, decide whether two-row width
                if (messageLineCount > 1 || hasEllipsis(messageView)) {
                    // Two rows only when the message needs more than one line or is cut off and
                    // the actions are wider than half the content width; e.g. contentWidth 1000
                    // with actions 520 wide gives two rows, while 480 keeps one.
                    isMultiLine = actionWidth > contentWidth / MIDDLE_MARGIN_DIVISOR;
                }
                // need to update padding of action container when it is two-row
                if (isMultiLine) {
                    // In two rows the actions sit under the message, with basicMargin below them.
                    layoutChanged |= setMarginsIfChanged(actionContainer, 0, 0, 0, basicMargin);
                }
                // In one row the message keeps multiActionMargin at its end as the gap before the
                // actions.
                layoutChanged |= setMarginsIfChanged(messageView, 0, isMultiLine ? 0 : multiActionMargin, 0, 0);
            } else {
                // single button, decide whether two-row width
                if (messageLineCount > 1 || hasEllipsis(messageView)) {
                    // A single button only needs to exceed a third: with contentWidth 900, an
                    // action 320 wide gives two rows, while 290 keeps one.
                    isMultiLine = actionWidth > contentWidth / SINGLE_ACTION_WIDTH_DIVISOR;
                }
                if (isMultiLine) {
                    layoutChanged |= setMarginsIfChanged(actionContainer, 0, 0, 0, basicMargin);
                }
                layoutChanged |= setMarginsIfChanged(messageView, 0, isMultiLine ? 0 : multiActionMargin, 0, 0);
            }
            // Two rows give the message large top and middle bottom padding; one row uses the
            // large value on both sides.
            layoutChanged |= updateRowLayout(layoutChanged, isMultiLine, largeVerticalMargin, middleVerticalMargin);
        } else {
            // the actions views are both gone, we don't need an actionContainer any more
            int top = largeVerticalMargin;
            int bottom = largeVerticalMargin;
            if (updateMessageLayout(LinearLayout.HORIZONTAL, top, bottom)) {
                layoutChanged = true;
            }
        }
        // update close icon alignment of multi-row
        if (isMultiLine && showCloseIcon) {
            layoutChanged |= applyCloseIconLayout();
        }
    }

    /**
     * Watches every event before normal dispatch without consuming it; children still get each
     * event through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getX();
                if (callback != null) {
                    callback.onTouch();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Only horizontal travel beyond the touch slop counts; a tap or a short drag is
                // never a swipe.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    velocityTracker.computeCurrentVelocity(VELOCITY_UNITS_PER_SECOND);
                    float xVelocity = velocityTracker.getXVelocity();
                    // A rightward or leftward swipe needs the minimum fling velocity in the same
                    // direction.
                    if ((Math.abs(xVelocity) > minFlingVelocity && event.getX() - downX > 0 && xVelocity > 0) ||
                            (Math.abs(xVelocity) > minFlingVelocity && event.getX() - downX < 0 && xVelocity < 0)) {
                        if (callback != null) {
                            callback.onSwipe(xVelocity);
                        }
                    }
                }
                // Released at the end of every gesture, cancel included, so the next ACTION_DOWN
                // gets a fresh tracker.
                velocityTracker.recycle();
                velocityTracker = null;
                if (callback != null) {
                    callback.onReleaseTouch();
                }
                break;
            }
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public HwButton getFirstActionView() {
        return firstActionView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public HwButton getSecondActionView() {
        return secondActionView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only forwards the new configuration; fontScale and the dimensions read in the
        // constructor are not reloaded here.
        if (callback != null) {
            callback.onConfigurationChange(newConfig);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure supplies the current state before any layout decision is made.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewCount holds the container's orientation; nothing below switches a vertical container
        // back, so later passes keep the two-row layout.
        int viewCount = viewContainer.getOrientation();
        // the vertical layout has already been decided, no relayout needed
        if (viewCount == LinearLayout.VERTICAL) {
            return;
        }
        // get measured width
        windowWidth = MeasureSpec.getSize(widthMeasureSpec);
        // e.g. a measured width of 1080 with a 24px margin gives a contentWidth of 1032.
        contentWidth = windowWidth - getResources().getDimensionPixelSize(R.dimen.hnsnackbar_content_margin_horizontal) * 2;
        // Cleared first so that only changes from this pass trigger the extra measures.
        layoutChanged = false;
        // to decide whether it is need to rebuild the layout
        layoutChanged = updateActionLayout();
        // if there is no button and set the flag to show close icon, we need to show the close icon
        if (showCloseIcon && actionContainer.getVisibility() == View.GONE) {
            // With no actions, the close icon is shown beside the message.
            closeBehindMessage.setVisibility(View.VISIBLE);
        }
        // need to remeasure to get actionWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutActionsAndMessage();
        // Re-measure only if the row-or-column decision changed something, then clear the flag for
        // the height step.
        if (layoutChanged) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            layoutChanged = false;
        }
        // Read again because the re-measure may have changed the wrapping.
        messageLineCount = messageView.getLayout().getLineCount();
        // Height adjustment is skipped in the two-row layout.
        if (!isMultiLine) {
            boolean isSingleLine = messageLineCount == 1;
            layoutChanged |= updateMessageHeight(isSingleLine);
        }
        if (layoutChanged) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // If the fixed one-line height made the message wrap onto more lines than before (e.g.
            // 1 before and 2 after), switch to wrap content with padding and measure again.
            if (messageView.getLayout().getLineCount() > messageLineCount) {
                if (messageLineCount == 1 && updateMessageHeight(false)) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this layout, so the gesture keeps coming here instead
        // of passing to views behind the bar.
        return true;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner container rather than this shadow layout itself.
        viewContainer.setBackgroundColor(color);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the icon after the actions first; onMeasure and updateMessageLayout may later show the
     * one beside the message when there are no actions or two rows are used.
     */
    public void setShowCloseIcon(boolean showIcon) {
        this.showCloseIcon = showIcon;
        if (showIcon) {
            closeBehindActions.setVisibility(View.VISIBLE);
            closeBehindMessage.setVisibility(View.GONE);
        } else {
            closeBehindMessage.setVisibility(View.GONE);
            closeBehindActions.setVisibility(View.GONE);
        }
    }

    /**
     * Callback
     */
    public interface Callback {
        /**
         * onReleaseTouch
         */
        void onReleaseTouch();

        /**
         * onCloseClick
         */
        void onCloseClick();

        /**
         * onTouch
         */
        void onTouch();

        /**
         * onSwipe
         *
         * @param velocityX velocityX
         */
        void onSwipe(float velocityX);

        /**
         * onConfigurationChange
         *
         * @param newConfig newConfig
         */
        void onConfigurationChange(Configuration newConfig);
    }

    /**
     * 操作按钮容器，两个按钮过宽时限制其最大宽度
     */
    public static class ActionContainer extends LinearLayout {

        /**
         * First and second children, captured in onFinishInflate when they are TextViews.
         */
        private TextView firstTextView;

        private TextView secondTextView;

        /**
         * Width at the last adjusting pass; measuring again at the same width skips the
         * adjustment.
         */
        private int lastMeasuredWidth = 0;

        public ActionContainer(Context context) {
            super(context);
        }

        public ActionContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ActionContainer(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * 判断ActionContainer控制大小是否是改变
         *
         * @param isDoubleVisible isDoubleVisible
         * @return 是否跳过重新计算
         */
        private boolean shouldSkipMeasure(boolean isDoubleVisible) {
            // Adjusts only in the two-row layout (vertical parent) with both buttons visible, a
            // changed positive width, both texts laid out and no max width yet on either. A limit
            // counts as set only when positive and not Integer.MAX_VALUE, so max widths are set in
            // at most one pass.
            if (getParent() instanceof LinearLayout
                    && ((LinearLayout) getParent()).getOrientation() != LinearLayout.VERTICAL) {
                // singleLine need to skip
                return true;
            }
            // doubleLine only need to measure once for two button
            if (!isDoubleVisible) {
                // 仅显示1个TextView，不需要改变TextView的MaxWidth
                return true;
            }
            // ActionContainer真实Width没发生变化，则不需要重新调整
            int width = getMeasuredWidth();
            if (width == lastMeasuredWidth) {
                return true;
            }
            if (firstTextView.getLayout() == null || secondTextView.getLayout() == null || width <= 0) {
                return true;
            }
            // 已设置过最大Width则不需要再调整
            boolean setMaxWidth = (firstTextView.getMaxWidth() > 0 && firstTextView.getMaxWidth() != Integer.MAX_VALUE)
                    || (secondTextView.getMaxWidth() > 0 && secondTextView.getMaxWidth() != Integer.MAX_VALUE);
            if (setMaxWidth) {
                return true;
            }
            // 否则说明需要第一次调整
            return false;
        }

        @Override
        public void onFinishInflate() {
            super.onFinishInflate();
            // Children are found by position; the first two must be TextViews, or the fields stay
            // null.
            if (getChildAt(0) instanceof TextView) {
                firstTextView = (TextView) getChildAt(0);
            }
            if (getChildAt(1) instanceof TextView) {
                secondTextView = (TextView) getChildAt(1);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (shouldSkipMeasure(firstTextView.getVisibility() == View.VISIBLE
                    && secondTextView.getVisibility() == View.VISIBLE)) {
                return;
            }
            boolean setMaxWidth = false;
            int width = getMeasuredWidth();
            // Adjusts only when a button's text is cut off.
            if (isEllipsized(firstTextView) || isEllipsized(secondTextView)) {
                // the sum of two textView width > the available width, need to limit the max width
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int firstWidth = firstTextView.getMeasuredWidth();
                // gone the first then measure the second can make the second width without ellipsis
                firstTextView.setVisibility(GONE);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int secondWidth = secondTextView.getMeasuredWidth();
                // Restored at once, so the container ends with both buttons visible.
                firstTextView.setVisibility(VISIBLE);
                // The gap between the buttons is taken off the width before it is split.
                int availableWidth = width - getResources().getDimensionPixelSize(R.dimen.hnsnackbar_multi_action_margin);
                // if both are not smaller than the average then limit both max widths to the average
                if (firstWidth >= availableWidth / MIDDLE_MARGIN_DIVISOR
                        && secondWidth >= availableWidth / MIDDLE_MARGIN_DIVISOR) {
                    // e.g. width 600 and gap 16 leave 584, so buttons measuring 350 and 400 are
                    // both capped at 292.
                    setMaxWidth |= limitMaxWidth(firstTextView, availableWidth / MIDDLE_MARGIN_DIVISOR);
                    setMaxWidth |= limitMaxWidth(secondTextView, availableWidth / MIDDLE_MARGIN_DIVISOR);
                } else {
                    // limit the max width of longer textView
                    if (firstWidth < secondWidth) {
                        // e.g. with 584 available, widths 200 and 450 cap the second at 384 and
                        // leave the shorter one uncapped.
                        setMaxWidth |= limitMaxWidth(secondTextView, availableWidth - firstWidth);
                    } else {
                        setMaxWidth |= limitMaxWidth(firstTextView, availableWidth - secondWidth);
                    }
                }
            }
            // Recorded even when nothing was capped, so the same width is skipped next time.
            lastMeasuredWidth = width;
            if (setMaxWidth) {
                // Measure again so the new caps take effect.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}

package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwrecyclerview.R;

import androidx.core.content.ContextCompat;

/**
 * RecyclerView with an alphabetic index scroller.
 */

public class HwAlphaIndexerRecyclerView extends PinnedHeaderRecyclerView {
    /**
     * DIGIT_LABEL '#', used to display the label of digital sections
     */
    public static final String DIGIT_LABEL = "#";

    /**
     * TAG
     */
    private static final String TAG = "HwAlphaIndexerRecyclerView";
    private static final int ALPHA_MODE_NONE = 0;
    private static final int ALPHA_MODE_ONE = 1;
    private static final int ALPHA_MODE_TWO = 2;
    private static final int ALPHA_MODE_THREE = 3;
    private static final int ALPHA_STYLE_NONE = 0;
    private static final int ALPHA_STYLE_ONE = 1;
    private static final int ALPHA_STYLE_TWO = 2;
    private static final int ALPHA_STYLE_THREE = 3;
    private static final int ALPHA_STYLE_FOUR = 4;
    /**
     * alphaScroller
     */
    private AlphaIndexScroller alphaScroller;
    /**
     * scrollerTextColors text color used to set scroller
     */
    private int[] scrollerTextColors;
    private final Context context;
    /**
     * fastScrollEnabled Whether to start the quick scroll bar function, the default on
     */
    private boolean fastScrollEnabled = true;
    private int overlaySectionTextColor;
    private int overlaySectionBgColor;
    private int overlayBodyBgColor;
    private int overlayTopGradient;
    private int overlayBottomGradient;
    private int[] overlayColors = new int[3];

    private int scrollerInactiveTextColor;
    private int scrollerActiveTextColor;
    private int scrollerSelectedTextColor;
    private int scrollerSlidingTextBgColor;

    private boolean includeStar = false;

    private AlphaIndexScroller.OnIndexedListener onIndexedListener;

    /**
     * Whether the scroller uses the default gap mark, on by default
     */
    private boolean alphaGapMark = true;

    private boolean fixedSectionHeight = false;

    /**
     * Constructor Methods
     */
    public HwAlphaIndexerRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * HwAlphaIndexerRecyclerView
     */
    public HwAlphaIndexerRecyclerView(Context context, AttributeSet attrs) {
        // The one-argument and two-argument constructors fall back to the hwRecyclerViewStyle
        // theme attribute for defaults.
        this(context, attrs, R.attr.hwRecyclerViewStyle);
    }

    /**
     * Constructor Methods
     */
    public HwAlphaIndexerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Parse the style and set the fast scroll bar default style
        this.context = context;

        // Must be allocated before readStyleAttributes, which writes indices 0 to 3 of this array;
        // the scroller created afterwards receives it.
        scrollerTextColors = new int[4];

        // Attributes are read before applyFastScroll so the first scroller is built with the
        // styled text colors rather than zeros.
        readStyleAttributes(context, attrs, defStyleAttr);

        // add quick scroll bar layout
        applyFastScroll(fastScrollEnabled);
    }

    private void applyFastScroll(boolean enable) {

        if (!enable) {
            // The scroller is an item decoration, so removing it stops its drawing; nulling it
            // turns every delegating method below into a no-op.
            removeItemDecoration(alphaScroller);
            alphaScroller = null;
            return;
        }

        // enable is true
        if (alphaScroller == null) {
            // Only a newly created scroller receives the text colors; include-star, gap mark and
            // dynamic properties are applied here only when an existing scroller is re-enabled.
            alphaScroller = new AlphaIndexScroller(getContext(), this);
            alphaScroller.setScrollerTextColor(scrollerTextColors);
        } else {
            // update the quick bar after restoring quick sliding switch
            alphaScroller.setIncludeStar(includeStar);
            alphaScroller.useDefaultGap(alphaGapMark);
            alphaScroller.initDynamicProp(getContext());
        }

        // Reapplied on every enable so a listener registered earlier carries over to the current
        // scroller.
        alphaScroller.setOnIndexedListener(onIndexedListener);
    }

    /**
     * Cancels the pending dismissal of the overlay.
     */
    public void cancelDismissOverlay() {
        // Both the flag and the scroller are checked, so calls made while fast scroll is off are
        // ignored.
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.cancelDismissOverlay();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (null != alphaScroller) {
            // When the scroller takes the event, the parent is told not to intercept and the
            // RecyclerView never receives it, so the gesture drives the index bar instead of
            // scrolling the list.
            if (alphaScroller.onInterceptTouchEvent(event)) {
                if (null != getParent()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(event);

    }

    /**
     * Returns the quick scroll bar object.
     *
     * @return AlphaIndexScroller returns the quick scroll bar object
     */
    public AlphaIndexScroller getAlphaScroller() {
        return alphaScroller;
    }

    /**
     * Returns the resource id of the overlay body bottom gradient.
     */
    public int getOverlayBottomGradientRes() {
        return overlayBottomGradient;
    }

    /**
     * Returns the overlay colors.
     *
     * @return section text color, section background color and body background color
     */
    public int[] getOverlayColor() {
        // Returns the internal array itself, so callers that write into it change the colors this
        // view reports.
        return overlayColors;
    }

    /**
     * Returns the resource id of the overlay body top gradient.
     */
    public int getOverlayTopGradientRes() {
        return overlayTopGradient;
    }

    /**
     * Returns the top margin of the overlay, or 0 without a scroller.
     */
    public int getOverlayTopMargin() {
        // Without a scroller the margin is 0, so callers need no null check.
        if (alphaScroller == null) {
            return 0;
        }
        return alphaScroller.getOverlayTopMargin();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyle) {

        // 获取自定义属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HwAlphaIndexerRecyclerView, defStyle, 0);

        overlaySectionTextColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnOverlaySectionTextColor,
                ContextCompat.getColor(getContext(), R.color.magic_text_primary_inverse));
        overlaySectionBgColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnOverlaySectionBgColor,
                ContextCompat.getColor(getContext(),R.color.alpha_overlay_section_bg_default));
        overlayBodyBgColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyBgColor,
                ContextCompat.getColor(getContext(),R.color.alpha_overlay_body_bg_default));

        overlayTopGradient = a.getResourceId(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyTopGradient,
                R.drawable.family_body_gradient_top_default);
        overlayBottomGradient = a.getResourceId(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyBottomGradient,
                R.drawable.family_body_gradient_bottom_default);

        // Index order is section text, section background, body background, matching
        // getOverlayColor.
        overlayColors[0] = overlaySectionTextColor;
        overlayColors[1] = overlaySectionBgColor;
        overlayColors[2] = overlayBodyBgColor;

        scrollerInactiveTextColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerInactiveTextColor,
                ContextCompat.getColor(getContext(),R.color.alpha_scroller_inactive_text));
        scrollerActiveTextColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerActiveTextColor,
                ContextCompat.getColor(getContext(),R.color.alpha_scroller_active_text));
        scrollerSelectedTextColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerSelectedTextColor,
                ContextCompat.getColor(getContext(),R.color.alpha_scroller_selected_text));
        scrollerSlidingTextBgColor = a.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnScrollerSlidingTextBgColor,
                ContextCompat.getColor(getContext(),R.color.alpha_scroller_sliding_text_background));
        // All reads from the TypedArray must come before this call; it must not be used
        // afterwards.
        a.recycle();

        // Index order is inactive, active, selected, sliding background; this array is passed
        // unchanged to setScrollerTextColor.
        scrollerTextColors[0] = scrollerInactiveTextColor;
        scrollerTextColors[1] = scrollerActiveTextColor;
        scrollerTextColors[2] = scrollerSelectedTextColor;
        scrollerTextColors[3] = scrollerSlidingTextBgColor;
    }

    /**
     * Position to the specified sub-item.
     *
     * @param index Index position。
     */
    public void scrollToIndex(int index) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.scrollToIndex(index);
    }

    /**
     * Returns whether the scroll bar is in the brief display mode.
     * @return boolean Whether the scroll bar is in the brief display mode.
     */
    public boolean isAlphaScrollerReduce() {
        // Without a scroller this reports false.
        return alphaScroller != null && alphaScroller.isAlphaScrollerReduce();
    }

    public boolean isFixedSectionHeight() {
        return fixedSectionHeight;
    }

    public boolean isPointInsideAlphaScroller(float x, float y) {
        if (alphaScroller == null) {
            return false;
        }
        return alphaScroller.isPointInside(x, y);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Schedules the dismissal of the overlay.
     */
    public void postDismissOverlay() {
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.postDismissOverlay();
        }
    }

    /**
     * Restarts the pending dismissal of the overlay.
     */
    public void refreshDismissOverlay() {
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.refreshDismissOverlay();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // An adapter that implements the listener is registered automatically before it is
        // attached; without a scroller, the registration has no effect.
        if (adapter instanceof AlphaIndexScroller.OnIndexedListener) {
            setOverLayIndexerListener((AlphaIndexScroller.OnIndexedListener) adapter);
        }
        super.setAdapter(adapter);
    }

    /**
     * Sets whether the scroller uses the default gap mark.
     * @param gapMark true to use the default gap mark
     */
    public void setAlphaGapMark(boolean gapMark) {
        // Only stored; it reaches the scroller when fast scroll is enabled again while a scroller
        // already exists.
        alphaGapMark = gapMark;
    }

    /**
     * Set the quick scroll bar to be enabled by default.
     *
     * @param enable Whether to start a quick scroll bar
     */
    public void setFastScrollEnabled(boolean enable) {
        // The flag is stored first, because the overlay methods check it as well as the scroller
        // reference.
        this.fastScrollEnabled = enable;
        applyFastScroll(enable);
    }

    /**
     * Sets whether sections use a fixed height.
     *
     * @param fixedSectionHeight fixed
     */
    public void setFixedSectionHeight(boolean fixedSectionHeight) {
        this.fixedSectionHeight = fixedSectionHeight;
    }

    /**
     * setIncludeStar
     */
    public void setIncludeStar(boolean includeStar) {
        // Only stored; applied in the same way as the gap mark, on re-enable of an existing
        // scroller.
        this.includeStar = includeStar;
    }

    /**
     * Register the set change listener.
     *
     * @param overLayIndexerListener set change listener
     */
    public void setOverLayIndexerListener(AlphaIndexScroller.OnIndexedListener overLayIndexerListener) {
        if (alphaScroller != null) {
            alphaScroller.setOnIndexedListener(overLayIndexerListener);
            // The listener is remembered only when a scroller exists at registration, so only then
            // is it restored when fast scroll is re-enabled.
            onIndexedListener = overLayIndexerListener;
        }
    }

    /**
     * Sets the end margin of the overlay.
     *
     * @param endMargin end
     */
    public void setOverlayEndMargin(int endMargin) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setOverlayEndMargin(endMargin);
    }

    /**
     * Sets the top margin of the overlay.
     *
     * @param topMargin top
     */
    public void setOverlayTopMargin(int topMargin) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setOverlayTopMargin(topMargin);
    }

    /**
     * Sets the selected text color of the scroller.
     *
     * @param selectedTextColor selectedTextColor
     */
    public void setSelectedTextColor(int selectedTextColor) {
        if (alphaScroller != null) {
            alphaScroller.setSelectedTextColor(selectedTextColor);
        }
    }

    /**
     * Sets whether the overlay is aligned to the top.
     *
     * @param topAlign top align of overlay
     */
    public void setTopAlign(boolean topAlign) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setTopAlign(topAlign);
    }

    /**
     * Update the quick scroll bar information to be enabled by default.
     */
    public void updateAlphaScroller() {
        if (fastScrollEnabled && alphaScroller != null)  {
            // Section positions are recomputed first, then the drawing properties are taken from
            // this view; call this after the indexed data changes.
            alphaScroller.initSectionPosition();
            alphaScroller.initOnDrawProp(this);
        }
    }

}

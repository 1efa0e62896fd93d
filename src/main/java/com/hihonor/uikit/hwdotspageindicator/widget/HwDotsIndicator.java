/*
 * Draws a page indicator, either as a row or column of small dots with one larger selected dot, or
 * as a "current/total" number text, as chosen by an attribute read in initData. initData must run
 * before drawing, because it loads the sizes, paints and animation parameters that the drawing
 * methods use, and these constructors do not call it. onMeasure and onSizeChanged call
 * updatePositions, which lays out the dot centers or the text baseline and then calls
 * setCurrentPageImmediate to place the selected dot. setSelectedPage records the page being left,
 * so drawSelected can cross-fade it out and fade the new dot in while the animator from
 * startDotsAnimation runs and mIsTurnedPages is set.
 */
package com.hihonor.uikit.hwdotspageindicator.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwdotspageindicator.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import unnamed.AnimSceneException;
import unnamed.AnimSceneParams;

/**
 * 翻页指示器的绘制类
 */
public class HwDotsIndicator extends View {
    private static final String TAG = "HwDotsIndicator";
    private static final float FLOAT_TWO = 2.0f;
    private static final float FLOAT_HALF = 0.5f;
    private static final int DEFAULT_ANIM_DURATION = 150;
    private static final float DEFAULT_FROM_ALPHA = 0.0f;
    private static final float DEFAULT_TO_ALPHA = 1.0f;
    private static final int MAX_ALPHA = 255;

    /**
     * Values of scrollDirection and of the hnOrientation attribute; isScrollHorizontal treats any
     * value other than HORIZONTAL as vertical.
     */
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL = 0;

    /**
     * When true and isRtlLanguage reports right-to-left, updateSelectedPositions uses mirrored dot
     * indices; the number text form does not read this flag.
     */
    private boolean isRtlEnabled = true;

    /**
     * Number of dots; onDraw draws nothing while it is zero or below, and the coordinate arrays
     * are resized to it each time positions are recomputed.
     */
    public int mPageCount = 0;

    /**
     * Zero-based selected page; updateSelectedPositions leaves the selection where it was if this
     * falls outside the dot arrays.
     */
    public int mCurrentPage;

    private int scrollDirection;

    public boolean mIsAutoPlay;

    /**
     * Set once a drag passes the page threshold; drawSelected cross-fades only while this is true
     * and the animator runs, and the animator's end listener clears it.
     */
    public boolean mIsTurnedPages = false;

    /**
     * Read only inside initData, so it must be set before initData runs to override the
     * orientation attribute.
     */
    public boolean mIsForcedVertical = false;

    // 判断是否使用圆点样式
    private boolean isShowAsDot;

    // 选中的点的x、y轴中心点
    private float selectedX;
    /**
     * In vertical mode selectedCenterX is the X shared by every dot and selectedCenterY is the Y
     * of the selected dot.
     */
    private float selectedCenterX;
    private float selectedCenterY;

    // 上一次选中的点的x、y轴中心点
    private float previousSelectedX;
    /**
     * Left unchanged when previousPage equals mCurrentPage or lies past the last page, so the fade
     * then reuses the last stored position.
     */
    private float previousSelectedY;

    // 未选中的点的半径
    private float unselectedRadius;

    // y轴中心点
    private float centerY;

    // 各点坐标
    private float[] dotCentersX;
    /**
     * Filled by the compute methods for their orientation and null until the first of them runs.
     */
    private float[] dotCentersY;

    // 小点大小
    private int dotSize;

    // 小点之间的空隙
    private int dotGap;

    // 选中的大点大小
    private int selectedDotSize;

    /**
     * Space on both sides of the dot or text across the strip; in vertical mode these margins pad
     * left and right rather than top and bottom.
     */
    public int mTopMargin;

    public int mBottomMargin;

    // 整个控件总高度
    private int totalHeight;

    // 选中的点的颜色
    public int mSelectedColour;

    // 未选中的点的颜色
    public int mUnselectedColour;

    // 选中的点的画笔
    public Paint mSelectedPaint;

    // 上一次选中的点的画笔
    public Paint mPreviousSelectedPaint;

    // 未选中的点的画笔
    public Paint mUnselectedPaint;

    // 数字样式的颜色
    private int numTextColor;

    // 数字样式的画笔
    private Paint textPaint;

    // 数字的x轴中心位置
    private float textX;

    // 数字的y轴中心位置
    private float textY;

    // 数字的高度
    private float textHeight;

    // 数字字体的大小
    private float textSize;

    // 字体度量
    private Paint.FontMetrics fontMetrics;

    // 圆点样式的切换动画效果
    private ValueAnimator animator;

    // 当前动画值
    private float animatedValue;

    // 透明度开始值
    private float fromAlpha;

    // 透明度结束值
    private float toAlpha;

    // view 动画时长
    private int animDuration;

    // view 插值器
    private Interpolator interpolator;

    // 数字类型需要展现的内容
    private String numText;

    /**
     * Page selected before the latest setSelectedPage call; updateSelectedPositions turns it into
     * the fading-out dot's position.
     */
    private int previousPage;


    /**
     * Loads the fade's start and end alpha, duration and interpolator from a named animation
     * scene; if the lookup throws, it falls back to a 0 to 1 fade over 150 ms with the platform
     * fast-out-slow-in interpolator.
     */
    private void initAnimParams() {

        try {
            AnimSceneParams animSceneParams = new AnimSceneParams(getContext(), "anim_dots_page_indicator");
            fromAlpha = (float) animSceneParams
                    .getParameter("dots", "alpha", "fromAlpha", 3);
            toAlpha = (float) animSceneParams
                    .getParameter("dots", "alpha", "toAlpha", 3);
            animDuration = (int) animSceneParams
                    .getParameter("dots", "alpha", "duration", 2);
            interpolator = (Interpolator) animSceneParams
                    .getParameter("dots", "alpha", "interpolator", 5);

        } catch (AnimSceneException e) {
            HnLogger.error(TAG, "can't get parameter: " + e.getMessage());
            fromAlpha = DEFAULT_FROM_ALPHA;
            toAlpha = DEFAULT_TO_ALPHA;
            animDuration = DEFAULT_ANIM_DURATION;
            interpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.fast_out_slow_in);

        }

    }


    /**
     * 设置数据到对应类型当中
     *
     * @param context 上下文
     * @param attrs 系统属性标识，根据标识从资源文件中获取属性实例
     * @param defStyleAttr 属性标识当前主题下的资源默认样式
     */
    public void initData(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwDotsPageIndicator,
            defStyleAttr, 0);
        // mIsForcedVertical wins over the attribute, which defaults to horizontal.
        int scrollDirectionType = typedArray.getInt(R.styleable.HwDotsPageIndicator_hnOrientation, HORIZONTAL);
        if (mIsForcedVertical) {
            scrollDirection = VERTICAL;
        } else {
            scrollDirection = scrollDirectionType;
        }
        mIsAutoPlay = typedArray.getBoolean(R.styleable.HwDotsPageIndicator_hwIsAutoPlay, false);
        mUnselectedColour = typedArray.getColor(R.styleable.HwDotsPageIndicator_hwUnselectedDotColor,
            ContextCompat.getColor(getContext(), R.color.magic_control_normal_3));
        mSelectedColour = typedArray.getColor(R.styleable.HwDotsPageIndicator_hwSelectedDotColor,
            ContextCompat.getColor(getContext(), R.color.magic_accent));
        // Defaults to the dot form; false selects the number text form.
        isShowAsDot = typedArray.getBoolean(R.styleable.HwDotsPageIndicator_hwIsShowAsDot, true);
        numTextColor = typedArray
            .getColor(R.styleable.HwDotsPageIndicator_hwNumTextColor,
                ContextCompat.getColor(getContext(), R.color.magic_selector_text_secondary));

        typedArray.recycle();
        // initDotSizes picks its dimensions by scrollDirection, so the direction must already be
        // set here; the text form loads no animation parameters.
        if (isShowAsDot) {
            initDotSizes();
            initAnimParams();
        } else {
            initTextPaint();
        }
    }


    public HwDotsIndicator(Context context) {
        this(context, null);
    }

    public HwDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwDotsPageIndicatorStyle);
    }

    public HwDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the indicator theme before the View receives it, so
        // attribute lookups that use getContext() resolve against that theme.
        super(wrapWithTheme(context, defStyleAttr), attrs, defStyleAttr);
    }

    /**
     * wrap context with theme
     *
     * @param context 上下文
     * @param defStyleAttr 属性标识当前主题下的资源默认样式
     * @return Context Context的实例对象
     */
    private static Context wrapWithTheme(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwDotsPageIndicator);
    }

    /**
     * 获得水平方向的圆点位置
     */
    private void computeHorizontalPositions() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Centers the dot strip inside the padded width; width 200, paddings 10 and 10 and a
        // desired width of 50 give startX = 10 + (180 - 50) / 2 = 75.
        float startX =
            paddingLeft + (getWidth() - getPaddingRight() - paddingLeft - getDesiredWidth()) / FLOAT_TWO;
        // The first center is offset by half the selected size, then centers step by dotSize +
        // dotGap; with dotSize 6, dotGap 4 and selected size 8, startX 75 gives centers 79, 89 and
        // 99.
        float firstDotCenterX = startX + selectedDotSize / FLOAT_TWO;
        dotCentersX = new float[mPageCount];

        for (int i = 0; i < mPageCount; i++) {
            dotCentersX[i] = firstDotCenterX + ((dotSize + dotGap) * i);

        }
        // Middle of the band made of top margin, selected dot and bottom margin, which is
        // getDesiredHeight without padding.
        float textCenterY = (selectedDotSize + mTopMargin + mBottomMargin) / FLOAT_TWO;
        centerY = paddingTop + textCenterY;

        // The center arrays now exist, so the selected dot can be placed for the current page.
        setCurrentPageImmediate();
    }

    /**
     * 各圆点位置更新
     *
     * @param dotSelectIndex 圆点选中的位置下标
     * @param dotCenterXAxis 各圆点都有一个x轴中心点位置
     */
    private void updateSelectedPositions(final int dotSelectIndex, final float[] dotCenterXAxis) {
        // Returns without moving anything if either index is outside the array; this also covers
        // an empty array.
        if (dotSelectIndex < 0 || dotSelectIndex >= dotCenterXAxis.length
                || mCurrentPage < 0 || mCurrentPage >= dotCenterXAxis.length) {
            return;
        }

        float dotXAxis;
        // dotSelectIndex is the mirrored index mPageCount - 1 - mCurrentPage; with 5 dots on page
        // 1, a right-to-left layout uses center 3 and otherwise center 1.
        if (isRtlEnabled && isRtlLanguage()) {
            dotXAxis = dotCenterXAxis[dotSelectIndex];
        } else {
            dotXAxis = dotCenterXAxis[mCurrentPage];
        }

        // The array holds X centers in horizontal mode and Y centers in vertical mode, so the
        // value goes to whichever axis the dots run along.
        if (isScrollHorizontal()) {
            selectedX = dotXAxis;
        } else {
            selectedCenterY = dotXAxis;
        }

        // With no real page change there is nothing to fade from, so the previous position is kept
        // as it was.
        if (previousPage == mCurrentPage || previousPage >= mPageCount) {
            return;
        }

        // dotXAxis briefly holds the mirrored previous index before it is replaced by a
        // coordinate; with 5 dots and previous page 0, the right-to-left case reads center 4.
        dotXAxis = (mPageCount - 1) - previousPage;
        if (isRtlEnabled && isRtlLanguage()) {
            dotXAxis = dotCenterXAxis[(int) dotXAxis];
        } else {
            dotXAxis = dotCenterXAxis[previousPage];
        }

        if (isScrollHorizontal()) {
            previousSelectedX = dotXAxis;
        } else {
            previousSelectedY = dotXAxis;
        }
    }

    /**
     * 绘制数字文本
     *
     * @param canvas 画面
     */
    private void drawNumText(Canvas canvas) {
        if (canvas == null) {
            HnLogger.warning(TAG, "drawNumText, the canvas is null.");
            return;
        }
        // The paint is center-aligned, so textX is the middle of the label and textY is its
        // baseline, both set in computeTextPositions.
        canvas.drawText(numText, textX, textY, textPaint);
    }

    /**
     * 获得竖直方向的圆点位置
     */
    private void computeVerticalPositions() {
        // The Y coordinate of all the dots on the Vertical
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // The Y coordinate of the first dot(start)
        float startY =
            paddingTop
                + (getHeight() - getPaddingBottom() - paddingTop - getDesiredWidth()) / FLOAT_TWO;
        // The Y coordinate of the first dot(endY)
        float firstDotCenterY = startY + selectedDotSize / FLOAT_TWO;
        dotCentersY = new float[mPageCount];
        for (int i = 0; i < mPageCount; i++) {

            // The Y coordinate of all the dots
            dotCentersY[i] = firstDotCenterY + (dotSize + dotGap) * i;
        }

        // The X coordinate of all the dots on the Vertical
        float testCenterX = (selectedDotSize + mTopMargin + mBottomMargin) / FLOAT_TWO;
        selectedCenterX = paddingLeft + testCenterX;
        setCurrentPageImmediate();
    }

    /**
     * 小圆点选中的画面
     *
     * @param canvas 画面
     */
    private void drawSelected(Canvas canvas) {
        if (canvas == null) {
            HnLogger.warning(TAG, "drawSelected, the canvas is null.");
            return;
        }
        float cx;
        float cy;
        // The cross-fade runs only while a threshold-passing drag is flagged and the animation is
        // still running; otherwise only the selected dot is drawn, fully opaque.
        if (mIsTurnedPages && animator != null && animator.isRunning()) {
            // When page switching, Previously selected dots turned invisible.
            int previousAlpha = (int) (MAX_ALPHA * (DEFAULT_TO_ALPHA - animatedValue));
            mPreviousSelectedPaint.setAlpha(previousAlpha);
            // When page switching, Selected dots turned visible.
            int selectedAlpha = (int) (MAX_ALPHA * animatedValue);
            mSelectedPaint.setAlpha(selectedAlpha);

            if (isScrollHorizontal()) {
                // The X coordinate of the previously selected dot
                canvas.drawCircle(previousSelectedX, centerY, selectedDotSize / FLOAT_TWO,
                        mPreviousSelectedPaint);
                // The X coordinate of the currently selected dot
                cx = selectedX;
                cy = centerY;
            } else {
                // The Y coordinate of the previously selected dot
                canvas.drawCircle(selectedCenterX, previousSelectedY, selectedDotSize / FLOAT_TWO,
                        mPreviousSelectedPaint);
                cx = selectedCenterX;
                cy = selectedCenterY;
            }

        } else {
            // Resets any alpha left from a fade, so the selected dot is opaque again.
            mSelectedPaint.setAlpha(MAX_ALPHA);
            if (!isScrollHorizontal()) {
                cx = selectedCenterX;
                cy = selectedCenterY;
            } else {
                // The X coordinate of the currently selected dot
                cx = selectedX;
                cy = centerY;
            }
        }

        // Drawn after the unselected dots, so it covers the small dot at the same center.
        canvas.drawCircle(cx, cy, selectedDotSize / FLOAT_TWO, mSelectedPaint);
    }

    /**
     * 数字样式的x、y轴中心点位置更新
     */
    private void computeTextPositions() {
        int paddingLeft = getPaddingLeft();
        textX = paddingLeft + (getWidth() - getPaddingRight() - paddingLeft) / FLOAT_TWO;
        int paddingTop = getPaddingTop();
        // Places the baseline so the bottom of the text meets the end of the text band; textHeight
        // 20, margins 8 and 8, no padding and fontMetrics.bottom 4 give 10 + 18 - 4 = 24, which is
        // the band end 28 minus 4.
        float textCenterY = textHeight / FLOAT_TWO + (mTopMargin + textHeight + mBottomMargin) / FLOAT_TWO;
        textY = paddingTop + textCenterY - fontMetrics.bottom;

        setCurrentPageImmediate();
    }

    /**
     * 绘制未选中的画面
     *
     * @param canvas 画面
     */
    private void drawUnselected(Canvas canvas) {
        if (canvas == null) {
            HnLogger.warning(TAG, "drawUnselected, the canvas is null.");
            return;
        }
        // Every page gets a small dot, including the selected page; drawSelected then paints over
        // that one.
        for (int i = 0; i < mPageCount; i++) {
            float cx;
            float cy;
            if (isScrollHorizontal()) {
                // The X coordinate of the unselected dot
                cx = dotCentersX[i];
                cy = centerY;
            } else {
                // The Y coordinate of the unselected dot
                cx = selectedCenterX;
                cy = dotCentersY[i];
            }
            canvas.drawCircle(cx, cy, unselectedRadius, mUnselectedPaint);
        }
    }

    /**
     * 单独处理水平和垂直坐标，更新点的位置
     */
    private void updatePositions() {
        // The text form needs no per-page coordinates; each branch ends by calling
        // setCurrentPageImmediate.
        if (isShowAsDot) {
            if (isScrollHorizontal()) {
                computeHorizontalPositions();
            } else {
                computeVerticalPositions();
            }
        } else {
            computeTextPositions();
        }
    }

    /**
     * 初始化点的各类尺寸
     */
    private void initDotSizes() {

        Resources resources = getResources();

        // The orientation already set chooses between the horizontal and vertical dimension sets;
        // changing the direction later does not reload them.
        if (isScrollHorizontal()) {
            // Horizontal: The dot size
            dotSize = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_default_dot_size);

            // Horizontal: The dot gap
            dotGap = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_default_gap);

            // Horizontal: The dot Selected size
            selectedDotSize =
                    resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_default_selected_dot_size);

            // Horizontal: The dot total height
            totalHeight = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_total_height);
        } else {
            // Vertical: The dot size
            dotSize = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_vertical_dot_size);

            // Vertical: The dot gap
            dotGap = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_vertical_gap);

            // Vertical: The dot Selected size
            selectedDotSize =
                    resources
                            .getDimensionPixelSize(R.dimen.hwdotspageindicator_vertical_selected_dot_size);

            // Vertical: The dot total width
            totalHeight = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_vertical_total_height);
        }
        // A non-positive total size falls back to fixed margins; otherwise the spare space is
        // split evenly and truncated, so total 24 with selected size 8 gives 8 and 8, and total 25
        // also gives 8 and 8.
        if (totalHeight <= 0) {
            mTopMargin = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_margin_m);
            mBottomMargin = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_margin_m);
        } else {
            int tempTopMargin = (int) ((totalHeight - selectedDotSize) / FLOAT_TWO);
            mTopMargin = tempTopMargin;
            mBottomMargin = tempTopMargin;
        }

        unselectedRadius = dotSize / FLOAT_TWO;

        mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnselectedPaint.setColor(mUnselectedColour);
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(mSelectedColour);
        // A separate paint for the fading-out dot lets its alpha change without touching the
        // selected dot's paint.
        mPreviousSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPreviousSelectedPaint.setColor(mSelectedColour);
    }

    /**
     * 文本样式的属性配置
     */
    private void initTextPaint() {

        Resources resources = getResources();
        textSize = resources.getDimensionPixelSize(R.dimen.magic_text_size_body2);
        totalHeight = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_total_height);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(numTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = Typeface.create(getResources()
            .getString(R.string.magic_text_font_family_regular), Typeface.NORMAL);
        textPaint.setTypeface(typeface);

        // Metrics are read after the size and typeface are set, since both change them; textHeight
        // spans from the font's top to its bottom.
        fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;
        // Text mode uses fixed margins and ignores the totalHeight read above.
        mTopMargin = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_margin_l);
        mBottomMargin = resources.getDimensionPixelSize(R.dimen.hwdotspageindicator_margin_l);
    }

    /**
     * 获取view 大小
     *
     * @return 返回高度
     */
    private int getDesiredHeight() {
        float desiredHeight = 0;
        int result;
        // Size across the strip: both margins plus either the selected dot size or the text height
        // rounded to the nearest pixel (19.6 becomes 20), then the padding; vertical mode uses
        // this as the width.
        result = mTopMargin + mBottomMargin + (isShowAsDot ? selectedDotSize : (int) (textHeight + FLOAT_HALF));
        desiredHeight = result + getPaddingTop() + getPaddingBottom();
        return (int) desiredHeight;
    }

    private int getDesiredWidth() {
        int unselectedWidth = dotSize * mPageCount;
        // n small dots, the extra size of the selected dot over a small one, and n - 1 gaps; 3
        // dots of size 6, selected size 8 and gap 4 give 18 + 2 + 8 = 28.
        int desiredWidth = (unselectedWidth + (selectedDotSize - dotSize)) + dotGap * (mPageCount - 1);
        return desiredWidth;
    }

    private boolean hasRtlLayout() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private boolean isRtlLanguage() {
        // Substring match on the default locale's language code for the listed codes, or a
        // right-to-left layout direction on this view.
        String language = Locale.getDefault().getLanguage();
        boolean isAraeOrFaOrIw = language.contains("ar") || language.contains("fa") || language.contains("iw");
        boolean isUgordr = language.contains("ug") || language.contains("ur");
        return isAraeOrFaOrIw || isUgordr || hasRtlLayout();
    }

    public int getScrollDirection() {
        return scrollDirection;
    }

    public boolean isScrollHorizontal() {
        return scrollDirection == HORIZONTAL;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mPageCount <= 0) {
            return;
        }
        if (isShowAsDot) {
            drawUnselected(canvas);
            drawSelected(canvas);
        } else {
            drawNumText(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth;
        int desiredHeight = getDesiredHeight();
        boolean scrollHorizontal = isScrollHorizontal();

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSize = MeasureSpec.getMode(heightMeasureSpec);
        // desiredWidth holds the size across the strip: EXACTLY takes the spec size, AT_MOST the
        // smaller of the spec size and getDesiredHeight, and any other mode getDesiredHeight. The
        // mode always comes from the height spec, while the size compared is the height in
        // horizontal mode and the width in vertical mode.
        switch (heightModeSize) {
            case MeasureSpec.EXACTLY:
                desiredWidth = scrollHorizontal ? heightSize : widthSize;
                break;
            case MeasureSpec.AT_MOST:
                if (scrollHorizontal) {
                    desiredWidth = Math.min(heightSize, desiredHeight);
                } else {
                    desiredWidth = Math.min(widthSize, desiredHeight);
                }
                break;
            default:
                desiredWidth = desiredHeight;
                break;
        }
        // The dimension along the strip is set from the incoming spec value as passed in.
        int measuredWidth = scrollHorizontal ? widthMeasureSpec : desiredWidth;
        int measuredHeight = scrollHorizontal ? desiredWidth : heightMeasureSpec;

        setMeasuredDimension(measuredWidth, measuredHeight);
        // Positions are recomputed after measuring, because every center depends on the current
        // width, height and padding.
        updatePositions();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        setMeasuredDimension(w, h);
        // A new size moves every center, so positions are computed again.
        updatePositions();
    }

    /**
     * 更新当前选中页的圆点位置或数字文本
     */
    public void setCurrentPageImmediate() {
        if (isShowAsDot) {
            if (mPageCount > 0) {
                // The dot form passes the mirrored index with the array for the current axis; the
                // text form builds the label, so page 1 of 5 reads "2/5", or "5/2" in
                // right-to-left locales.
                updateSelectedPositions(mPageCount - 1 - mCurrentPage, isScrollHorizontal() ? dotCentersX : dotCentersY);
            }
        } else {
            numText = isRtlLanguage()
                    ? mPageCount + "/" + (mCurrentPage + 1)
                    : (mCurrentPage + 1) + "/" + mPageCount;
        }
    }

    public void setPageCount(int pageCount) {
        // Only a changed count does any work; the positions are recomputed so the arrays match the
        // new count, followed by layout and redraw because the strip length changes.
        if (pageCount != mPageCount && mPageCount >= 0) {
            mPageCount = pageCount;
            updatePositions();
            requestLayout();
            invalidate();
        }
    }

    public void setRtlEnable(boolean enable) {
        // Only redraws; the selected coordinates keep their old mirroring until a later call
        // reaches updateSelectedPositions.
        isRtlEnabled = enable;
        invalidate();
    }

    public void setScrollDirection(int direction) {
        // Only stores the value; the sizes loaded by initDotSizes stay as they are, and the layout
        // follows at the next updatePositions.
        this.scrollDirection = direction;
    }

    public void setSelectedPage(int currentPageValue) {
        // A call with the same page or with no pages is ignored, so previousPage keeps its value.
        if (currentPageValue == mCurrentPage || mPageCount == 0) {
            return;
        }

        // Recorded before mCurrentPage changes, so updateSelectedPositions can place the
        // fading-out dot.
        previousPage = mCurrentPage;
        mCurrentPage = currentPageValue;

        setCurrentPageImmediate();
        invalidate();
    }

    public void startDotsAnimation() {
        // Listeners are removed before cancel; otherwise cancel would call the old end listener
        // and clear mIsTurnedPages for the fade that is about to start.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        // Runs from fromAlpha to toAlpha, and drawSelected reads each step through animatedValue.
        animator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        animator.setInterpolator(interpolator);
        animator.setDuration(animDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the flag so later draws show only the opaque selected dot.
                mIsTurnedPages = false;
                invalidate();
                HnLogger.info(TAG, "onAnimationEnd. ");
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}

/*
 * Hosts a bottom panel that the user drags between collapsed, anchored and expanded positions, and
 * that can be hidden. It expects exactly three children: main content at index 0, a shadow cover
 * inserted at index 1, and the sliding view at index 2. Every vertical position is a slide offset
 * from 0 (collapsed) to 1 (expanded), turned into a top coordinate by positionForSlide using the
 * sheetHeightRange measured in onMeasure. Touches pass through dispatchTouchEvent,
 * onInterceptTouchEvent and onTouchEvent into HwViewDragHelper; its DragCallback feeds positions
 * back to dragSheet, and computeSettleResult picks where a release settles. computeScroll then
 * animates each frame, and state changes reach listeners, the indicator, cover alphas, keyboard
 * padding and optional reflective blur.
 */
package com.hihonor.uikit.hwbottomsheet.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwbottomsheet.R;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.hihonor.uikit.hwcommon.utils.HwReflectUtil;
import com.hihonor.uikit.hwwidgetsafeinsets.widget.HwWidgetSafeInsets;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.CompatUtils;

/**
 * 可拖拽的底部面板控件
 */
public class HwBottomSheet extends ViewGroup {
    /**
     * Animation kinds passed to the drag helper's forced settle. CHANGE_STATE (0) is what
     * setSheetState and an ordinary release use.
     */
    public static final int ANIMATE_TYPE_CHANGE_STATE = 0;

    /**
     * Used by the entry animation; with needUpdateHeightInAnimation set, computeScroll re-reads
     * the expanded top on every frame for this type only.
     */
    public static final int ANIMATE_TYPE_FIRST_SHOW = 1;

    /**
     * Used by collapse() and snapToBottom when the panel moves to its bottom position.
     */
    public static final int ANIMATE_TYPE_HIDDEN = 2;

    /**
     * Picked by onViewReleased when onTouchEvent flagged that this release must spring back
     * instead of closing.
     */
    public static final int ANIMATE_TYPE_BOUNCE_BACK = 3;

    public static final int ANIMATE_TYPE_FIRST_SHOW_HALF = 4;

    private static final String TAG = "HwBottomSheet";

    /**
     * Sentinel for unset view ids and for an orientation not yet recorded; bindViews compares ids
     * against the literal -1, which is the same value.
     */
    private static final int NO_VALUE = -1;

    /**
     * Drag states compared against dragHelper.dragState and passed to setDragState; they must
     * match the values the helper uses.
     */
    private static final int STATE_IDLE = 0;

    private static final int STATE_DRAGGING = 1;

    private static final int STATE_SETTLING = 2;

    /**
     * Indicator thresholds: an offset of at least 0.98 counts as fully expanded and at most 0.02
     * as collapsed when picking an indicator animation.
     */
    private static final float ANCHOR_FULL_THRESHOLD = 0.98f;

    private static final float ANCHOR_ZERO_THRESHOLD = 0.02f;

    private static final float HALF_SLIDE_OFFSET = 0.5f;

    /**
     * dragSheet fades the minibar as 1 - offset * 7, so offset 0.1 gives alpha 0.3 and anything
     * above about 0.143 hides it.
     */
    private static final float MINIBAR_ALPHA_FACTOR = 7.0f;

    /**
     * On portrait tablets applyHeightGap lets the panel use 80% of the screen below the minimum
     * gap: height 2000 and gap 0 give 2000 - 1600 = 400 px of gap.
     */
    private static final float FULL_SCREEN_GAP_RATIO = 0.8f;

    /**
     * Release speed at or above which computeSettleResult treats a downward or upward release as
     * fast; also reported to SlideVelocityListener.
     */
    private static final int DEFAULT_VELOCITY_THRESHOLD = 7000;

    private static final float DEFAULT_DAMPING_FACTOR = 0.4f;

    /**
     * Extra 300 px added in three places that must stay in step: the sliding view is measured 300
     * taller, the drag content gets 300 more bottom padding, and the travel range subtracts 300,
     * so the expanded top lands exactly on heightGap.
     */
    private static final int DRAG_OFFSET_PX = 300;

    /**
     * Bundle key for the saved panel state; onRestoreInstanceState reads the same key.
     */
    private static final String SLIDING_STATE_KEY = "sliding_state";

    /**
     * Transaction code sent to the SurfaceFlinger binder in isMultiHdrStatusOn; only the integer
     * in the reply is used.
     */
    private static final int SURFACE_FLINGER_TRANSACT_CODE = 7102;

    /**
     * Method and class names resolved by reflection in the blur paths; when a class cannot be
     * loaded the error is logged and no blur is applied.
     */
    private static final String SET_BLUR_ENABLED_METHOD = "setBlurEnabled";

    private static final String SET_BLUR_CORNER_RADIUS_METHOD = "setBlurCornerRadius";

    private static final String GET_BLUR_FEATURE_ENABLED_METHOD = "getBlurFeatureEnabled";

    private static final String SET_BLUR_PROGRESS_METHOD = "setBlurProgress";

    private static final String LAYOUT_PARAMS_EX_CLASS = "com.hihonor.android.view.WindowManagerEx$LayoutParamsEx";

    private static final String ADD_HW_FLAGS_METHOD = "addHwFlags";

    private static final String SET_BLUR_STYLE_METHOD = "setBlurStyle";

    private static final String VIEW_EX_CLASS = "com.hihonor.android.view.ViewEx";

    private static final String WINDOW_MANAGER_EX_CLASS = "com.hihonor.android.view.WindowManagerEx";

    /**
     * Passed unchanged to addHwFlags in applyBlurFlags.
     */
    private static final int HW_FLAG_BLUR = 0x02000000;

    /**
     * Blur styles handed to setBlurStyle: the light and night pair is used for the drag view, the
     * two MAIN_ values for the main content.
     */
    private static final int BLUR_STYLE_LIGHT = 8;

    private static final int BLUR_STYLE_NIGHT = 9;

    private static final int MAIN_BLUR_STYLE_LIGHT = 103;

    private static final int MAIN_BLUR_STYLE_DARK = 107;

    /**
     * Used for both corner arguments of setBlurCornerRadius on the drag view.
     */
    private static final int BLUR_CORNER_RADIUS = 16;

    /**
     * The column system is always configured with type 4; when it reports 8 or 12 total columns,
     * updateColumnWidth enforces the 559 dp or 899 dp minimum width.
     */
    private static final int COLUMN_TYPE_FOUR = 4;

    private static final int COLUMN_EIGHT = 8;

    private static final int COLUMN_TWELVE = 12;

    private static final int COLUMN_COMPACT_MIN_WIDTH_DP = 559;

    private static final int COLUMN_WIDE_MIN_WIDTH_DP = 899;

    /**
     * Arguments for looking up the platform's status bar height dimension in initScreenMetrics.
     */
    private static final String RESOURCE_TYPE_DIMEN = "dimen";

    private static final String ANDROID_PACKAGE = "android";

    private static final String STATUS_BAR_HEIGHT_NAME = "status_bar_height";

    /**
     * Class names read by isTabletDevice; below Android S the properties class name is replaced by
     * a value read from NameConstants, which is why it is not final.
     */
    private static final String NAME_CONSTANTS_CLASS = "com.hihonor.uikit.hncompatibletools.utils.NameConstants";

    private static String SYSTEM_PROPERTIES_CLASS = "com.hihonor.android.os.SystemPropertiesEx";

    /**
     * 固定launcher minibar高度参数
     */
    private static final int LAUNCHER_DEFAULT_DP = 24;

    /**
     * Default collapsed height of 48 dp, used outside the launcher unless a manual sheet height or
     * hidden toolbar is configured, in which case the floor is 0.
     */
    private static final int HEADER_DEFAULT_DP = LAUNCHER_DEFAULT_DP * 2;

    /**
     * Top gap defaults: 40 dp in the launcher or desktop display, 8 dp otherwise.
     */
    private static final int DESKTOP_HEIGHT_GAP_DP = 40;

    private static final int DEFAULT_HEIGHT_GAP_DP = 8;

    /**
     * Static, so every constructor call rewrites it from the system property and all instances
     * share the last result.
     */
    private static boolean isTablet;

    /**
     * Current panel state; readAttributes may replace it with the XML initial state, and
     * checkMeasureSpec forces HIDDEN when the sliding view is not visible.
     */
    private SheetState sheetState = SheetState.COLLAPSED;

    // 进入拖动前的状态
    private SheetState lastSheetState = SheetState.COLLAPSED;

    // 上次的偏移量
    private int lastOffset;

    /**
     * Created in init; many methods dereference it without a null check, so they rely on the
     * constructor having run init.
     */
    private HwViewDragHelper dragHelper;

    /**
     * Only created when the context is an Activity; otherwise it stays null and keyboard changes
     * never reach onKeyboardChanged.
     */
    private KeyBoardListenerHelper keyboardListenerHelper;

    /**
     * Minimum distance between the expanded panel and the top; measureChild adds it as bottom
     * padding of the sliding view and onMeasure subtracts it from the travel range.
     */
    private int heightGap;

    /**
     * Visible height when collapsed; -1 until readAttributes runs, floored by applyMinSheetHeight,
     * and overwritten in onMeasure from the minibar's measured height when a minibar exists.
     */
    private int sheetHeight = -1;

    /**
     * Anchor as a pixel height; converted to anchorPoint only while it lies strictly between 0 and
     * sheetHeightRange.
     */
    private int anchorHeight = 0;

    private boolean miniBarIndicatorVisible = false;

    /**
     * Animated indicator drawables, either the built-in ones or those named by the user
     * attributes; loadIndicatorDrawables fills them.
     */
    private Drawable upToMiddleDrawable;

    private Drawable middleToDownDrawable;

    private Drawable downToMiddleDrawable;

    private Drawable middleUpAnimDrawable;

    /**
     * sheet_indicate高度
     */
    private int indicatorHeight;

    /**
     * Padding toggles; each setter applies only the difference, so the flag must reflect what was
     * last applied.
     */
    private boolean enableSafeBottom = true;

    private boolean adjustNavigationHeight = false;

    private boolean enableSafeHorizontal = true;

    /**
     * Set when the panel is driven to its bottom without a minibar or by snapToBottom; while true,
     * dispatchDraw ties coverShadowView's alpha to the animation progress. syncSheetVisibility
     * clears it.
     */
    private boolean forceHidden = false;

    /**
     * Read once in initScreenMetrics; applyHeightGap and getDefaultHeightGap depend on them.
     */
    private int statusBarHeight = 0;

    private int screenHeight = 0;

    /**
     * Latest navigation bar height from setNavigationHeight; applyNavigationPadding adds it to the
     * content only while adjustNavigationHeight is on.
     */
    private int navigationHeight;

    // 已经加到拖动内容底部的导航栏高度
    private int navigationOffsetApplied;

    /**
     * Pixels the top travels between slide offset 0 and 1; computed in onMeasure and read by
     * positionForSlide, slideFromOffset and the drag callback.
     */
    private int sheetHeightRange;

    /**
     * View a gesture must start on to be dragged (isTouchOnDragView); defaults to the sliding view
     * when no id was given.
     */
    private View dragView;

    /**
     * Nested scrolling child; handleTouchMove lets it consume moves while it can still scroll.
     */
    private View scrollableView;

    /**
     * Bar shown while collapsed; its measured height sets sheetHeight and its alpha is the inverse
     * of the content's.
     */
    private View miniBarView;

    /**
     * View that receives the top, bottom, safe-area, navigation and keyboard padding; falls back
     * to dragView.
     */
    private View dragContentView;

    /**
     * Content behind the panel; addView adds sheetHeight to its bottom padding and the blur calls
     * target it.
     */
    private View mainContentView;

    /**
     * Child at index 2, the view the drag helper moves; bound by checkMeasureSpec and
     * ensureShadowCover.
     */
    private View slideView;

    private HwColumnSystem columnSystem;

    private Context context;

    /**
     * addView wraps the child whose id matches this in a DragOuterLayoutView.
     */
    private int dragViewId = NO_VALUE;

    private int scrollableViewId;

    private int miniBarViewId;

    private int dragContentViewId;

    private int mainContentViewId;

    /**
     * Fraction of the width given to the sliding view, in (0, 1]; getSheetWidthPercent ignores it
     * when columns are enabled.
     */
    private float sheetWidthPercent = 1.0F;

    /**
     * Horizontal shift that centres the narrowed sliding view; set in measureChild and applied in
     * layoutChild.
     */
    private int sheetLeftOffset;

    private boolean enableColumn;

    /**
     * Column width used when columns are on; compact and wide minima are the dp floors converted
     * to pixels in updateColumnWidth.
     */
    private int columnWidth;

    private int compactColumnWidth;

    private int wideColumnWidth;

    /**
     * 记录方向防止重复调用回调方法
     */
    private int orientation = NO_VALUE;

    /**
     * 控制touch事件是否可用的标识
     */
    private boolean touchEnabled;

    /**
     * 点击操作监听器
     */
    private SheetClickListener clickListener;

    /**
     * Set when a gesture starts off the drag view or turns horizontal; while set, tryCaptureView
     * refuses the sliding view and dispatchTouchEvent skips tracking until the next DOWN, where
     * isTouchOnDragView clears it.
     */
    private boolean touchRejected;

    /**
     * 手势是否交给子view滚动
     */
    private boolean nestedScrollActive;

    /**
     * Wrapper inflated around the drag view in addView; holds the indicator when enabled.
     */
    private DragOuterLayoutView dragOuterLayoutView;

    // 是否显示indicate
    private boolean indicateEnable = true;

    // 上次加到滑动视图底部的heightGap
    private int paddingDelta;

    /**
     * Anchor as a fraction of the travel range in (0, 1]; 1.0 makes the anchored position equal
     * the expanded one.
     */
    private float anchorPoint = 1.0F;

    /**
     * Resource ids of user indicator drawables, -1 when unset; the custom indicator is used only
     * when all seven are set.
     */
    private int upToMiddleDrawableId = -1;

    private int middleToDownDrawableId = -1;

    private int downToMiddleDrawableId = -1;

    private int middleToUpDrawableId = -1;

    private int downDrawableId = -1;

    private int middleDrawableId = -1;

    private int upDrawableId = -1;

    private IndicateView indicateView;

    private CoverAlphaView coverAlphaView;

    private CoverShadowView coverShadowView;

    /**
     * Tops at slide offset 0 and 1, recomputed after each layout; dispatchDraw divides by their
     * difference to get progress.
     */
    private int collapsedOffset;

    private int expandedOffset;

    /**
     * lastTouch holds the previous event for per-move deltas in handleTouchMove; start holds the
     * DOWN point for total drift and for the scrollable-area test.
     */
    private float lastTouchX;

    private float lastTouchY;

    private float startX;

    private float startY;

    /**
     * While true, onLayout runs refreshLayoutState, and setStateWithAnimation only records the new
     * state for the coming layout to place.
     */
    private boolean needsLayout = true;

    private boolean usedInLauncher = false;

    private boolean usedInResolver = false;

    private boolean enableManualSheetHeight = false;

    private boolean displayInDesktop = false;

    private boolean displayFullScreen = false;

    /**
     * animateWhenCreate gates the entry slide-in; animateWhenExit gates the close on an outside
     * tap.
     */
    private boolean animateWhenCreate = true;

    private boolean animateWhenExit = true;

    private HwWidgetSafeInsets safeInsets = new HwWidgetSafeInsets(this);

    /**
     * Caches whether blur is currently enabled on the main content so dispatchDraw toggles it only
     * when progress crosses 0; blurActive becomes true only after main-content blur was applied.
     */
    private boolean blurEnabledFlag = true;

    private boolean blurActive = false;

    private boolean enableMinibar = true;

    private boolean enableAnchor = true;

    /**
     * 控制横屏态设置锚点应用场景
     */
    private boolean allowAnchorLandscapePhone = false;

    private boolean allowAnchorLandscapeTablet = false;

    /**
     * When null, isEnableSlideClose is always true; otherwise notifyCloseTemp calls it whenever a
     * close is requested that sliding may not perform.
     */
    private CloseTempListener closeTempListener;

    private boolean enableSlideCloseFlag = true;

    /**
     * 固定minibar标识
     */
    private boolean fixedMinibar = false;

    /**
     * -1 until the first keyboard report; used to ignore an initial zero height and repeated
     * heights.
     */
    private int lastKeyboardHeight = -1;

    /**
     * Bottom padding currently added to the content for the keyboard; -1 before any keyboard has
     * been shown.
     */
    private int keyboardOffset = -1;

    /**
     * State to return to when the keyboard hides, if the user did not move the panel meanwhile.
     */
    private SheetState stateBeforeKeyboard = null;

    /**
     * Set by move events and by state changes not triggered by the keyboard; cleared after every
     * keyboard event, and it decides whether hiding the keyboard restores stateBeforeKeyboard.
     */
    private boolean stateChangedByUser = false;

    /**
     * Guarded by its own monitor in add, remove and both notify paths.
     */
    private final List<SheetSlideListener> slideListeners = new ArrayList<>(5);

    private SlideVelocityListener slideVelocityListener;

    private ScrollChildListener scrollChildListener;

    /**
     * 0 at collapsed, 1 at expanded; it goes negative below the collapsed top (HIDDEN).
     */
    private float slideOffset;

    private int velocityThreshold = DEFAULT_VELOCITY_THRESHOLD;

    /**
     * true when no touch is active; set false on DOWN or MOVE in onTouchEvent and true on UP,
     * CANCEL or POINTER_UP.
     */
    private boolean touchEnded = true;

    /**
     * Remembers that the gesture began outside the panel, so an outside close needs both its DOWN
     * and UP outside.
     */
    private boolean outsideTouchDown = false;

    /**
     * Computed in onTouchEvent; onViewReleased uses it to choose the bounce-back animation.
     */
    private boolean slideCloseOnRelease = false;

    /**
     * Set on the first dispatchDraw, which also starts the entry animation; until then
     * syncSlideOffset keeps the offset at 0 when animating in.
     */
    private boolean initialLayoutDone = false;

    private boolean enableKeyboardListen = true;

    private boolean keyboardOutside = false;

    private boolean rememberKeyboardState = true;

    private boolean useHiddenToolbar = false;

    private boolean enableOutsideClose = true;

    private boolean enableMinibarClick = true;

    // 是否响应BS外部的触摸
    private boolean enableTouchOutside = true;

    /**
     * 是否带圆角
     */
    private boolean useRoundCorner = true;

    /**
     * When true, the entry animation is posted instead of run inside the first draw.
     */
    private boolean springInterpolatorFlag = false;

    private float dampingFactor = DEFAULT_DAMPING_FACTOR;

    private boolean enableLayerType = true;

    // 是否为首次滑入
    private boolean firstSlideIn;

    private boolean hasUserIndicator;

    /**
     * CoverAlphaView是否clip外遮罩
     */
    private boolean coverAlphaClip;

    /**
     * Drag view背景颜色
     */
    private int dragViewColor;

    /**
     * Indicate颜色
     */
    private int indicatorColor;

    /**
     * CoverAlphaView颜色
     */
    private int coverAlphaColor;

    /**
     * Top padding of dragContentView before setDragContentPadding added sheetHeight;
     * setDragContentExtraTopPadding rebuilds the top from it so repeated height changes do not add
     * up.
     */
    private int dragContentOriginTop = 0;

    /**
     * 构造函数
     *
     * @param context 当前使用的上下文环境
     */
    public HwBottomSheet(Context context) {
        this(context, null);
    }

    public HwBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 当前使用的上下文环境
     * @param attrs   渲染参数
     * @param defStyle 默认样式
     */
    public HwBottomSheet(Context context, AttributeSet attrs, int defStyle) {
        // init runs right after the base constructor so attributes, drag helper and metrics exist
        // before children are added by inflation.
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // Views are looked up here because findViewById only sees the children once inflation has
        // finished.
        super.onFinishInflate();
        // 完成控件绑定初始化
        bindViews();
    }

    /**
     * 添加Sheet滑动监听事件
     *
     * @param listener 监听事件方法（回调方法）
     */
    public void addSheetSlideListener(SheetSlideListener listener) {
        // Null is ignored; the same listener added twice is kept twice and notified twice.
        synchronized (slideListeners) {
            if (listener != null) {
                slideListeners.add(listener);
            }
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The indexed overload used by ensureShadowCover does not pass through this override, so
        // only inflated or externally added children are wrapped or padded here.
        if (child == null || params == null) {
            HnLogger.warning(TAG, "addView: Parameters are null!");
            return;
        }
        // The drag view is replaced by its inflated wrapper; if inflation fails the child is not
        // added at all.
        if (child.getId() == dragViewId) {
            DragOuterLayoutView layoutView = inflateDragLayout(child);
            child = layoutView;
            dragOuterLayoutView = layoutView;
            if (layoutView == null) {
                HnLogger.warning(TAG, "addView: indicator's layout might be null!");
                return;
            }
        } else if (child.getId() == mainContentViewId) {
            // Leaves room for the collapsed panel below the main content; the amount is fixed at
            // the sheetHeight in effect when the child is added.
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), child.getPaddingBottom() + sheetHeight);
        }
        super.addView(child, params);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams && super.checkLayoutParams(params);
    }

    /**
     * 尝试关闭BottomSheet
     *
     * @return 是否允许滑动关闭
     */
    public boolean collapse() {
        // Already closed counts as success. Otherwise the COLLAPSED request goes through
        // setStateWithAnimation, which settles to the minibar, snaps to the bottom or calls the
        // close listener, and the return tells whether sliding closed is allowed.
        if (getSheetState() == SheetState.COLLAPSED || getSheetState() == SheetState.HIDDEN) {
            return true;
        }
        setSheetStateDelayed(SheetState.COLLAPSED, ANIMATE_TYPE_HIDDEN);
        return isEnableSlideClose();
    }

    /**
     * 强制关闭bottomsheet
     */
    public void collapseByForce() {
        // Goes straight to the bottom and marks forceHidden, skipping the minibar and
        // close-listener checks of collapse().
        snapToBottom();
    }

    @Override
    public void computeScroll() {
        // Drives the drag helper's settle animation one frame at a time and asks for the next
        // frame while it is still settling.
        HwViewDragHelper helper = dragHelper;
        if (helper == null) {
            return;
        }
        boolean keepGoing = true;
        // With per-frame height updates, the first-show target is re-read as the current expanded
        // top; MIN_VALUE means no override for other animation types.
        if (helper.needUpdateHeightInAnimation) {
            if (helper.animateType == ANIMATE_TYPE_FIRST_SHOW) {
                helper.updatedFinalTop = positionForSlide(1.0F);
            } else {
                helper.updatedFinalTop = Integer.MIN_VALUE;
            }
        }
        if (helper.capturedView != null && helper.dragState == STATE_SETTLING) {
            boolean isScrolling = helper.scroller.computeScrollOffset();
            int currX = helper.scroller.getCurrX();
            int currY = helper.scroller.getCurrY();
            int dx = currX - helper.capturedView.getLeft();
            int dy = currY - helper.capturedView.getTop();
            if (helper.needUpdateHeightInAnimation) {
                int startTop = helper.scroller.getStartY();
                int finalTop = helper.scroller.getFinalY();
                int updatedTop = helper.updatedFinalTop;
                // Rescales progress onto the new target: start 1000, old final 400, new target 300
                // and scroller at 700 give fraction 0.5, so the view goes to 1000 - 350 = 650.
                if (updatedTop != Integer.MIN_VALUE && finalTop != updatedTop) {
                    int range = finalTop - startTop;
                    if (range != 0) {
                        // 按新的目标高度等比例换算当前位置
                        currY = (int) ((float) (currY - startTop) / range * (updatedTop - startTop)) + startTop;
                        dy = currY - helper.capturedView.getTop();
                    }
                }
            }
            // If the scroller stopped short of its target, the view is not moved; keepGoing stays
            // true, so another frame is requested.
            if (!isScrolling && dy != 0) {
                HnLogger.warning("HwViewDragHelper",
                        "continueSettling return true, isContinueScrolling = false, deltaY = " + dy);
            } else {
                helper.dragTo(currX, currY, dx, dy);
                int finalTop = helper.needUpdateHeightInAnimation ? helper.updatedFinalTop : helper.scroller.getFinalY();
                // The end test uses the overridden target when per-frame updates are on, so the
                // animation stops at the new height, not the scroller's original final Y.
                boolean reachedEnd = currX == helper.scroller.getFinalX() && currY == finalTop;
                if (isScrolling && reachedEnd) {
                    helper.scroller.abortAnimation();
                    if (helper.needUpdateHeightInAnimation) {
                        helper.updatedFinalTop = Integer.MIN_VALUE;
                    }
                    isScrolling = helper.scroller.isFinished();
                }
                if (!isScrolling) {
                    // Going idle is posted rather than done inline, so the state change and its
                    // callback happen after this frame.
                    helper.parentView.post(helper.setIdleRunnable);
                }
                if (helper.dragState != STATE_SETTLING) {
                    keepGoing = false;
                }
            }
        } else {
            keepGoing = false;
        }
        if (keepGoing) {
            // A disabled sheet stops its animation instead of scheduling more frames.
            if (!isEnabled()) {
                dragHelper.abort();
                return;
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // animOffset控制遮罩和模糊的进度
        float animOffset = (collapsedOffset - (slideView.getTop() + slideView.getTranslationY())) / (collapsedOffset - expandedOffset);
        animOffset = Math.min(Math.max(0.0F, animOffset), 1.0F);
        // The alpha cover is never added as a child, so it is created on demand and drawn here
        // over the children with the current progress.
        if (coverAlphaView == null) {
            ensureCoverAlpha(getContext());
        }
        if (coverAlphaView != null) {
            coverAlphaView.drawByParent(canvas, animOffset, slideView);
        }

        if (blurActive) {
            // At progress exactly 0 blur on the main content is turned off once; any non-zero
            // progress turns it back on and pushes the progress as blur strength.
            if (Float.compare(animOffset, 0.0F) == 0 && blurEnabledFlag) {
                try {
                    Class<?> viewExClass = Class.forName(VIEW_EX_CLASS);
                    HwReflectUtil.callMethod(
                            null,
                            SET_BLUR_ENABLED_METHOD,
                            new Class<?>[]{View.class, boolean.class},
                            new Object[]{mainContentView, false},
                            viewExClass
                    );
                    blurEnabledFlag = false;
                } catch (ClassNotFoundException error) {
                    HnLogger.error(TAG, error.getMessage());
                }
            }
            if (Float.compare(animOffset, 0.0F) != 0) {
                if (!blurEnabledFlag) {
                    try {
                        Class<?> viewExClass = Class.forName(VIEW_EX_CLASS);
                        HwReflectUtil.callMethod(
                                null,
                                SET_BLUR_ENABLED_METHOD,
                                new Class<?>[]{View.class, boolean.class},
                                new Object[]{mainContentView, true},
                                viewExClass
                        );
                        blurEnabledFlag = true;
                    } catch (ClassNotFoundException error) {
                        HnLogger.error(TAG, error.getMessage());
                    }
                }
                HwReflectUtil.callMethod(
                        null,
                        SET_BLUR_PROGRESS_METHOD,
                        new Class<?>[]{View.class, float.class},
                        new Object[]{mainContentView, animOffset},
                        WINDOW_MANAGER_EX_CLASS
                );
            }
        }
        // Only while forced to the bottom does the shadow cover fade with the panel.
        if (coverShadowView != null && isForceHidden()) {
            coverShadowView.setAlpha(animOffset);
        }
        // 首次绘制时启动入场动画
        if (!initialLayoutDone) {
            initialLayoutDone = true;
            // With springInterpolatorFlag set, the entry animation is posted to run after this
            // draw pass rather than inside it.
            if (!springInterpolatorFlag) {
                startEntryAnimation();
            } else {
                post(new Runnable() {
                    @Override
                    public final void run() {
                        startEntryAnimation();
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            HnLogger.warning(TAG, "dispatchTouchEvent:Parameter motionEvent is null!");
            return false;
        }
        int action = motionEvent.getActionMasked();
        // Any finger lifting or a cancel marks the touch as ended, before the outside-close check
        // reads state.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_POINTER_UP) {
            touchEnded = true;
        }
        // An outside tap closes the panel only if both DOWN and UP fall outside it, outside close
        // is enabled and the panel is open; the event is still dispatched to children.
        if (isAnimateWhenExit()) {
            if (action == MotionEvent.ACTION_UP) {
                if (isTouchOutsideSheet(motionEvent) && enableOutsideClose) {
                    if (sheetState != SheetState.COLLAPSED && sheetState != SheetState.HIDDEN && outsideTouchDown) {
                        outsideTouchDown = false;
                        setSheetState(SheetState.COLLAPSED);
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            outsideTouchDown = isTouchOutsideSheet(motionEvent) && enableOutsideClose;
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_POINTER_UP) {
            outsideTouchDown = false;
        }
        // Tracking runs only for accepted gestures (or a new DOWN) on an enabled, visible panel;
        // MOVE is routed through handleTouchMove to choose between child scrolling and dragging
        // the panel.
        if ((!touchRejected || action == MotionEvent.ACTION_DOWN) && isTouchEnabled()) {
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = x;
                    lastTouchY = y;
                    nestedScrollActive = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    return handleTouchMove(x, y, motionEvent);
                case MotionEvent.ACTION_UP:
                    // After a gesture handled by a nested scroll child, the helper is reset to
                    // idle so the next gesture starts clean.
                    if (nestedScrollActive) {
                        dragHelper.setDragState(STATE_IDLE);
                        nestedScrollActive = false;
                    }
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new HwBottomSheet.LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new HwBottomSheet.LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Margin params keep their margins; other params are copied and get weight 0.
        return params instanceof ViewGroup.MarginLayoutParams ? new HwBottomSheet.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new HwBottomSheet.LayoutParams(params);
    }

    /**
     * 获取Bottom Sheet锚点高度
     *
     * @return 锚点高度
     */
    public int getAnchorHeight() {
        return anchorHeight;
    }

    /**
     * 获取锚点
     *
     * @return 锚点位置参数
     */
    public float getAnchorPoint() {
        return anchorPoint;
    }

    public CloseTempListener getCloseTempListener() {
        return closeTempListener;
    }

    /**
     * 获取CoverAlphaView
     *
     * @return CoverAlphaView
     */
    public View getCoverAlphaView() {
        return coverAlphaView;
    }

    /**
     * 获取CoverShadowView
     *
     * @return CoverShadowView
     */
    public CoverShadowView getCoverShadowView() {
        return coverShadowView;
    }

    /**
     * 获取阻尼系数
     *
     * @return 阻尼系数
     */
    public float getDampingFactor() {
        if (dragHelper != null) {
            return dragHelper.dampingFactor;
        }
        return dampingFactor;
    }

    /**
     * 获取DragOuterLayoutView
     *
     * @return DragOuterLayoutView
     */
    public View getDragOuterLayoutView() {
        return dragOuterLayoutView;
    }

    public int getHeightGap() {
        return heightGap;
    }

    /**
     * 获取IndicateView
     *
     * @return IndicateView
     */
    public IndicateView getIndicateView() {
        return indicateView;
    }

    public ScrollChildListener getScrollChildListener() {
        return scrollChildListener;
    }

    /**
     * 获取当前的Bottom Sheet收起时的高度
     *
     * @return sheetHeight 当前的Bottom Sheet高度
     */
    public int getSheetHeight() {
        return sheetHeight;
    }

    public SheetState getSheetState() {
        return sheetState;
    }

    /**
     * 获取宽度占比
     *
     * @return 宽度占比
     */
    public float getSheetWidthPercent() {
        // Column mode sizes the panel from columnWidth, so the percentage must not narrow it
        // again.
        if (isEnableColumn()) {
            return 1.0F;
        }
        return sheetWidthPercent;
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    public SlideVelocityListener getSlideVelocityListener() {
        return slideVelocityListener;
    }

    public int getVelocityThreshold() {
        return velocityThreshold;
    }

    public boolean isAdjustNavigationHeight() {
        return adjustNavigationHeight;
    }

    public boolean isAllowAnchorLandscapePhone() {
        return enableAnchor && allowAnchorLandscapePhone;
    }

    public boolean isAllowAnchorLandscapeTablet() {
        return enableAnchor && allowAnchorLandscapeTablet;
    }

    public boolean isAnimateWhenCreate() {
        return animateWhenCreate;
    }

    public boolean isAnimateWhenExit() {
        return animateWhenExit;
    }

    public boolean isDisplayFullScreen() {
        return displayFullScreen;
    }

    public boolean isDisplayInDesktop() {
        return displayInDesktop;
    }

    public boolean isEnableAnchor() {
        // In landscape, anchors need enableAnchor plus the flag for the device type; portrait uses
        // enableAnchor alone.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isTablet) {
                return isAllowAnchorLandscapeTablet();
            }
            return isAllowAnchorLandscapePhone();
        }
        return enableAnchor;
    }

    public boolean isEnableColumn() {
        return enableColumn;
    }

    public boolean isEnableKeyboardListen() {
        return enableKeyboardListen;
    }

    public boolean isEnableMinibar() {
        return enableMinibar;
    }

    public boolean isEnableSafeBottom() {
        return enableSafeBottom;
    }

    public boolean isEnableSafeHorizontal() {
        return enableSafeHorizontal;
    }

    public boolean isEnableSlideClose() {
        // Sliding closed is always allowed without a close listener, and when a minibar exists to
        // collapse to; only otherwise does the flag decide.
        if (closeTempListener == null) {
            return true;
        }
        if (isEnableMinibar()) {
            return true;
        }
        return enableSlideCloseFlag;
    }

    public boolean isEnableTouchOutside() {
        return enableTouchOutside;
    }

    public boolean isFixedMinibar() {
        // The fixed-minibar mode counts only once a minibar view is bound.
        return fixedMinibar && miniBarView != null;
    }

    public boolean isIndicateEnable() {
        return indicateEnable;
    }

    public boolean isKeyboardOutside() {
        return keyboardOutside;
    }

    public boolean isMiniBarIndicatorVisible() {
        return miniBarIndicatorVisible;
    }

    public boolean isRememberKeyboardState() {
        return rememberKeyboardState;
    }

    public boolean isSpringInterpolatorEnable() {
        // Reads the drag helper directly, so it needs init to have run.
        return dragHelper.springInterpolatorEnabled;
    }

    public boolean isTouchEnabled() {
        // Dragging requires an enabled view, touch turned on, a bound sliding view and a panel
        // that is not HIDDEN.
        return isEnabled() && touchEnabled && slideView != null && sheetState != SheetState.HIDDEN;
    }

    public boolean isUseHiddenToolbar() {
        return useHiddenToolbar;
    }

    public boolean isUseRoundCorner() {
        return useRoundCorner;
    }

    public boolean isUsedInLauncher() {
        return usedInLauncher;
    }

    public void notifyConfigurationChanged() {
        // Recomputes column width first because the visibility sync may request a layout that uses
        // it.
        updateColumnSystem();
        syncSheetVisibility();
    }

    /**
     * 通知配置更新
     *
     * @param newConfig 系统配置
     */
    public void notifyConfigurationChanged(Configuration newConfig) {
        if (newConfig == null) {
            HnLogger.error(TAG, "notifyConfigurationChanged, newConfig is null!");
            return;
        }
        int newOrientation = newConfig.orientation;
        // Records the new orientation before the shared update so isEnableAnchor reads the right
        // mode.
        if (orientation == NO_VALUE || orientation != newOrientation) {
            orientation = newOrientation;
        }
        notifyConfigurationChanged();
        // 正在归位时直接移动到终点
        HwViewDragHelper dragHelper = this.dragHelper;
        // A settle in progress jumps to its final position and goes idle, so the panel does not
        // animate towards coordinates from the old configuration.
        if (dragHelper.capturedView != null && dragHelper.dragState == STATE_SETTLING) {
            boolean keepScrolling = dragHelper.scroller.computeScrollOffset();
            int finalX = dragHelper.scroller.getFinalX();
            int finalY = dragHelper.scroller.getFinalY();
            int moveX = finalX - dragHelper.capturedView.getLeft();
            int moveY = finalY - dragHelper.capturedView.getTop();
            // Same guard as computeScroll: a finished scroller with remaining distance is logged
            // and left as is.
            if (!keepScrolling && moveY != 0) {
                HnLogger.warning("HwViewDragHelper",
                        "continueSettling return true, isContinueScrolling = false, deltaY = " + moveY);
            } else {
                dragHelper.dragTo(finalX, finalY, moveX, moveY);
                dragHelper.scroller.abortAnimation();
                dragHelper.setDragState(STATE_IDLE);
            }
        }
    }

    /**
     * 应用 Bottom Sheet 窗口内部的插图尺寸
     *
     * @param insets 窗口插图信息 {@link android.view.WindowInsets}
     * @return {@link android.view.WindowInsets}
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Cutout-safe insets are recorded here and applied to the drag view's horizontal padding
        // during layout.
        safeInsets.updateWindowInsets(insets);
        return super.onApplyWindowInsets(insets);
    }

    /**
     * 处理键盘插图事件
     *
     * @param view    控件
     * @param insets  窗口插图信息
     */
    public void onApplyWindowInsetsForKeyboard(final View view, final WindowInsets insets) {
        // Does nothing when no keyboard helper exists, which is the case for non-Activity
        // contexts.
        if (keyboardListenerHelper != null) {
            keyboardListenerHelper.onWindowInsetsChanged(view, insets);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Records the drag view's current padding as the base that the safe-inset padding starts
        // from.
        refreshDragViewPadding();
        // 强制刷新页面位置
        needsLayout = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        notifyConfigurationChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        needsLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = false;
        if (event == null) {
            HnLogger.warning(TAG, "onInterceptTouchEvent:Parameter motionEvent is null!");
            return false;
        }
        // When touch is unavailable or a child is scrolling, the helper is aborted and children
        // keep the gesture.
        if (!isTouchEnabled() || nestedScrollActive) {
            dragHelper.abort();
            return false;
        }
        // With outside touches disabled, touches above or beside an open panel are intercepted so
        // the content behind never receives them.
        if (!enableTouchOutside && isTouchOutsideSheet(event) && getSheetState() != SheetState.HIDDEN
                && getSheetState() != SheetState.COLLAPSED) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A gesture starting off the drag view is rejected for its whole length;
            // isTouchOnDragView also records the start point.
            if (!isTouchOnDragView(event)) {
                dragHelper.cancel();
                touchRejected = true;
                return false;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Once the finger moves horizontally past the touch slop, the gesture is given up so
            // horizontal children can scroll.
            if (!isNotHorizontalSwipe(event)) {
                dragHelper.cancel();
                touchRejected = true;
                return false;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A release during a drag is handed to the helper here, since children would otherwise
            // receive the UP.
            if (dragHelper.dragState == STATE_DRAGGING) {
                dragHelper.processTouchEvent(event, false);
                return true;
            }
        }
        HwViewDragHelper helper = dragHelper;
        // While settling, intercepting stops here and returns false.
        if (helper.dragState == STATE_SETTLING) {
            HnLogger.error("HwViewDragHelper", "shouldInterceptTouchEvent: STATE_SETTLING!");
            return intercept;
        }
        int helperAction = event.getActionMasked();
        // A new DOWN clears any stale helper state before tracking starts again.
        if (helperAction == MotionEvent.ACTION_DOWN) {
            helper.cancel();
        }
        if (helper.velocityTracker == null) {
            helper.velocityTracker = VelocityTracker.obtain();
        }
        helper.velocityTracker.addMovement(event);
        int actionIndex = event.getActionIndex();
        // Interception logic applied by this view: record initial pointer positions, then watch
        // moves until one passes the slop on a draggable view and gets captured.
        switch (helperAction) {
            case MotionEvent.ACTION_DOWN: {
                int pointerId = event.getPointerId(0);
                float x = event.getX();
                float y = event.getY();
                helper.saveInitialMotion(x, y, pointerId);
                View touchedView = helper.findTopChildUnder((int) x, (int) y);
                if (helper.dragState == STATE_SETTLING && touchedView == helper.capturedView) {
                    helper.tryCaptureViewForDrag(touchedView, pointerId);
                }
                helper.checkEdgeTouched(pointerId);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (helper.initialMotionX != null && helper.initialMotionY != null) {
                    int pointerCount = event.getPointerCount();
                    boolean validPointers = true;
                    for (int i = 0; i < pointerCount; i++) {
                        int pointerId = event.getPointerId(i);
                        // An unknown pointer stops the loop and also prevents saving last motion
                        // for this event.
                        if (!helper.isValidPointer(pointerId, helper.initialMotionX, helper.initialMotionY)) {
                            validPointers = false;
                            break;
                        }
                        float x = event.getX(i);
                        float y = event.getY(i);
                        float dx = x - helper.initialMotionX[pointerId];
                        float dy = y - helper.initialMotionY[pointerId];
                        View touchedView = helper.findTopChildUnder((int) x, (int) y);
                        boolean pastSlop = helper.checkTouchSlop(touchedView, dx, dy);
                        // Past the slop, if clamping leaves the view where it is in both
                        // directions, checking stops without capturing.
                        if (pastSlop) {
                            // 视图在任何方向都无法移动时停止检查
                            int top = touchedView.getTop();
                            int offsetY = (int) dy;
                            int newTop = helper.callback.clampViewPositionVertical(touchedView, top + offsetY, offsetY);
                            int left = touchedView.getLeft();
                            int offsetX = (int) dx;
                            int newLeft = helper.callback.clampViewPositionHorizontal(touchedView, left + offsetX, offsetX);
                            int horizontalRange = helper.callback.getViewHorizontalDragRange(touchedView);
                            int verticalRange = helper.callback.getViewVerticalDragRange(touchedView);
                            boolean canMoveHorizontal = newLeft != left && horizontalRange >= 0;
                            boolean canMoveVertical = newTop != top && verticalRange >= 0;
                            if (!canMoveHorizontal && !canMoveVertical) {
                                break;
                            }
                        }
                        helper.reportNewEdgeDrags(dx, dy, pointerId);
                        // Stops scanning pointers as soon as the helper is dragging or a pointer
                        // manages to capture the view.
                        if (helper.dragState == STATE_DRAGGING
                                || (pastSlop && helper.tryCaptureViewForDrag(touchedView, pointerId))) {
                            break;
                        }
                    }
                    if (validPointers) {
                        helper.saveLastMotion(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.cancel();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointerId = event.getPointerId(actionIndex);
                float x = event.getX(actionIndex);
                float y = event.getY(actionIndex);
                helper.saveInitialMotion(x, y, pointerId);
                int state = helper.dragState;
                if (state == STATE_SETTLING) {
                    View touchedView = helper.findTopChildUnder((int) x, (int) y);
                    if (touchedView == helper.capturedView) {
                        helper.tryCaptureViewForDrag(touchedView, pointerId);
                    }
                } else if (state == STATE_IDLE) {
                    helper.checkEdgeTouched(pointerId);
                } else {
                    HnLogger.warning("HwViewDragHelper", "interceptActionPointerDown: Wrong drag view state!");
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                helper.clearMotionHistory(event.getPointerId(actionIndex));
                break;
            default:
                break;
        }
        // Intercepts only once the helper has entered the dragging state.
        intercept = helper.dragState == STATE_DRAGGING;
        return intercept;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int orientationNew = context.getResources().getConfiguration().orientation;
        // An orientation change is detected during measure too, so column width and visibility are
        // refreshed before sizes are computed.
        if (orientation == NO_VALUE) {
            orientation = orientationNew;
        } else if (orientation != orientationNew) {
            orientation = orientationNew;
            notifyConfigurationChanged();
        }
        // Fewer or more than three children, an UNSPECIFIED mode or a missing sliding view ends
        // measuring early.
        final boolean isValid = checkMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        if (!isValid) {
            return;
        }
        // 获取内容的宽度、高度
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // These are plain sizes without padding; measureChild takes sizes despite its parameter
        // names and builds specs itself.
        final int widthPadding = widthSize - getPaddingLeft() - getPaddingRight();
        final int heightPadding = heightSize - getPaddingTop() - getPaddingBottom();

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            measureChild(i, widthPadding, heightPadding);
            // Read inside the loop, so the height used for the range is the minibar's height after
            // the iteration that measured its container.
            if (miniBarView != null) {
                if (miniBarIndicatorVisible) {
                    sheetHeight = miniBarView.getMeasuredHeight();
                } else {
                    sheetHeight = miniBarView.getMeasuredHeight() + indicatorHeight;
                }
            }
            if (getChildAt(i) == slideView) {
                // With slideView measured at 2300, sheetHeight 150 and heightGap 100, the range is
                // 2300 - 150 - 100 - 300 = 1750; without a minibar it is 2300 - 100 - 300 = 1900.
                sheetHeightRange = isEnableMinibar() ? (slideView.getMeasuredHeight() - sheetHeight - heightGap - DRAG_OFFSET_PX) : (slideView.getMeasuredHeight() - heightGap - DRAG_OFFSET_PX);
                // 锚点
                if (anchorHeight > 0 && anchorHeight < sheetHeightRange) {
                    anchorPoint = (float) anchorHeight / sheetHeightRange;
                    if (indicateView != null) {
                        indicateView.setAnchor(anchorPoint);
                    }
                }
            }
        }
        // Takes the given sizes whatever the spec mode; checkMeasureSpec has already rejected
        // UNSPECIFIED.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = null;
        if (state instanceof Bundle) {
            // A missing or foreign value falls back to COLLAPSED; a restored state is reconciled
            // with the minibar setting.
            Serializable serializable = ((Bundle) state).getSerializable(SLIDING_STATE_KEY);
            if (serializable == null || !(serializable instanceof SheetState)) {
                sheetState = SheetState.COLLAPSED;
            } else {
                sheetState = (SheetState) serializable;
                syncSheetVisibility();
            }
            superState = ((Bundle) state).getParcelable("superState");
            // Without a saved parent state the base restore is skipped.
            if (superState == null) {
                HnLogger.warning(TAG, "Superstate is null!");
                return;
            }
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        // 存储Bottom Sheet状态
        state.putSerializable(SLIDING_STATE_KEY, sheetState == SheetState.DRAGGING ? lastSheetState : sheetState);
        return state;
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change forces the next layout to recompute positions.
        if (h == oldh && w == oldw) {
            return;
        }
        // 强制刷新页面位置
        needsLayout = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 检查当前是否可以被滑动
        if (!isEnabled() || !isTouchEnabled()) {
            return super.onTouchEvent(event);
        }
        boolean closeOnRelease = false;
        // On DOWN and MOVE: if sliding closed is not allowed and the panel is at or below the
        // anchor (or anchors are off), a release must bounce back; the flag also reaches
        // onViewReleased.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            touchEnded = false;
            if (!isEnableSlideClose() && (!isEnableAnchor() || Float.compare(slideOffset, anchorPoint) <= 0)) {
                closeOnRelease = true;
            }
            slideCloseOnRelease = closeOnRelease;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            stateChangedByUser = true;
        }
        // Every event, including UP, goes to the helper, and this view always consumes it.
        dragHelper.processTouchEvent(event, closeOnRelease);
        return true;
    }

    public void removeSheetSlideListener(SheetSlideListener listener) {
        synchronized (slideListeners) {
            if (listener != null) {
                slideListeners.remove(listener);
            }
        }
    }

    /**
     * 设置是否调整导航栏高度
     *
     * @param adjustNavigation true或false
     */
    public void setAdjustNavigationHeight(boolean adjustNavigation) {
        // The padding is applied as a difference from what was added before, so the same value
        // must not be applied twice.
        if (adjustNavigationHeight == adjustNavigation) {
            return;
        }
        adjustNavigationHeight = adjustNavigation;
        applyNavigationPadding();
        requestLayout();
    }

    public void setAllowAnchorLandscapePhone(boolean enable) {
        allowAnchorLandscapePhone = enable;
    }

    public void setAllowAnchorLandscapeTablet(boolean enable) {
        allowAnchorLandscapeTablet = enable;
    }

    /**
     * 设置Bottom Sheet锚点高度
     *
     * @param value 锚点高度
     */
    public void setAnchorHeight(int value) {
        // Out-of-range values are stored but keep the old anchor point; onMeasure converts them
        // once the range allows it.
        anchorHeight = value;
        // 锚点
        if (anchorHeight > 0 && anchorHeight < sheetHeightRange) {
            anchorPoint = (float) anchorHeight / sheetHeightRange;
            if (indicateView != null) {
                indicateView.setAnchor(anchorPoint);
            }
        }
    }

    /**
     * 设置锚点
     * @param value  锚点位置参数
     */
    public void setAnchorPoint(float value) {
        // Only (0, 1] is accepted; the forced relayout lets syncSlideOffset move an anchored panel
        // to the new point.
        if (value <= 0.0F || Float.compare(value, 1.0F) > 0) {
            return;
        }
        if (indicateView != null) {
            indicateView.setAnchor(value);
        }
        anchorPoint = value;
        // 强制刷新页面位置
        needsLayout = true;
        requestLayout();
    }

    public void setAnimateWhenCreate(boolean flag) {
        animateWhenCreate = flag;
    }

    public void setAnimateWhenExit(boolean flag) {
        animateWhenExit = flag;
    }

    public void setCloseTempListener(CloseTempListener closeTempListener) {
        this.closeTempListener = closeTempListener;
    }

    /**
     * Stored so a cover created later by ensureCoverAlpha gets the same setting.
     */
    public void setCoverAlphaClip(boolean coverAlphaClip) {
        this.coverAlphaClip = coverAlphaClip;
        if (coverAlphaView != null) {
            coverAlphaView.setCoverAlphaClip(coverAlphaClip);
        }
    }

    /**
     * Cover background color
     *
     * @param color Cover background color
     */
    public void setCoverAlphaColor(int color) {
        this.coverAlphaColor = color;
        if (coverAlphaView != null) {
            coverAlphaView.setCoverColor(color);
        }
    }

    /**
     * Set dampingFactor
     *
     * @param dampingFactor factor value
     */
    public void setDampingFactor(float dampingFactor) {
        // Both copies are updated together, and only when the helper exists.
        if (dragHelper != null) {
            dragHelper.dampingFactor = dampingFactor;
            this.dampingFactor = dampingFactor;
        }
    }

    /**
     * 设置背景
     *
     * @param color 颜色
     */
    public void setDragViewBackgroundColor(int color) {
        if (dragContentView == null) {
            return;
        }
        // A plain color background is replaced; another drawable is tinted with SRC_ATOP so its
        // shape is kept; a missing background becomes a new color drawable.
        if (dragContentView.getBackground() instanceof ColorDrawable) {
            dragContentView.setBackgroundColor(color);
        } else if (dragContentView.getBackground() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dragContentView.getBackground().setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                dragContentView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            dragContentView.setBackground(new ColorDrawable(color));
        }
    }

    /**
     * 为DragView设置模糊标识符
     *
     * @param context       当前窗口环境
     * @param params        当前窗口的参数
     */
    public void setDragViewBlurFlags(Context context, WindowManager.LayoutParams params) {
        setDragViewBlurFlags(context, params, null, null);
    }

    /**
     * 为DragView设置模糊标识符
     *
     * @param context       当前窗口环境
     * @param params        当前窗口的参数
     * @param window        当前绑定模糊窗口
     * @param newConfig     新配置
     */
    public void setDragViewBlurFlags(Context context, WindowManager.LayoutParams params, Window window, Configuration newConfig) {
        // Marks the window for blur behind the drag view, with the style picked from night mode,
        // and lets the shadow cover switch to its blur look.
        if (params == null || context == null) {
            return;
        }
        // Blur is not applied when the two display settings and the SurfaceFlinger query all
        // report the multi-HDR mode.
        if (isMultiHdrStatusOn()) {
            return;
        }
        int blurStyle;
        boolean shouldEnableBlur = true;

        Configuration configuration = (newConfig == null) ? context.getResources().getConfiguration() : newConfig;
        boolean isNightModeOn = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isNightModeOn) {
            blurStyle = BLUR_STYLE_NIGHT;
        } else {
            blurStyle = BLUR_STYLE_LIGHT;
        }
        View coverViewTemp = dragView;
        if (coverViewTemp == null) {
            return;
        }

        if (coverShadowView != null) {
            coverShadowView.setBlur();
        }
        // The shouldEnableBlur argument fills the isDragView parameter, so the drag view also gets
        // rounded blur corners.
        applyBlurFlags(coverViewTemp, params, blurStyle, shouldEnableBlur, isNightModeOn, window);
    }

    /**
     * 设置anchor相关逻辑
     *
     * @param enableAnchor true或false
     */
    public void setEnableAnchor(boolean enableAnchor) {
        this.enableAnchor = enableAnchor;
    }

    public void setEnableColumn(boolean enableColumn) {
        this.enableColumn = enableColumn;
    }

    /**
     * 设置键盘是否被监听
     *
     * @param isEnable true or false
     */
    public void setEnableKeyboardListen(boolean isEnable) {
        enableKeyboardListen = isEnable;
    }

    public void setEnableMinibar(boolean isEnable) {
        // Toggling the minibar moves a COLLAPSED panel to HIDDEN or back through
        // syncSheetVisibility.
        if (enableMinibar == isEnable) {
            return;
        }
        enableMinibar = isEnable;
        syncSheetVisibility();
    }

    /**
     * 设置底部安全区占位
     *
     * @param enbale true或false，默认为true
     */
    public void setEnableSafeBottom(boolean enbale) {
        // The same-value guard matters because the padding helper adds or removes the safe
        // dimension relative to the current padding.
        if (enableSafeBottom == enbale) {
            return;
        }
        enableSafeBottom = enbale;
        applySafeBottomPadding();
        requestLayout();
    }

    /**
     * 设置左右安全区占位
     *
     * @param enbale true或false，默认为true
     */
    public void setEnableSafeHorizontal(boolean enbale) {
        // Same delta rule as the bottom toggle: the safe left and right dimensions are added or
        // subtracted.
        if (enableSafeHorizontal == enbale) {
            return;
        }
        enableSafeHorizontal = enbale;
        applySafeHorizontalPadding();
        requestLayout();
    }

    /**
     * 设置是否允许向下滑动关闭
     *
     * @param value true或false
     */
    public void setEnableSlideClose(boolean value) {
        enableSlideCloseFlag = value;
    }

    public void setEnableTouchOutside(boolean enable) {
        this.enableTouchOutside = enable;
    }

    /**
     * 设置固定minibar
     *
     * @param fixed 固定minibar标识
     */
    public void setFixedMinibar(boolean fixed) {
        this.fixedMinibar = fixed;
    }

    /**
     * 设置Bottom Sheet距离顶部安全距离
     *
     * @param gap bottom sheet距离的安全距离，单位：px
     */
    public void setHeightGap(int gap) {
        // applyHeightGap may raise the requested gap to its minimum; layout is redone only when
        // the effective gap changes.
        int oldHeightGap = heightGap;
        applyHeightGap(gap);
        if (heightGap != oldHeightGap) {
            requestLayout();
        }
    }

    /**
     * 是否显示indicate
     *
     * @param enabled true or false
     */
    public void setIndicateEnable(boolean enabled) {
        if (indicateEnable == enabled) {
            return;
        }
        indicateEnable = enabled;
        // User drawables set the height from their tallest image; otherwise it is the indicator
        // dimension or 0 when disabled.
        indicatorHeight = isAllIndicatorResourcesSet() ? getMaxIndicatorHeight() : indicateEnable ? (int) getResources().getDimension(R.dimen.hwbottomsheet_indicate_height) : 0;
        requestLayout();
    }

    /**
     * Indicate color
     *
     * @param color color
     */
    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        if (indicateView != null) {
            indicateView.setColor(color);
        }
    }

    public void setIsShrinkToBottom(boolean value) {
        // Shrinking to the bottom means collapsing with no minibar, hence the inverted flag.
        setEnableMinibar(!value);
    }

    public void setKeyboardOutside(boolean supportMoveOutside) {
        this.keyboardOutside = supportMoveOutside;
    }

    /**
     * 设置主容器模糊标识符
     *
     * @param context       当前窗口环境
     * @param params        当前窗口的参数
     */
    public void setMainContentBlurFlags(Context context, WindowManager.LayoutParams params) {
        setMainContentBlurFlags(context, params, null, null);
    }

    /**
     * 设置主容器模糊标识符
     *
     * @param context       当前窗口环境
     * @param params        当前窗口的参数
     * @param window        当前绑定模糊窗口
     * @param newConfig     新配置
     */
    public void setMainContentBlurFlags(Context context, WindowManager.LayoutParams params, Window window, Configuration newConfig) {
        // Marks the window for blur behind the main content; unlike the drag view, no blur corners
        // are set, and success switches dispatchDraw to driving blur progress.
        if (params == null || context == null) {
            return;
        }
        if (isMultiHdrStatusOn()) {
            return;
        }
        int blurStyle;
        boolean shouldEnableBlur;

        Configuration configuration = (newConfig == null) ? context.getResources().getConfiguration() : newConfig;
        boolean isNightModeOn = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isNightModeOn) {
            blurStyle = MAIN_BLUR_STYLE_DARK;
        } else {
            blurStyle = MAIN_BLUR_STYLE_LIGHT;
        }

        shouldEnableBlur = false;
        View coverViewTemp = mainContentView;
        if (coverViewTemp == null) {
            return;
        }
        applyBlurFlags(coverViewTemp, params, blurStyle, shouldEnableBlur, isNightModeOn, window);
    }

    /**
     * 设置主容器视图
     *
     * @param view 主容器视图
     */
    public void setMainContentView(View view) {
        mainContentView = view;
    }

    /**
     * 设置BS收起时是否显示minibar的指示器
     *
     * @param visibility 是否显示
     */
    public void setMiniBarIndicatorVisible(boolean visibility) {
        miniBarIndicatorVisible = visibility;
    }

    // 设置是否在滑动过程中更新Bottom Sheet的高度
    public void setNeedUpdateHeightInAnimation(boolean isNeed) {
        // With this on, computeScroll retargets the running settle each frame, for example when
        // the panel's measured height changes during the entry animation.
        if (dragHelper != null) {
            dragHelper.needUpdateHeightInAnimation = isNeed;
        }
    }

    public void setRememberKeyboardState(boolean rememberKeyboardState) {
        this.rememberKeyboardState = rememberKeyboardState;
    }

    public void setScrollChildListener(ScrollChildListener listener) {
        scrollChildListener = listener;
    }

    /**
     * 设置Bottom Sheet的可滑动实例对象
     *
     * @param view Bottom Sheet的可滑动实例对象
     */
    public void setScrollableView(View view) {
        scrollableView = view;
    }

    /**
     * 设置可以滑动控件的ID
     *
     * @param scrollableViewId 可以滑动控件的ID
     */
    public void setScrollableViewId(int scrollableViewId) {
        this.scrollableViewId = scrollableViewId;
        // NO_VALUE stores the id without looking up a view.
        if (scrollableViewId != NO_VALUE) {
            setScrollableView(findViewById(scrollableViewId));
        }
    }

    /**
     * 设置Bottom Sheet收起时的高度
     *
     * @param value 高度
     */
    public void setSheetHeight(int value) {
        // The value is raised to the indicator height and the default minimum before it becomes
        // the collapsed height.
        applyMinSheetHeight(value);
        requestLayout();
    }

    /**
     * 设置当前Bottom Sheet状态
     *
     * @param sheetState 当前Bottom Sheet状态
     */
    public void setSheetState(final SheetState sheetState) {
        // Uses animation type 0 (CHANGE_STATE) and counts as a user change.
        setSheetStateAnimated(sheetState, false);
    }

    public void setSheetWidthPercent(float percent) {
        // Values outside (0, 1] are ignored.
        if (Float.compare(percent, 0f) <= 0 || Float.compare(percent, 1.0F) > 0) {
            return;
        }
        sheetWidthPercent = percent;
        requestLayout();
    }

    /**
     * 设置松手时的滑动速度回调
     *
     * @param listener 回调方法
     */
    public void setSlideVelocityListener(SlideVelocityListener listener) {
        slideVelocityListener = listener;
    }

    /**
     * 设置是否响应触摸事件
     *
     * @param isEnabled 是否响应触摸事件
     */
    public void setTouchEnabled(boolean isEnabled) {
        touchEnabled = isEnabled;
    }

    public void setUseRoundCorner(boolean value) {
        useRoundCorner = value;
    }

    /**
     * 设置滑动速度阈值
     *
     * @param value 速度值
     */
    public void setVelocityThreshold(int value) {
        velocityThreshold = value;
    }

    /**
     * Set spring interpolator
     *
     * @param enable true or false
     */
    public void springInterpolatorEnable(boolean enable) {
        // Enabling the spring runs the entry animation directly; disabling it makes the first draw
        // post it instead.
        springInterpolatorEnable(enable, !enable);
    }

    /**
     * Set spring interpolator
     *
     * @param enable true or false
     * @param flag   whether the entry animation is posted
     */
    public void springInterpolatorEnable(boolean enable, boolean flag) {
        if (dragHelper != null) {
            dragHelper.springInterpolatorEnabled = enable;
        }
        springInterpolatorFlag = flag;
    }

    public boolean isTouchEnded() {
        // Returns true while a touch is in progress, the same result as isTouchInProgress.
        return !touchEnded;
    }

    /**
     * A callback for the slide position changed event
     */
    public interface SheetSlideListener {

        /**
         * sheet slide callback
         *
         * @param view        bottom sheet view
         * @param slideOffset slide offset
         */
        void onSheetSlide(View view, float slideOffset);

        /**
         * The interface callback is executed when the bottom sheet slides in for the first time
         *
         * @param view        bottom sheet view
         * @param slideOffset slide offset
         */
        void onSheetFirstSlideIn(View view, float slideOffset);

        /**
         * When the status of the bottom sheet is changed
         *
         * @param view bottom sheet view
         * @param oldSheetState old state
         * @param sheetState new state
         */
        void onSheetStateChanged(View view, SheetState oldSheetState, SheetState sheetState);
    }

    /**
     * 松手时触发的回调函数接口（有速度参数）
     */
    public interface SlideVelocityListener {

        /**
         * velocity fling
         *
         * @param velocity fling velocity
         * @param thanThr velocity reaches the threshold
         */
        void onSlide(float velocity, boolean thanThr);
    }

    /**
     * 无法滑动关闭时的关闭回调
     */
    public interface CloseTempListener {

        /**
         * Called by notifyCloseTemp when a close is requested but sliding the panel closed is not
         * allowed.
         */
        void onCloseTemp();
    }

    /**
     * 监听scrollView滚动动作
     */
    public interface ScrollChildListener {

        /**
         * 获取scrollView的滚动位置
         *
         * @return 滚动位置
         */
        int getScrollY();
    }

    /**
     * LayoutParams
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        /**
         * Denotes how much of the extra space should be allocated for this View.
         */
        public float weight;

        /**
         * Reads the platform layout_weight attribute; makeHeightMeasureSpec uses it only for
         * values strictly between 0 and 1.
         */
        private static final int[] LAYOUT_WEIGHT_ATTRS = {android.R.attr.layout_weight};

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
            this.weight = 0;
        }

        /**
         * 方法
         *
         * @param rawWidth  属性
         * @param rawHeight 属性
         */
        public LayoutParams(int rawWidth, int rawHeight) {
            super(rawWidth, rawHeight);
            this.weight = 0;
        }

        /**
         * 方法
         *
         * @param rawWidth  属性
         * @param rawHeight 属性
         * @param weight    属性
         */
        public LayoutParams(int rawWidth, int rawHeight, float weight) {
            super(rawWidth, rawHeight);
            this.weight = weight;
        }

        /**
         * 方法
         *
         * @param context 属性
         * @param attrs   属性
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.weight = 0;
            // Weight defaults to 0 when the attribute is absent.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, LAYOUT_WEIGHT_ATTRS);
            if (typedArray != null) {
                weight = typedArray.getFloat(0, 0);
                typedArray.recycle();
            }
        }

        /**
         * 方法
         *
         * @param source 属性
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.weight = 0;
        }

        /**
         * 方法
         *
         * @param source 属性
         */
        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
            this.weight = 0;
        }

        /**
         * 方法
         *
         * @param layoutParams 属性
         */
        public LayoutParams(LayoutParams layoutParams) {
            // Copying from another LayoutParams of this type resets weight to 0 instead of copying
            // it.
            super(layoutParams);
            this.weight = 0;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Orientation and tablet detection come first because readAttributes corrects the initial
        // state using isEnableAnchor.
        orientation = context.getResources().getConfiguration().orientation;

        isTablet = isTabletDevice();
        // Screen metrics must exist before readAttributes, whose default top gap can be the status
        // bar height.
        initScreenMetrics();
        setClipChildren(false);

        // Attributes are read before the helper is built so the damping factor and drawable ids
        // are ready.
        readAttributes(context, attrs);
        if (enableLayerType) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        safeInsets.parseHwDisplayCutout(context, attrs);

        // 默认touch事件可用
        touchEnabled = true;

        clickListener = new SheetClickListener();

        // 拖动回调监听函数
        DragCallback dragCallback = new DragCallback();

        HwViewDragHelper helper = new HwViewDragHelper(getContext(), this, dragCallback);

        // 拖动灵敏度
        float touchSensitivity = 1.0F;
        // A sensitivity of 1.0 leaves the helper's touch slop unchanged.
        helper.touchSlop = (int) (helper.touchSlop * touchSensitivity);
        // The global animator duration scale is read once and stored statically on the helper
        // class.
        HwViewDragHelper.animatorDurationScale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
        dragHelper = helper;
        helper.dampingFactor = dampingFactor;
        // Drawables, then minimum sheet height (which depends on indicatorHeight), then the gap
        // floor, then columns and the keyboard listener.
        loadIndicatorDrawables(context, context.getResources());
        applyMinSheetHeight(sheetHeight);
        applyHeightGap(heightGap);
        initColumnSystem();
        initKeyboardListener(context);
    }

    /**
     * 实例化出Bottom Sheet对象
     *
     * @param context Context环境变量
     * @return HwBottomSheet 返回的Bottom Sheet对象
     */
    public static HwBottomSheet instantiate(Context context) {
        // Returns null when the factory does not produce an HwBottomSheet.
        Object obj = CompatUtils.instantiateWidget(context, 1, 1, context, HwBottomSheet.class, context, HwBottomSheet.class);

        if (obj instanceof HwBottomSheet) {
            return (HwBottomSheet) obj;
        } else {
            return null;
        }
    }

    private void ensureShadowCover() {
        if (coverShadowView != null) {
            return;
        }
        // Inserted at index 1, between the main content and the sliding view, which therefore ends
        // up at index 2 and is re-read from there.
        coverShadowView = (CoverShadowView) LayoutInflater.from(getContext())
                .inflate(R.layout.hwbottomsheet_shadow_cover, null, false);
        coverShadowView.setUsedInLauncher(usedInLauncher);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(coverShadowView, 1, layoutParams);

        // 设置和dragHelper关联的遮罩视图
        if (dragHelper != null) {
            // Gives the drag helper the shadow cover to update while it moves the panel.
            dragHelper.coverView = coverShadowView;
        }

        slideView = getChildAt(2);
        if (slideView != null) {
            coverShadowView.bindSlideView(slideView);
        }
    }

    private DragOuterLayoutView inflateDragLayout(View dragViewTemp) {
        // Builds the wrapper that replaces the drag view in addView: configure the indicator,
        // adjust minibar and content padding, then put the drag view in as the wrapper's first
        // child.
        DragOuterLayoutView outerLayout = inflateIndicateLayout();
        if (outerLayout == null) {
            HnLogger.warning(TAG, "inflateDragView: indicator's layout might be null!");
            return null;
        }
        if (indicateEnable) {
            indicateView = outerLayout.findViewById(R.id.sheet_indicate);
            if (indicateView != null) {
                indicateView.setBottomSheet(this);
                indicateView.setColor(indicatorColor);
                indicateView.setOnClickListener(clickListener);
                // A custom indicator is sized to the tallest user drawable.
                if (hasUserIndicator) {
                    indicateView.getLayoutParams().height = indicatorHeight;
                }
                indicateView.setUserIndicator(hasUserIndicator);
                indicateView.setAnchor(anchorPoint);
            }
        }
        setMinibarLayoutParams(dragViewTemp);
        setDragContentPadding(dragViewTemp);
        outerLayout.addView(dragViewTemp, 0);
        return outerLayout;
    }

    private void setDragContentPadding(View dragViewTemp) {
        // Only runs while no content view is bound, which is the case during inflation before
        // bindViews.
        if (dragContentView == null) {
            // 获得恰当的左间距
            int paddingLeft = isEnableSafeHorizontal() ? (int) (getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_left)) : 0;
            // 获得恰当的右间距
            int paddingRight = isEnableSafeHorizontal() ? (int) (getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_right)) : 0;
            // Bottom padding: 300 px of overscroll room, plus navigation height when adjusted,
            // plus the safe bottom dimension.
            int paddingDragContentBottom = isAdjustNavigationHeight() ? navigationHeight : 0;
            // 获得恰当的底间距
            int paddingBottom = DRAG_OFFSET_PX + paddingDragContentBottom + (isEnableSafeBottom() ? (int) (getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_bottom)) : 0);
            // 获得恰当的顶间距
            int paddingTop = isFixedMinibar() ? 0 : sheetHeight;
            if (dragContentView == null && dragContentViewId != NO_VALUE) {
                dragContentView = dragViewTemp.findViewById(dragContentViewId);
            }
            if (dragContentView == null) {
                HnLogger.warning(TAG, "setDragContentPadding: Find a null mDragContentView!");
                if (dragView != null) {
                    HnLogger.info(TAG, "set safe padding for mDragView");
                    setDragContentView(dragView);
                    dragViewTemp = dragView;
                    dragViewTemp.setPadding(dragViewTemp.getPaddingLeft() + paddingLeft, dragView.getPaddingTop() + paddingTop, dragViewTemp.getPaddingRight() + paddingRight, dragViewTemp.getPaddingBottom() + paddingBottom);
                } else if (dragViewTemp != null) {
                    HnLogger.info(TAG, "set safe padding for dragView");
                    setDragContentView(dragViewTemp);
                    dragViewTemp.setPadding(dragViewTemp.getPaddingLeft() + paddingLeft, dragViewTemp.getPaddingTop() + paddingTop, dragViewTemp.getPaddingRight() + paddingRight, dragViewTemp.getPaddingBottom() + paddingBottom);
                }
            }
            if (dragContentView != null) {
                // The top padding before sheetHeight is added is kept as the base for later height
                // changes.
                dragContentOriginTop = dragContentView.getPaddingTop();
                HnLogger.info(TAG, "set safe padding for mDragContentView, isFixedMinibar() = " + isFixedMinibar());
                dragContentView.setPadding(dragContentView.getPaddingLeft() + paddingLeft, dragContentView.getPaddingTop() + paddingTop, dragContentView.getPaddingRight() + paddingRight, dragContentView.getPaddingBottom() + paddingBottom);
            }
        }
    }

    private DragOuterLayoutView inflateIndicateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return null;
        }
        // A layout with the indicator when it is enabled, a plain container otherwise; both must
        // inflate to DragOuterLayoutView.
        View layoutView = inflater.inflate(indicateEnable ? R.layout.hwbottomsheet_indicate_layout : R.layout.hwbottomsheet_drag_container_layout, null);
        if (layoutView instanceof DragOuterLayoutView) {
            return (DragOuterLayoutView) layoutView;
        }
        HnLogger.warning(TAG, "inflateIndicateLayout: Inflater might be null!");
        return null;
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        int orientationNew = getContext().getResources().getConfiguration().orientation;
        if (orientation == NO_VALUE) {
            orientation = orientationNew;
        } else if (orientation != orientationNew) {
            HnLogger.info(TAG, "orientation changed! last is " + orientation + ", now is " + orientationNew);
            orientation = orientationNew;
            notifyConfigurationChanged();
        }
        // After attach, size or anchor changes, cover views, alphas, slide offset and indicator
        // are resynced before children are placed.
        if (needsLayout) {
            refreshLayoutState();
        }
        final int childCount = getChildCount();
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            layoutChild(i, parentLeft, parentTop);
        }
        // Horizontal cutout insets are applied after placement, replacing the drag view's left and
        // right padding.
        applyDragViewInsets();
        needsLayout = false;
        if (coverAlphaView != null) {
            // The alpha cover is not a child, so it is given the full bounds here by hand.
            coverAlphaView.layout(l, t, r, b);
        }
        // 折叠时的位置
        collapsedOffset = positionForSlide(0.0F);
        // 展开时的位置
        expandedOffset = positionForSlide(1.0F);
    }

    private void setStateWithAnimation(SheetState targetState, boolean fromKeyboard, int animateType) {
        // Shared path for every programmatic state change: validate, abort any settle, then either
        // record the state for the next layout or start a settle.
        if (!canChangeState(targetState)) {
            return;
        }
        if (!fromKeyboard) {
            stateChangedByUser = true;
        }
        if (dragHelper.dragState == STATE_SETTLING) {
            dragHelper.abort();
        }
        // Before the first layout positions are unknown, so only the state is set and the layout
        // places the panel.
        if (needsLayout) {
            setStateInternal(targetState);
            return;
        }
        // A hidden panel is made visible first so the animation can be seen.
        if (sheetState == SheetState.HIDDEN) {
            slideView.setVisibility(View.VISIBLE);
            requestLayout();
        }
        switch (targetState) {
            case COLLAPSED:
                // COLLAPSED settles to the minibar; without a minibar it snaps to the bottom if
                // sliding closed is allowed, otherwise only the close listener is called.
                if (isEnableMinibar()) {
                    settleToSlide(0.0F, 0, animateType);
                    return;
                }
                if (isEnableSlideClose()) {
                    break;
                }
                notifyCloseTemp();
                return;
            case ANCHORED:
                settleToSlide(anchorPoint, 0, animateType);
                return;
            case HIDDEN:
                break;
            case EXPANDED:
                settleToSlide(1.0F, 0, animateType);
                return;
            default:
                return;
        }
        snapToBottom();
    }

    private boolean handleTouchMove(float x, float y, MotionEvent event) {
        // Decides per move whether the panel or the nested scroll child gets the gesture.
        float dx = x - lastTouchX;
        float dy = y - lastTouchY;
        lastTouchX = x;
        lastTouchY = y;
        // Horizontal moves and gestures that started outside the scrollable child go through
        // normal dispatch.
        if (isHorizontalMove(dx, dy) || !isPointInsideView(scrollableView, (int) startX, (int) startY)) {
            return super.dispatchTouchEvent(event);
        }
        // Finger moving down: the child keeps scrolling while it is not at its top.
        if (dy > 0.0F) {
            // 子view还能向上滚动时交给子view处理
            if (HwScrollableUtil.getScrollableViewScrollPosition(scrollableView, true) > 0) {
                nestedScrollActive = true;
                return super.dispatchTouchEvent(event);
            }
            if (scrollChildListener != null && scrollChildListener.getScrollY() < 0) {
                nestedScrollActive = true;
                return super.dispatchTouchEvent(event);
            }
            // When taking over from the child, children get a CANCEL and this event is turned into
            // a DOWN so the drag starts from here.
            if (nestedScrollActive) {
                MotionEvent cancelEvent = MotionEvent.obtain(event);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancelEvent);
                cancelEvent.recycle();
                event.setAction(MotionEvent.ACTION_DOWN);
            }
            nestedScrollActive = false;
            return onTouchEvent(event);
        }
        // Finger moving up: the panel rises until fully expanded; after that the child scrolls,
        // and a drag in progress is cancelled and the event turned into a DOWN for the child.
        if (dy < 0.0F) {
            if (Float.compare(slideOffset, 1.0F) < 0) {
                nestedScrollActive = false;
                return onTouchEvent(event);
            }
            if (!nestedScrollActive && dragHelper.dragState == STATE_DRAGGING) {
                dragHelper.cancel();
                event.setAction(MotionEvent.ACTION_DOWN);
            }
            nestedScrollActive = true;
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 将面板移动到指定的滑动偏移
     *
     * @param targetSlide 目标偏移
     * @param velocity 未使用
     * @param animateType 动画类型
     * @return 是否开始移动
     */
    public boolean settleToSlide(float targetSlide, int velocity, int animateType) {
        if (!isEnabled() || slideView == null) {
            return false;
        }
        // Pointer id -1 marks a settle without a finger; the velocity argument is not used and 0
        // is passed on.
        HwViewDragHelper helper = dragHelper;
        int left = slideView.getLeft();
        int top = positionForSlide(targetSlide);
        helper.activePointerId = -1;
        helper.capturedView = slideView;
        helper.coverView = coverShadowView;
        boolean started = helper.forceSettleCapturedViewAt(left, top, 0, animateType);
        // If the settle did not start and the helper is idle, the captured view is released.
        if (!started && helper.dragState == STATE_IDLE && helper.capturedView != null) {
            helper.capturedView = null;
        }
        if (started) {
            // Starting a settle makes INVISIBLE children visible and requests frames so
            // computeScroll runs.
            showHiddenChildren();
            postInvalidateOnAnimation();
            return true;
        }
        return false;
    }

    /**
     * 设置当前的Bottom Sheet状态 内部会用到
     *
     * @param sheetState 当前的bottomsheet状态
     */
    private void setStateInternal(final SheetState sheetState) {
        if (this.sheetState == sheetState) {
            return;
        }
        // Listeners are told before the field changes, so they get the old and new states.
        notifyStateChanged(this, this.sheetState, sheetState);
        this.sheetState = sheetState;
        if (dragContentView == null) {
            return;
        }
        // Only a collapsed panel with a minibar reacts to taps on its content, which
        // SheetClickListener turns into opening.
        if (sheetState == SheetState.COLLAPSED && isEnableMinibar()) {
            dragContentView.setOnClickListener(clickListener);
        } else {
            dragContentView.setOnClickListener(null);
            dragContentView.setClickable(false);
        }
    }

    private void setSheetStateDelayed(SheetState sheetState, int animateType) {
        // Same as setSheetStateAnimated but with a chosen animation type; it runs immediately and
        // counts as a user change.
        setStateWithAnimation(sheetState, false, animateType);
    }

    private void setSheetStateAnimated(SheetState sheetState, boolean fromKeyboard) {
        setStateWithAnimation(sheetState, fromKeyboard, 0);
    }

    private void showHiddenChildren() {
        // 获取当前子view的数量
        int childCount = getChildCount();
        for (int j = 0; j < childCount; j++) {
            View child = getChildAt(j);
            // 如果获取不到数据直接返回
            if (child == null) {
                // Stops at the first null child and leaves the rest unchanged.
                return;
            }
            if (child.getVisibility() == View.INVISIBLE) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    private void applyDragViewInsets() {
        if (dragView != null) {
            // Cutout insets replace the horizontal padding rather than add to it; top and bottom
            // padding are kept.
            Rect insets = safeInsets.getDisplaySafeInsets(dragView);
            dragView.setPadding(isEnableSafeHorizontal() ? insets.left : 0, dragView.getPaddingTop(), isEnableSafeHorizontal() ? insets.right : 0, dragView.getPaddingBottom());
        }
    }

    private void updateAlphaForState() {
        float miniBarAlpha = 1.0F;
        float coverAlpha = 0;
        // Open states show content and hide the minibar; HIDDEN hides both; COLLAPSED shows only
        // the minibar.
        switch (sheetState) {
            case ANCHORED:
            case EXPANDED:
                miniBarAlpha = 0;
                coverAlpha = 1.0F;
                break;
            case HIDDEN:
                miniBarAlpha = 0;
                break;
            default:
                break;
        }
        updateCoverAlpha(miniBarAlpha, coverAlpha);
    }

    private void refreshDragViewPadding() {
        if (dragView == null) {
            return;
        }
        safeInsets.updateOriginPadding(dragView.getPaddingLeft(), dragView.getPaddingTop(), dragView.getPaddingRight(), dragView.getPaddingBottom());
    }

    private int maxValue(int valueFirst, int valueSecond) {
        return valueFirst <= valueSecond ? valueSecond : valueFirst;
    }

    private int getSystemDimensionPixelSize(Context context, String identitier, String resName) {
        if (context == null || identitier == null || resName == null) {
            return 0;
        }
        int result = 0;
        // getIdentifier returns 0 when the name is unknown, giving a height of 0.
        int index = context.getResources().getIdentifier(resName, identitier, ANDROID_PACKAGE);
        if (index > 0) {
            result = context.getResources().getDimensionPixelSize(index);
        }
        return result;
    }

    private int makeHeightMeasureSpec(LayoutParams layoutParams, int availableSpace) {
        int measureSpecMode;
        int measureSpecSize;
        int height = layoutParams.height;
        int specSize;
        // WRAP_CONTENT gets AT_MOST the space; otherwise the size is EXACTLY: weight 0.4 of 2000
        // gives 800, a fixed height stays as is, and MATCH_PARENT takes all 2000.
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            measureSpecMode = MeasureSpec.AT_MOST;
            specSize = availableSpace;
        } else {
            measureSpecMode = MeasureSpec.EXACTLY;
            if (layoutParams.weight > 0 && layoutParams.weight < 1.0F) {
                specSize = (int) (availableSpace * layoutParams.weight);
            } else if (height != ViewGroup.LayoutParams.MATCH_PARENT) {
                specSize = height;
            } else {
                HnLogger.info(TAG, "Do Nothing default height = height!");
                specSize = availableSpace;
            }
        }
        measureSpecSize = specSize;
        return MeasureSpec.makeMeasureSpec(measureSpecSize, measureSpecMode);
    }

    private int makeWidthMeasureSpec(LayoutParams layoutParams, int availableSpace) {
        int measureSpecMode;
        int measureSpecSize;
        int width = layoutParams.width;
        // WRAP_CONTENT gets AT_MOST the space, MATCH_PARENT gets exactly the space, a fixed width
        // gets exactly that width; weight is ignored.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            measureSpecMode = MeasureSpec.AT_MOST;
            measureSpecSize = availableSpace;
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            measureSpecMode = MeasureSpec.EXACTLY;
            measureSpecSize = availableSpace;
        } else {
            measureSpecMode = MeasureSpec.EXACTLY;
            measureSpecSize = width;
        }
        return MeasureSpec.makeMeasureSpec(measureSpecSize, measureSpecMode);
    }

    private SettleResult computeSettleResult(float velocity) {
        // Velocity is positive upward here because onViewReleased passes the negated Y velocity.
        int threshold = velocityThreshold;
        boolean shouldClose = false;
        boolean fastDown = velocity <= -threshold;
        boolean fastUp = velocity >= threshold;
        if (slideVelocityListener != null) {
            slideVelocityListener.onSlide(Math.abs(velocity), Math.abs(velocity) >= velocityThreshold);
        }
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        float fullSlide = 1.0F;
        float anchorSlide;
        // In landscape without anchors the anchor is treated as the top, so a half-open release
        // settles to fully open or closed.
        if (isLandscape && !isEnableAnchor()) {
            anchorSlide = 1.0F;
        } else {
            anchorSlide = anchorPoint;
        }
        int targetTop;
        // Upward release above the anchor opens fully; downward release at or above the anchor
        // drops to the anchor unless it is fast or anchors are off.
        if (Float.compare(velocity, 0.0F) <= 0 || Float.compare(slideOffset, anchorSlide) > 0) {
            if (Float.compare(velocity, 0.0F) > 0 && Float.compare(slideOffset, anchorSlide) > 0) {
                targetTop = positionForSlide(fullSlide);
            } else if (Float.compare(velocity, 0.0F) < 0 && Float.compare(slideOffset, anchorSlide) >= 0) {
                if (!isEnableAnchor() || fastDown) {
                    if (isEnableSlideClose()) {
                        targetTop = positionForSlide(0.0F);
                    } else if (!isEnableAnchor()) {
                        targetTop = positionForSlide(fullSlide);
                        shouldClose = true;
                    } else {
                        targetTop = positionForSlide(anchorSlide);
                    }
                } else {
                    targetTop = positionForSlide(anchorSlide);
                }
            } else if (Float.compare(velocity, 0.0F) < 0 && Float.compare(slideOffset, anchorSlide) < 0) {
                if (!isEnableSlideClose()) {
                    if (isEnableAnchor()) {
                        fullSlide = anchorSlide;
                    }
                    targetTop = positionForSlide(fullSlide);
                    shouldClose = true;
                } else {
                    targetTop = positionForSlide(0.0F);
                }
            } else if (Float.compare(slideOffset, (anchorSlide + 1.0F) / 2.0F) >= 0) {
                targetTop = positionForSlide(fullSlide);
            } else if (Float.compare(slideOffset, anchorSlide / 2.0F) >= 0) {
                if (isEnableAnchor()) {
                    fullSlide = anchorSlide;
                }
                targetTop = positionForSlide(fullSlide);
            } else if (!isEnableSlideClose()) {
                targetTop = positionForSlide(fullSlide);
                shouldClose = true;
            } else {
                targetTop = positionForSlide(0.0F);
            }
        } else {
            // Upward release at or below the anchor stops at the anchor unless it is fast or
            // anchors are off.
            if (!fastUp && isEnableAnchor()) {
                fullSlide = anchorSlide;
            }
            targetTop = positionForSlide(fullSlide);
        }
        // Settling to the bottom without a minibar means the panel will end hidden, so the shadow
        // cover follows the animation.
        if (!isEnableMinibar() && targetTop == positionForSlide(0.0F)) {
            forceHidden = true;
        }
        return new SettleResult(targetTop, shouldClose);
    }

    private int positionForSlide(float slideOffset) {
        int parentHeight;
        if (!isEnableMinibar()) {
            // Baseline 2000 with a 150 px minibar gives collapsed top 1850; offset 1 over a 1750
            // range gives 100.
            parentHeight = this.getMeasuredHeight() - this.getPaddingBottom();
        } else {
            parentHeight = this.getMeasuredHeight() - this.getPaddingBottom() - sheetHeight;
        }
        return parentHeight - (int) (slideOffset * sheetHeightRange);
    }

    /**
     * 设置底部安全区占位
     */
    private void applySafeBottomPadding() {
        // The safe dimension is added when enabled and subtracted when disabled, so toggling
        // restores the previous padding.
        int paddingBottom = (int) (isEnableSafeBottom() ? getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_bottom) : -getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_bottom));
        if (dragContentView == null) {
            if (dragView == null) {
                return;
            }
            setDragContentView(dragView);
            dragView.setPadding(dragView.getPaddingLeft(), dragView.getPaddingTop(), dragView.getPaddingRight(), dragView.getPaddingBottom() + paddingBottom);
            return;
        }
        dragContentView.setPadding(dragContentView.getPaddingLeft(), dragContentView.getPaddingTop(), dragContentView.getPaddingRight(), dragContentView.getPaddingBottom() + paddingBottom);
    }

    /**
     * 设置左右安全区占位
     */
    private void applySafeHorizontalPadding() {
        // Left and right follow the same add-or-subtract rule as the bottom padding.
        int paddingLeft = (int) (isEnableSafeHorizontal() ? getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_left) : -getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_left));
        int paddingRight = (int) (isEnableSafeHorizontal() ? getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_right) : -getResources().getDimension(R.dimen.hwbottomsheet_safe_padding_right));
        if (dragContentView == null) {
            if (dragView == null) {
                return;
            }
            setDragContentView(dragView);
            dragView.setPadding(dragView.getPaddingLeft() + paddingLeft, dragView.getPaddingTop(), dragView.getPaddingRight() + paddingRight, dragView.getPaddingBottom());
            return;
        }
        dragContentView.setPadding(dragContentView.getPaddingLeft() + paddingLeft, dragContentView.getPaddingTop(), dragContentView.getPaddingRight() + paddingRight, dragContentView.getPaddingBottom());
    }

    private void updateCoverAlpha(float miniBarAlpha, float contentAlpha) {
        // A fixed minibar keeps all alphas and visibilities unchanged.
        if (isFixedMinibar()) {
            return;
        }
        if (miniBarView == null || dragContentView == null) {
            return;
        }
        if (coverAlphaView != null) {
            coverAlphaView.setAlpha(contentAlpha);
        }
        if (coverShadowView != null) {
            coverShadowView.setAlpha(contentAlpha);
        }
        miniBarView.setAlpha(miniBarAlpha);
        dragContentView.setAlpha(contentAlpha);
        // Unless the minibar shows its own indicator, the indicator fades with the content and
        // swaps visibility with the minibar.
        if (!miniBarIndicatorVisible && indicateEnable && indicateView != null) {
            indicateView.setAlpha(contentAlpha);
        }
        // Only an alpha of exactly 0 hides the view (GONE); any other value shows it.
        if (miniBarAlpha == 0.0F) {
            miniBarView.setVisibility(View.GONE);
            if (!miniBarIndicatorVisible && indicateEnable && indicateView != null) {
                indicateView.setVisibility(View.VISIBLE);
            }
        } else {
            miniBarView.setVisibility(View.VISIBLE);
            if (!miniBarIndicatorVisible && indicateEnable && indicateView != null) {
                indicateView.setVisibility(View.GONE);
            }
        }
        if (contentAlpha == 0.0F) {
            dragContentView.setVisibility(View.GONE);
        } else {
            dragContentView.setVisibility(View.VISIBLE);
        }
    }

    private void applyHeightGap(int gap) {
        // In the launcher the requested gap is used as given.
        if (isUsedInLauncher()) {
            heightGap = gap;
            return;
        }
        // Full-screen panels keep at least the status bar height clear; resolver mode adds nothing
        // more.
        int minGap = isDisplayFullScreen() ? statusBarHeight : 0;
        if (!isUsedInResolverFlag()) {
            // Portrait tablets with a known screen height use the 80% rule; other cases add 8 dp,
            // or 40 dp on the desktop.
            if (isTablet && orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (screenHeight != 0) {
                    minGap = screenHeight - (int) ((screenHeight - minGap) * FULL_SCREEN_GAP_RATIO);
                } else {
                    minGap += dpToPx(isDisplayInDesktop() ? DESKTOP_HEIGHT_GAP_DP : DEFAULT_HEIGHT_GAP_DP);
                }
            } else {
                minGap += dpToPx(isDisplayInDesktop() ? DESKTOP_HEIGHT_GAP_DP : DEFAULT_HEIGHT_GAP_DP);
            }
        }
        // At density 3, a phone not in full screen has a minimum of 24 px, so a request of 10
        // becomes 24.
        heightGap = Math.max(minGap, gap);
    }

    private void layoutChild(int index, int parentLeft, int parentTop) {
        View child = getChildAt(index);
        if (child == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (!(layoutParams instanceof LayoutParams)) {
            return;
        }
        LayoutParams params = (LayoutParams) layoutParams;
        // Only the sliding view is moved vertically and sideways; the other children sit at the
        // top-left padding plus margin.
        int childTop = parentTop;
        if (child == slideView) {
            childTop = positionForSlide(slideOffset);
        }
        if (coverShadowView != null) {
            // The shadow cover learns the panel's top gap on each child's pass; the value is the
            // same for all of them.
            coverShadowView.initTopGap(positionForSlide(slideOffset));
        }
        int childBottom = child.getMeasuredHeight() + childTop;
        int childLeft = parentLeft + params.leftMargin + (child == slideView ? sheetLeftOffset : 0);
        child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft, childBottom);
    }

    private void ensureCoverAlpha(Context context) {
        if (coverAlphaView != null) {
            return;
        }
        // Created without a parent and never added, so dispatchDraw and onLayout handle its
        // drawing and bounds.
        coverAlphaView = (CoverAlphaView) LayoutInflater.from(getContext())
                .inflate(R.layout.hwbottomsheet_light_alpha_cover, null, false);
        coverAlphaView.setCoverColor(coverAlphaColor);
        coverAlphaView.setCoverAlphaClip(coverAlphaClip);
        coverAlphaView.setBottomSheet(this);
    }

    /**
     * 加载拖拽栏指示器的图标
     *
     * @param context   上下文环境
     * @param resources 资源管理器
     */
    private void loadIndicatorDrawables(Context context, Resources resources) {
        if (context == null) {
            return;
        }
        // Default drawables are used unless all seven user drawable ids were set in XML.
        hasUserIndicator = isAllIndicatorResourcesSet();
        if (!hasUserIndicator) {
            indicatorHeight = indicateEnable ? (int) getResources().getDimension(R.dimen.hwbottomsheet_indicate_height) : 0;
            downDrawableId = R.drawable.hwbottomsheet_indicate_down;
            upDrawableId = R.drawable.hwbottomsheet_indicate_up;
            middleDrawableId = R.drawable.hwbottomsheet_indicate_middle;
            upToMiddleDrawable = context.getDrawable(R.drawable.hwbottomsheet_up_middle_anim);
            middleToDownDrawable = context.getDrawable(R.drawable.hwbottomsheet_middle_down_anim);
            downToMiddleDrawable = context.getDrawable(R.drawable.hwbottomsheet_dowm_middle_anim);
            middleUpAnimDrawable = context.getDrawable(R.drawable.hwbottomsheet_middle_up_anim);
        } else {
            upToMiddleDrawable = getResources().getDrawable(upToMiddleDrawableId);
            middleToDownDrawable = getResources().getDrawable(middleToDownDrawableId);
            downToMiddleDrawable = getResources().getDrawable(downToMiddleDrawableId);
            middleUpAnimDrawable = getResources().getDrawable(middleToUpDrawableId);
            indicatorHeight = getMaxIndicatorHeight();
        }
    }

    private void startIndicatorAnimation(Drawable drawable) {
        if (indicateView != null && drawable != null) {
            indicateView.setImageDrawable(drawable);
            // Only animated vector drawables are started; other drawables are just shown.
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
            return;
        }
        HnLogger.warning(TAG, "startIndicatorAnimation: Indicate View or Indicator Drawable is null!!");
    }

    private void applyBlurFlags(View view, WindowManager.LayoutParams params, int blurStyle, boolean isDragView,
            boolean isNightModeOn, Window window) {
        try {
            // Runs only when the platform reports blur support as Boolean true; otherwise nothing
            // changes.
            Object blurFeature = HwReflectUtil.callMethod(null, GET_BLUR_FEATURE_ENABLED_METHOD, null, null,
                    WINDOW_MANAGER_EX_CLASS);
            if (blurFeature instanceof Boolean && (Boolean) blurFeature) {
                Class<?> layoutParamsExClass = Class.forName(LAYOUT_PARAMS_EX_CLASS);
                // The window params are wrapped in the platform LayoutParamsEx to add the blur
                // flag and style before the view's blur is enabled.
                Constructor<?> constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
                constructor.setAccessible(true);
                Object layoutParamsEx = constructor.newInstance(params);
                HwReflectUtil.callMethod(layoutParamsEx, ADD_HW_FLAGS_METHOD, new Class<?>[]{int.class},
                        new Object[]{HW_FLAG_BLUR}, layoutParamsExClass);
                HwReflectUtil.callMethod(layoutParamsEx, SET_BLUR_STYLE_METHOD, new Class<?>[]{int.class},
                        new Object[]{blurStyle}, layoutParamsExClass);
                Class<?> viewExClass = Class.forName(VIEW_EX_CLASS);
                HwReflectUtil.callMethod(null, SET_BLUR_ENABLED_METHOD, new Class<?>[]{View.class, boolean.class},
                        new Object[]{view, true}, viewExClass);
                // The window is updated only when given; callers without one must apply the params
                // themselves.
                if (window != null) {
                    window.setAttributes(params);
                }
                if (isDragView) {
                    HwReflectUtil.callMethod(null, SET_BLUR_CORNER_RADIUS_METHOD,
                            new Class<?>[]{View.class, int.class, int.class},
                            new Object[]{view, BLUR_CORNER_RADIUS, BLUR_CORNER_RADIUS}, viewExClass);
                }
                // The background is removed so the blur behind stays visible.
                view.setBackground(null);
                view.addOnAttachStateChangeListener(new HwBottomSheetAttachListener(view, isDragView));
                // Main content blur hands the dimming to dispatchDraw's blur progress and hides
                // the alpha cover; drag view blur only tells the cover about night mode.
                if (!isDragView) {
                    blurActive = true;
                    if (coverAlphaView != null) {
                        coverAlphaView.setVisibility(View.GONE);
                    }
                } else if (coverAlphaView != null) {
                    coverAlphaView.setNightBlur(isNightModeOn);
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException
                | InvocationTargetException error) {
            HnLogger.error(TAG, "add blur failed: " + error);
        }
    }

    private void notifyStateChanged(View view, SheetState oldState, SheetState newState) {
        // Callbacks run while holding the list lock, over a copy of the list, so a listener may
        // add or remove listeners from inside a callback.
        synchronized (slideListeners) {
            for (SheetSlideListener listener : new ArrayList<>(slideListeners)) {
                listener.onSheetStateChanged(view, oldState, newState);
            }
        }
        // An accessibility event follows every state change.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    private void notifySlide(View view, boolean isFirstSlideIn) {
        synchronized (slideListeners) {
            // Unlike state changes, slide callbacks iterate the list itself, not a copy.
            for (SheetSlideListener listener : slideListeners) {
                if (isFirstSlideIn) {
                    listener.onSheetFirstSlideIn(view, slideOffset);
                    continue;
                }
                listener.onSheetSlide(view, slideOffset);
            }
        }
    }

    private void notifyFirstSlideIn(View view) {
        notifySlide(view, true);
    }

    private void notifySheetSlide(View view) {
        notifySlide(view, false);
    }

    /**
     * Moves the panel for the keyboard: on show it opens and adds bottom padding, on hide it
     * removes the padding and may restore the earlier state.
     */
    private void onKeyboardChanged(boolean isShow, int keyboardHeight) {
        if (!isEnableKeyboardListen()) {
            return;
        }
        // A first report of 0 and any report equal to the last height are ignored.
        if (lastKeyboardHeight == -1 && keyboardHeight == 0 || lastKeyboardHeight == keyboardHeight) {
            return;
        }
        if (isShow) {
            // HIDDEN panels, and COLLAPSED panels without a minibar, are not opened for the
            // keyboard.
            if (getSheetState() == SheetState.ANCHORED || getSheetState() == SheetState.EXPANDED
                    || getSheetState() == SheetState.COLLAPSED && isEnableMinibar()) {
                // keyboardOffset is the extra bottom padding for the content. It is 0 when the
                // keyboard may cover the sheet. It grows by the difference when the height changes
                // while shown (800 to 900 adds 100), and is the full height otherwise.
                int appliedOffset = Math.max(keyboardOffset, 0);
                if (isKeyboardOutside()) {
                    keyboardOffset = 0;
                } else if (lastKeyboardHeight > 0 && keyboardHeight > 0) {
                    keyboardOffset = appliedOffset + keyboardHeight - lastKeyboardHeight;
                } else {
                    keyboardOffset = keyboardHeight;
                }
                stateBeforeKeyboard = getSheetState();
                // Goes through the keyboard path so stateChangedByUser is not set by this
                // expansion.
                setSheetStateAnimated(SheetState.EXPANDED, true);
                if (dragContentView != null) {
                    // Only the change since the last event is added, keeping the total extra
                    // padding equal to keyboardOffset.
                    dragContentView.setPaddingRelative(dragContentView.getPaddingStart(), dragContentView.getPaddingTop(),
                            dragContentView.getPaddingEnd(), dragContentView.getPaddingBottom() + keyboardOffset - appliedOffset);
                }
            }
        } else {
            if (dragContentView != null) {
                dragContentView.setPaddingRelative(dragContentView.getPaddingStart(), dragContentView.getPaddingTop(),
                        dragContentView.getPaddingEnd(), dragContentView.getPaddingBottom() - keyboardOffset);
            }
            SheetState rememberedState;
            // Without a user move since the keyboard showed, the earlier state is restored if
            // enabled; after a user move, the current state is kept for next time.
            if (!stateChangedByUser) {
                if (stateBeforeKeyboard != null && rememberKeyboardState) {
                    setSheetStateAnimated(stateBeforeKeyboard, true);
                }
                rememberedState = null;
            } else {
                rememberedState = getSheetState();
            }
            stateBeforeKeyboard = rememberedState;
            keyboardOffset = 0;
        }
        // Reset on every handled event, so only moves during one keyboard session count.
        lastKeyboardHeight = keyboardHeight;
        stateChangedByUser = false;
    }

    private void applyMinSheetHeight(final int value) {
        int oldMinHeight = value;
        // Floors: the indicator height, then 24 dp in the launcher, 0 for manual height or hidden
        // toolbar, else 48 dp; at density 3, 100 becomes 144.
        oldMinHeight = maxValue(oldMinHeight, indicatorHeight);
        oldMinHeight = maxValue(oldMinHeight, dpToPx(isUsedInLauncher() ? LAUNCHER_DEFAULT_DP : enableManualSheetHeight || isUseHiddenToolbar() ? 0 : HEADER_DEFAULT_DP));
        if (sheetHeight != oldMinHeight) {
            sheetHeight = oldMinHeight;
            // Top padding of the content is rebuilt from its original top so the minibar area
            // keeps matching the new height.
            setDragContentExtraTopPadding(oldMinHeight);
        }
    }

    private void measureChild(int index, int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(index);
        if (child == null) {
            return;
        }
        ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
        // A GONE child is skipped only at index 0; children without this class's params are never
        // measured.
        if (child.getVisibility() == GONE && index == 0 || !(childLayoutParams instanceof LayoutParams)) {
            return;
        }
        final LayoutParams layoutParams = (LayoutParams) childLayoutParams;
        int widthMeasureSpecTemp = widthMeasureSpec;
        int heightMeasureSpecTemp = heightMeasureSpec;
        // 设置滑动视图的宽度
        if (child == slideView) {
            // Only the change in heightGap since the last measure is applied: 100 then 120 adds 20
            // px of bottom padding.
            child.setPaddingRelative(child.getPaddingStart(), child.getPaddingTop(), child.getPaddingEnd(), child.getPaddingBottom() - paddingDelta + heightGap);
            paddingDelta = heightGap;

            int windowWidth;
            int totalColumn = columnSystem != null ? columnSystem.getTotalColumnCount() : 0;
            // Columns set the width unless the layout has just four columns; otherwise the width
            // percentage applies.
            if (isEnableColumn() && totalColumn != COLUMN_TYPE_FOUR) {
                windowWidth = columnWidth;
            } else {
                windowWidth = (int) (getSheetWidthPercent() * widthMeasureSpecTemp);
            }
            // Centres the panel: 1080 wide with a 0.8 percent width gives width 864 and offset
            // 108.
            sheetLeftOffset = (widthMeasureSpecTemp - windowWidth) / 2;
            widthMeasureSpecTemp = windowWidth;
        }

        // The sliding view gets 300 px more height than is available, minus its top margin.
        heightMeasureSpecTemp = (child == slideView) ? (heightMeasureSpecTemp - layoutParams.topMargin + DRAG_OFFSET_PX) : heightMeasureSpecTemp;

        final int childWidthMeasureSpec = makeWidthMeasureSpec(layoutParams, widthMeasureSpecTemp);
        final int childHeightMeasureSpec = makeHeightMeasureSpec(layoutParams, heightMeasureSpecTemp);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    private void initKeyboardListener(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Created only for Activity contexts; BottomInsetsHandler lets the helper pass the
        // navigation bar height back.
        keyboardListenerHelper = new KeyBoardListenerHelper(activity, usedInLauncher, enableKeyboardListen);
        keyboardListenerHelper.setInsetsCallback(new BottomInsetsHandler(this));
        keyboardListenerHelper.setOnKeyBoardChangeListener((isShow, keyboardHeight) -> onKeyboardChanged(isShow, keyboardHeight));
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwBottomSheet);
        dragViewId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwDragView, NO_VALUE);
        scrollableViewId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwScrollableView, NO_VALUE);
        miniBarViewId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwMinbarView, NO_VALUE);
        dragContentViewId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwDragContentView, NO_VALUE);
        mainContentViewId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwMainContentView, NO_VALUE);
        usedInLauncher = typedArray.getBoolean(R.styleable.HwBottomSheet_hwUsedInLauncher, false);
        usedInResolver = typedArray.getBoolean(R.styleable.HwBottomSheet_hwUsedInResolver, false);
        enableManualSheetHeight = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableManualSheetHeight, false);
        displayInDesktop = typedArray.getBoolean(R.styleable.HwBottomSheet_hwDisplayInDesktop, false);
        displayFullScreen = typedArray.getBoolean(R.styleable.HwBottomSheet_hwDisplayFullScreen, false);
        fixedMinibar = typedArray.getBoolean(R.styleable.HwBottomSheet_hwFixedMinibar, false);
        enableAnchor = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableAnchor, true);
        allowAnchorLandscapePhone = typedArray.getBoolean(R.styleable.HwBottomSheet_hwAllowAnchorLandscapePhone, false);
        allowAnchorLandscapeTablet = typedArray.getBoolean(R.styleable.HwBottomSheet_hwAllowAnchorLandscapeTablet, false);
        enableMinibar = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableMinibar, true);
        enableColumn = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableColumn, false);
        coverAlphaClip = typedArray.getBoolean(R.styleable.HwBottomSheet_hwCoverAlphaClip, true);
        enableSafeBottom = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableSafeBottom, true);
        adjustNavigationHeight = typedArray.getBoolean(R.styleable.HwBottomSheet_hwAdjustNavigation, false);
        enableSafeHorizontal = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableSafeHorizontal, true);
        anchorPoint = typedArray.getFloat(R.styleable.HwBottomSheet_hwAnchorPoint, 1.0F);
        indicateEnable = typedArray.getBoolean(R.styleable.HwBottomSheet_hwIndicateEnable, true);
        useHiddenToolbar = typedArray.getBoolean(R.styleable.HwBottomSheet_hwUseHiddenToolbar, false);
        enableOutsideClose = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableOutsideClose, true);
        enableMinibarClick = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableMinibarClick, true);
        enableKeyboardListen = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableKeyboardListen, true);
        enableTouchOutside = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableTouchOutside, true);
        dampingFactor = typedArray.getFloat(R.styleable.HwBottomSheet_hwDampingFactor, DEFAULT_DAMPING_FACTOR);
        // The launcher, manual height and hidden toolbar flags are read above because the defaults
        // depend on them.
        int defaultSheetHeightDp = isUsedInLauncher() ? LAUNCHER_DEFAULT_DP : enableManualSheetHeight || isUseHiddenToolbar() ? 0 : HEADER_DEFAULT_DP;
        heightGap = typedArray.getDimensionPixelSize(R.styleable.HwBottomSheet_hwHeightGap, getDefaultHeightGap());
        sheetHeight = typedArray.getDimensionPixelSize(R.styleable.HwBottomSheet_hwSheetHeight, dpToPx(defaultSheetHeightDp));
        anchorHeight = typedArray.getDimensionPixelSize(R.styleable.HwBottomSheet_hwAnchorHeight, 0);
        miniBarIndicatorVisible = typedArray.getBoolean(R.styleable.HwBottomSheet_hwMinibarIndicatorVisible, false);
        SheetState[] states = SheetState.values();
        // The attribute value is used as an index into values(), so it must be one of the declared
        // states' numbers.
        sheetState = states[typedArray.getInt(R.styleable.HwBottomSheet_hwInitialState, SheetState.COLLAPSED.getStateValue())];
        // An initial state the configuration cannot show becomes EXPANDED: COLLAPSED without a
        // minibar, or ANCHORED without anchors.
        if (sheetState == SheetState.COLLAPSED && !isEnableMinibar()
                || sheetState == SheetState.ANCHORED && !isEnableAnchor()) {
            sheetState = SheetState.EXPANDED;
        }
        // In landscape an anchored start below the top becomes EXPANDED.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && anchorPoint < 1.0F && sheetState == SheetState.ANCHORED) {
            sheetState = SheetState.EXPANDED;
        }
        upToMiddleDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateUpToMiddleDrawable, -1);
        middleToDownDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateMiddleToDownDrawable, -1);
        downToMiddleDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateDownToMiddleDrawable, -1);
        middleToUpDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateMiddleToUpDrawable, -1);
        upDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateUpDrawable, -1);
        middleDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateMiddleDrawable, -1);
        downDrawableId = typedArray.getResourceId(R.styleable.HwBottomSheet_hwIndicateDownDrawable, -1);
        dragViewColor = typedArray.getColor(R.styleable.HwBottomSheet_hwDragViewColor,
                getResources().getColor(R.color.magic_card_bg));
        indicatorColor = typedArray.getColor(R.styleable.HwBottomSheet_hwIndicatorColor,
                getResources().getColor(R.color.bottom_sheet_indicate_view_color));
        coverAlphaColor = typedArray.getColor(R.styleable.HwBottomSheet_hwCoverAlphaColor,
                getResources().getColor(R.color.magic_mask_thin));
        enableLayerType = typedArray.getBoolean(R.styleable.HwBottomSheet_hwEnableLayerType, true);
        typedArray.recycle();
    }

    private boolean isHorizontalMove(float dx, float dy) {
        return Math.abs(dx) > Math.abs(dy);
    }

    private boolean checkMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        // Exactly three children are required: main content, shadow cover and sliding view.
        if (getChildCount() != 3) {
            return false;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        String tips;
        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            tips = "checkMeasureSpec: Width must have an exact value or match parent.";
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            // Binds the sliding view and, when no drag view was named, uses it as the drag view.
            slideView = getChildAt(2);
            if (slideView == null) {
                return false;
            }
            if (dragView == null) {
                setDragView(slideView);
            }
            if (slideView.getVisibility() != View.VISIBLE) {
                // A non-visible sliding view makes the state HIDDEN directly, without notifying
                // listeners.
                sheetState = SheetState.HIDDEN;
            }
            return true;
        } else {
            tips = "checkMeasureSpec: Height must have an exact value or match parent";
        }
        HnLogger.error(TAG, tips);
        return false;
    }

    // 横向滑动超过触摸阈值时返回false
    private boolean isNotHorizontalSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - startX);
        float dy = Math.abs(event.getY() - startY);
        // Measured from the DOWN point: dx 40, dy 10 with slop 24 counts as horizontal and returns
        // false.
        return !(dx > dragHelper.touchSlop) || !(dx > dy);
    }

    private boolean canChangeState(SheetState targetState) {
        // Targets are refused when null or DRAGGING, while dragging, or before any sliding view
        // exists unless a layout is pending.
        if (!isEnabled() && sheetState == targetState) {
            return false;
        }
        return targetState != null && targetState != SheetState.DRAGGING && (needsLayout || slideView != null)
                && sheetState != SheetState.DRAGGING;
    }

    private float slideFromOffset(int top) {
        int bottom = positionForSlide(0.0F);
        // A zero range gives offset 0 instead of dividing by zero.
        if (sheetHeightRange == 0) {
            return 0.0F;
        }
        // Inverse of positionForSlide: bottom 1850, top 975 and range 1750 give 0.5; tops below
        // the bottom give negative offsets.
        return (float) (bottom - top) / sheetHeightRange;
    }

    private void applyNavigationPadding() {
        // Applies only the difference from what was added before, so switching off removes exactly
        // that amount.
        int delta = -navigationOffsetApplied + (isAdjustNavigationHeight() ? navigationHeight : 0);
        navigationOffsetApplied = isAdjustNavigationHeight() ? navigationHeight : 0;
        if (dragContentView == null) {
            if (dragView == null) {
                return;
            }
            setDragContentView(dragView);
            dragView.setPadding(dragView.getPaddingLeft(), dragView.getPaddingTop(), dragView.getPaddingRight(), dragView.getPaddingBottom() + delta);
            return;
        }
        dragContentView.setPadding(dragContentView.getPaddingLeft(), dragContentView.getPaddingTop(), dragContentView.getPaddingRight(), dragContentView.getPaddingBottom() + delta);
    }

    private boolean isTouchOutsideSheet(MotionEvent event) {
        if (slideView == null) {
            return false;
        }
        // Touches above the panel or beside it count as outside; below its bottom does not.
        if (event.getY() < slideView.getTop()) {
            return true;
        }
        return event.getX() < slideView.getLeft() || event.getX() > slideView.getRight();
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 gives 22.5, which rounds to 22.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    private void syncSheetVisibility() {
        boolean minibarEnabled = enableMinibar;
        // With a minibar, HIDDEN becomes COLLAPSED and visible; without one, COLLAPSED becomes
        // HIDDEN and invisible; other states are left alone.
        if (minibarEnabled && sheetState == SheetState.HIDDEN) {
            setStateInternal(SheetState.COLLAPSED);
            forceHidden = false;
            if (coverShadowView != null) {
                coverShadowView.setAlpha(1.0F);
            }
            if (slideView == null) {
                return;
            }
            slideView.setVisibility(View.VISIBLE);
        } else {
            if (minibarEnabled || sheetState != SheetState.COLLAPSED) {
                return;
            }
            setStateInternal(SheetState.HIDDEN);
            if (slideView == null) {
                return;
            }
            slideView.setVisibility(View.INVISIBLE);
        }
        requestLayout();
    }

    private float anchorProgress() {
        // 1 at the anchor and proportionally less below it, used as the content alpha while
        // dragging.
        return Float.compare(anchorPoint, 0.0F) != 0 ? slideOffset / anchorPoint : 0.0F;
    }

    private void dragSheet(int top) {
        // The state before the drag is saved once per drag, so onSaveInstanceState can use it.
        if (sheetState != SheetState.DRAGGING) {
            lastSheetState = sheetState;
        }
        setStateInternal(SheetState.DRAGGING);
        slideOffset = slideFromOffset(top);
        updateIndicatorByOffset(top);
        if (indicateView != null) {
            indicateView.setOffset(slideOffset);
        }
        float contentAlpha = anchorProgress();
        // The minibar fades seven times faster than the panel rises, reaching 0 at about one
        // seventh of the range.
        float miniBarFade = slideOffset * MINIBAR_ALPHA_FACTOR;
        updateCoverAlpha(1.0F - (miniBarFade > 1.0F ? 1.0F : miniBarFade), contentAlpha);
        if (firstSlideIn) {
            notifyFirstSlideIn(slideView);
        } else {
            notifySheetSlide(slideView);
        }
    }

    private void startEntryAnimation() {
        // With entry animation, the panel slides from its collapsed layout to the stored state;
        // otherwise only the shadow cover is handed to the helper.
        if (isAnimateWhenCreate()) {
            firstSlideIn = true;
            setSheetStateDelayed(sheetState, ANIMATE_TYPE_FIRST_SHOW);
        } else {
            dragHelper.coverView = coverShadowView;
        }
    }

    private void updateIndicatorByOffset(int top) {
        if (!indicateEnable) {
            return;
        }
        if (!hasUserIndicator) {
            return;
        }
        // A smaller top than last time means the panel is moving up and uses the down set of
        // transitions; otherwise the up set.
        if (top < lastOffset) {
            applyDownIndicator();
        } else {
            applyUpIndicator();
        }
        lastOffset = top;
    }

    private void initColumnSystem() {
        // Column type 4 is set before the configuration update so the suggested width matches that
        // type.
        columnSystem = new HwColumnSystem(context);
        columnSystem.setColumnType(COLUMN_TYPE_FOUR);
        columnSystem.updateConfigation(context);
        columnWidth = columnSystem.getSuggestWidth();
        updateColumnWidth();
    }

    private void updateColumnSystem() {
        if (columnSystem == null) {
            // Recreates the column system if it is missing, then follows the same steps as
            // initColumnSystem.
            columnSystem = new HwColumnSystem(context);
        }
        columnSystem.setColumnType(COLUMN_TYPE_FOUR);
        columnSystem.updateConfigation(context);
        columnWidth = columnSystem.getSuggestWidth();
        updateColumnWidth();
    }

    private void initScreenMetrics() {
        statusBarHeight = getSystemDimensionPixelSize(context, RESOURCE_TYPE_DIMEN, STATUS_BAR_HEIGHT_NAME);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen height is read once from the default display; later size changes do not update
        // it.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
    }

    private void bindViews() {
        // Bound in a fixed order: drag view first, because the content view defaults to it.
        if (dragViewId != -1) {
            setDragView(findViewById(dragViewId));
        } else {
            HnLogger.error(TAG, "mDragViewResId is null!");
        }
        // 当dragContentView未指定时取值dragView
        int dragContentViewResId = this.dragContentViewId;
        setDragContentView(dragContentViewResId != -1 ? findViewById(dragContentViewResId) : dragView);
        if (scrollableViewId != -1) {
            setScrollableView(findViewById(scrollableViewId));
        }
        if (miniBarViewId != -1) {
            setMiniBarView(findViewById(miniBarViewId));
        }
        if (mainContentViewId != -1) {
            setMainContentView(findViewById(mainContentViewId));
        }
        // Launcher panels keep their own background color.
        if (!isUsedInLauncher()) {
            setDragViewBackgroundColor(this.dragViewColor);
        }
        if (coverShadowView == null) {
            ensureShadowCover();
        }
        ensureCoverAlpha(getContext());
    }

    private boolean isMultiHdrStatusOn() {
        // The SurfaceFlinger query runs only when both settings hold the compared values;
        // otherwise the answer is false.
        boolean isMEMCEnable = Settings.System.getInt(this.context.getContentResolver(), "hn_memc_switch", 0) == 1;
        int hdrStatus = Settings.Global.getInt(this.context.getContentResolver(), "aps_display_resolution", 0);
        if (!isMEMCEnable || hdrStatus != 3) {
            return false;
        }

        HnLogger.info(TAG, "" + this + " isMultiHdrStatusOn begin");

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean isOK = false;
        int value = 0;

        try {
            data.writeInterfaceToken("android.ui.ISurfaceComposer");

            final Object sf = HwReflectUtil.callMethod(
                    null,
                    "getService",
                    new Class<?>[]{String.class},
                    new Object[]{"SurfaceFlinger"},
                    "android.os.ServiceManager"
            );

            if (sf instanceof IBinder) {
                final IBinder surfaceFlinger = (IBinder) sf;
                isOK = surfaceFlinger.transact(SURFACE_FLINGER_TRANSACT_CODE, data, reply, 0);

                if (!isOK) {
                    HnLogger.error(TAG, "" + this + " isMultiHdrStatusOn error!");
                }
            } else {
                HnLogger.error(TAG, "" + this + " getService error!");
            }

        } catch (RemoteException error) {
            HnLogger.error(TAG, "" + this + " isMultiHdrStatusOn RemoteException on notify screen rotation animation end");
        } finally {
            // The reply is read in finally, so a failed transaction reads whatever the reply
            // holds; only an int of 1 means on.
            value = reply.readInt();

            HnLogger.info(TAG, "" + this + " isMultiHdrStatusOn PWDualMEMC: " + value);

            if (data != null) {
                data.recycle();
            }
            reply.recycle();
        }

        return value == 1;
    }

    private boolean isForceHidden() {
        return this.forceHidden;
    }

    private static boolean isTabletDevice() {
        Class<?> systemPropertiesClass;
        Method get;
        String nameConstants = NAME_CONSTANTS_CLASS;
        String tips = "Can't get access for SystemPropertiesEx.";
        // Below Android S the properties class name may be replaced by a value read by reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // 动态获取SystemPropertiesEx类名
            Object obj = HwReflectUtil.getObject(null, "CLASS_NAME_SYSTEMPROPERTIESEX", nameConstants);
            if (obj instanceof String) {
                SYSTEM_PROPERTIES_CLASS = (String) obj;
            }
        }
        try {
            systemPropertiesClass = Class.forName(SYSTEM_PROPERTIES_CLASS);
            get = systemPropertiesClass.getMethod("get", String.class, String.class);
            // Reads the build characteristics property; only the exact string "tablet" counts, and
            // any reflection failure returns false.
            String value = (String) get.invoke(null, "ro.build.characteristics", "");
            return "tablet".equals(value);
        } catch (ClassNotFoundException e) {
            tips = "Can't get class for SystemPropertiesEx.";
        } catch (NoSuchMethodException e) {
            tips = "Can't get method for SystemPropertiesEx.";
        } catch (IllegalAccessException | InvocationTargetException e) {
            // 使用默认提示
        }
        HnLogger.error(TAG, tips);
        return false;
    }

    private void setDragContentExtraTopPadding(int extraTopPadding) {
        if (dragContentView == null) {
            return;
        }
        // 固定minibar
        if (isFixedMinibar()) {
            return;
        }
        dragContentView.setPadding(dragContentView.getPaddingLeft(), dragContentOriginTop + extraTopPadding, dragContentView.getPaddingRight(), dragContentView.getPaddingBottom());
    }

    private void setDragContentView(View dragContentViewTemp) {
        this.dragContentView = dragContentViewTemp;
    }

    private void setDragView(int dragViewId) {
        this.dragViewId = dragViewId;
        setDragView(findViewById(dragViewId));
    }

    private void setDragView(View view) {
        // The previous drag view loses its click handling, and its padding becomes the safe-inset
        // base.
        if (dragView != null) {
            dragView.setOnClickListener(null);
            dragView.setClickable(false);
            safeInsets.updateOriginPadding(dragView.getPaddingLeft(), dragView.getPaddingTop(), dragView.getPaddingRight(), dragView.getPaddingBottom());
        } else {
            HnLogger.error(TAG, "mDragView is null!");
        }
        dragView = view;
        if (dragView != null) {
            // Clickable but not focusable, so taps on the drag area are consumed without taking
            // focus.
            dragView.setClickable(true);
            dragView.setFocusable(false);
            dragView.setFocusableInTouchMode(false);
        }
    }

    private void setMiniBarView(View miniBarView) {
        if (miniBarView == null) {
            return;
        }
        this.miniBarView = miniBarView;
        // Taps on the minibar go to SheetClickListener unless minibar clicks are disabled.
        if (enableMinibarClick) {
            miniBarView.setOnClickListener(clickListener);
        }
    }

    private void setMinibarLayoutParams(View dragViewTemp) {
        // Only when the minibar is not yet bound: it is found inside the drag view and given room
        // for the indicator.
        if (miniBarView == null && miniBarViewId != NO_VALUE) {
            miniBarView = dragViewTemp.findViewById(miniBarViewId);
            if (miniBarView == null) {
                HnLogger.warning(TAG, "setMinibarLayoutParams: Find a null mMiniBarView!");
                return;
            }
            ViewGroup.LayoutParams layoutParams;
            // An indicator drawn inside the minibar adds its height to the minibar's padding and
            // layout height; otherwise the top margin is set to the indicator height.
            if (miniBarIndicatorVisible) {
                miniBarView.setPadding(miniBarView.getPaddingLeft(), miniBarView.getPaddingTop() + indicatorHeight, miniBarView.getPaddingRight(), miniBarView.getPaddingBottom());
                layoutParams = miniBarView.getLayoutParams();
                layoutParams.height += indicatorHeight;
            } else {
                layoutParams = miniBarView.getLayoutParams();
                if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    return;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams.topMargin == indicatorHeight) {
                    return;
                }
                marginLayoutParams.topMargin = indicatorHeight;
                layoutParams = marginLayoutParams;
            }
            miniBarView.setLayoutParams(layoutParams);
        }
    }

    private void setNavigationHeight(int navigationHeight) {
        // Applied only on change because applyNavigationPadding works with differences.
        if (this.navigationHeight == navigationHeight) {
            return;
        }
        this.navigationHeight = navigationHeight;
        applyNavigationPadding();
        requestLayout();
    }

    private boolean isUsedInResolverFlag() {
        return usedInResolver;
    }

    private boolean isAllIndicatorResourcesSet() {
        boolean upResources = upToMiddleDrawableId != -1 && middleToDownDrawableId != -1;
        boolean downResources = downToMiddleDrawableId != -1 && middleToUpDrawableId != -1;
        boolean stateResources = upDrawableId != -1 && middleDrawableId != -1 && downDrawableId != -1;
        return upResources && downResources && stateResources;
    }

    private void notifyCloseTemp() {
        if (closeTempListener != null) {
            closeTempListener.onCloseTemp();
        }
    }

    private void applyUpIndicator() {
        // Moving down: offsets in (0.5, 0.98] show down-to-middle, offsets of at most 0.02 show
        // middle-to-up.
        updateIndicatorDrawables(Float.compare(slideOffset, ANCHOR_FULL_THRESHOLD) <= 0 && slideOffset > HALF_SLIDE_OFFSET, Float.compare(slideOffset, ANCHOR_ZERO_THRESHOLD) <= 0, downToMiddleDrawable, middleUpAnimDrawable);
    }

    private void applyDownIndicator() {
        // Moving up: at least 0.98 shows middle-to-down, and between 0.02 and the anchor (or 0.5
        // without anchors) shows up-to-middle.
        updateIndicatorDrawables(slideOffset >= ANCHOR_FULL_THRESHOLD, slideOffset >= ANCHOR_ZERO_THRESHOLD && slideOffset < (isEnableAnchor() ? getAnchorPoint() : HALF_SLIDE_OFFSET), middleToDownDrawable, upToMiddleDrawable);
    }

    private void updateColumnWidth() {
        compactColumnWidth = dpToPx(COLUMN_COMPACT_MIN_WIDTH_DP);
        wideColumnWidth = dpToPx(COLUMN_WIDE_MIN_WIDTH_DP);
        HwColumnSystem tempColumnSystem = new HwColumnSystem(this.context, COLUMN_TYPE_FOUR);
        float density = this.context.getResources().getDisplayMetrics().density;
        // The wide minimum is passed through a separate column system configured for that width
        // and the current height.
        wideColumnWidth = tempColumnSystem.updateConfigation(this.context, wideColumnWidth, getHeight(), density);
        // An 8-column layout narrower than the compact minimum uses that minimum; a 12-column one
        // narrower than the wide value uses the wide value; otherwise the suggested width.
        boolean compactWidth = columnSystem.getTotalColumnCount() == COLUMN_EIGHT && columnWidth < compactColumnWidth;
        boolean wideWidth = columnSystem.getTotalColumnCount() == COLUMN_TWELVE && columnWidth < wideColumnWidth;
        columnWidth = compactWidth ? compactColumnWidth : wideWidth ? wideColumnWidth : columnSystem.getSuggestWidth();
    }

    private void updateIndicatorDrawables(boolean firstCondition, boolean secondCondition, Drawable firstDrawable, Drawable secondDrawable) {
        // The first condition wins; a drawable already shown is not restarted.
        if (indicateView != null && firstCondition && indicateView.getDrawable() != firstDrawable) {
            startIndicatorAnimation(firstDrawable);
        } else if (indicateView != null && secondCondition && indicateView.getDrawable() != secondDrawable) {
            startIndicatorAnimation(secondDrawable);
        }
    }

    private boolean isTouchOnDragView(MotionEvent event) {
        // Clears rejection and records the DOWN point that isNotHorizontalSwipe and
        // handleTouchMove compare against.
        touchRejected = false;
        startX = event.getX();
        startY = event.getY();
        return isPointInsideView(dragView, (int) startX, (int) startY);
    }

    private boolean isPointInsideView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        // Both points are converted to screen coordinates, so the view may be nested at any depth.
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int screenX = parentLocation[0] + x;
        boolean insideX = screenX >= viewLocation[0] && screenX < view.getWidth() + viewLocation[0];
        int screenY = parentLocation[1] + y;
        boolean insideY = screenY >= viewLocation[1] && screenY < view.getHeight() + viewLocation[1];
        return insideX && insideY;
    }

    private void updateIndicatorImage() {
        // Static indicator images are set only for the custom indicator; the other states keep the
        // current image.
        if (indicateEnable && indicateView != null && hasUserIndicator) {
            switch (sheetState) {
                case COLLAPSED:
                    indicateView.setImageResource(upDrawableId);
                    break;
                case ANCHORED:
                    indicateView.setImageResource(middleDrawableId);
                    break;
                case EXPANDED:
                    indicateView.setImageResource(downDrawableId);
                    break;
                default:
                    break;
            }
        }
    }

    private int getDefaultHeightGap() {
        int gapDp;
        if (isUsedInLauncher()) {
            gapDp = DESKTOP_HEIGHT_GAP_DP;
        } else {
            // Resolver mode uses exactly the status bar height; launcher 40 dp, otherwise 8 dp.
            if (isUsedInResolverFlag()) {
                return statusBarHeight;
            }
            gapDp = DEFAULT_HEIGHT_GAP_DP;
        }
        return dpToPx(gapDp);
    }

    private int getMaxIndicatorHeight() {
        // Loads the three static drawables again to include them; all seven ids must be valid
        // here.
        int maxHeight = maxValue(maxValue(maxValue(upToMiddleDrawable.getIntrinsicHeight(), middleToDownDrawable.getIntrinsicHeight()), downToMiddleDrawable.getIntrinsicHeight()), middleUpAnimDrawable.getIntrinsicHeight());
        maxHeight = maxValue(maxHeight, getResources().getDrawable(downDrawableId).getIntrinsicHeight());
        maxHeight = maxValue(maxHeight, getResources().getDrawable(middleDrawableId).getIntrinsicHeight());
        maxHeight = maxValue(maxHeight, getResources().getDrawable(upDrawableId).getIntrinsicHeight());
        return maxHeight;
    }

    private void refreshLayoutState() {
        // Covers exist before alphas are set, and the offset is set before the indicator image.
        ensureShadowCover();
        ensureCoverAlpha(getContext());
        updateAlphaForState();
        syncSlideOffset();
        updateIndicatorImage();
    }

    private void syncSlideOffset() {
        SheetState state = sheetState;
        // Before the first draw with entry animation the offset stays 0, so the panel is laid out
        // collapsed and then animates in.
        if (isAnimateWhenCreate() && !initialLayoutDone) {
            slideOffset = 0;
        } else if (state == SheetState.EXPANDED) {
            slideOffset = 1.0F;
        } else if (state == SheetState.ANCHORED) {
            slideOffset = anchorPoint;
        } else if (state == SheetState.HIDDEN) {
            int offset = positionForSlide(0.0F);
            // A hidden panel with a minibar sits one sheetHeight lower: 150 over a 1750 range
            // gives about -0.086.
            slideOffset = slideFromOffset(isEnableMinibar() ? offset + sheetHeight : offset);
        } else {
            slideOffset = 0;
        }
        if (indicateView != null) {
            indicateView.setOffset(slideOffset);
        }
    }

    private void snapToBottom() {
        forceHidden = true;
        // Resolves to slide offset 0 and settles there with the hidden animation type, whatever
        // the minibar setting.
        int offset = positionForSlide(0.0F);
        settleToSlide(slideFromOffset(offset), 0, ANIMATE_TYPE_HIDDEN);
    }

    /**
     * 松手后的归位结果
     */
    public final class SettleResult {

        /**
         * Target top in pixels and whether a close request must follow the settle.
         */
        public int targetOffset;

        public boolean shouldClose;

        /**
         * 构造方法
         *
         * @param offset 目标位置
         * @param result 是否需要通知关闭
         */
        public SettleResult(int offset, boolean result) {
            this.targetOffset = offset;
            this.shouldClose = result;
        }
    }

    /**
     * HwBottomSheet.SheetState
     */
    public enum SheetState {

        /**
         * The numbers equal declaration order, which readAttributes relies on when it indexes
         * values().
         */
        EXPANDED(0),

        COLLAPSED(1),

        ANCHORED(2),

        HIDDEN(3),

        DRAGGING(4);

        private final int value;

        SheetState(int stateValue) {
            this.value = stateValue;
        }

        public int getStateValue() {
            return value;
        }
    }

    /**
     * 点击回调
     */
    @NBSInstrumented
    public final class SheetClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Instrumentation enter and exit calls bracket the handler.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // ANCHORED ignores taps. COLLAPSED opens to the anchor or, without anchors, fully.
            // EXPANDED returns to the anchor when anchors exist; otherwise the panel collapses to
            // the minibar, snaps to the bottom or calls the close listener.
            if (isEnabled() && isTouchEnabled() && sheetState != SheetState.ANCHORED) {
                if (sheetState != SheetState.COLLAPSED || !isEnableAnchor()) {
                    if (sheetState == SheetState.COLLAPSED && !isEnableAnchor()) {
                        setSheetState(SheetState.EXPANDED);
                    } else if (sheetState != SheetState.EXPANDED || !isEnableAnchor()) {
                        if (isEnableMinibar()) {
                            setSheetState(SheetState.COLLAPSED);
                        } else {
                            if (isEnableSlideClose()) {
                                // 强行折叠页面
                                snapToBottom();
                            } else {
                                notifyCloseTemp();
                            }
                        }
                    } else {
                        setSheetState(SheetState.ANCHORED);
                    }
                } else {
                    setSheetState(SheetState.ANCHORED);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * The insets callback KeyBoardListenerHelper is given: it hands the navigation-bar height read
     * from the window insets to this sheet.
     */
    public static final class BottomInsetsHandler implements KeyBoardListenerHelper.BottomInsetsCallback {
        /**
         * Sheet that receives the navigation bar height through setNavigationHeightOf.
         */
        public final HwBottomSheet bottomSheet;

        public BottomInsetsHandler(HwBottomSheet bottomSheet) {
            this.bottomSheet = bottomSheet;
        }
    }

    /** Whether a touch on the sheet has started and not yet ended. */
    boolean isTouchInProgress() {
        return !touchEnded;
    }

    /**
     * Package-level bridge to the private setter, which reapplies navigation padding only on
     * change.
     */
    static void setNavigationHeightOf(HwBottomSheet bottomSheet, int navigationHeight) {
        bottomSheet.setNavigationHeight(navigationHeight);
    }

    /**
     * DragCallback
     */
    public final class DragCallback extends HwViewDragHelper.Callback {

        @Override
        public final int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == null) {
                HnLogger.warning(TAG, "clampViewPositionHorizontal: Parameter child is null!");
                return left;
            }
            // Keeps the panel inside the horizontal padding; a value between the bounds is
            // returned unchanged.
            int leftNew = getPaddingLeft();
            int rightNew = getWidth() - child.getWidth() - getPaddingRight();

            if (left < leftNew) {
                return leftNew;
            } else {
                return left >= rightNew ? rightNew : left;
            }
        }

        @Override
        public final int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical travel is limited to the expanded top and the collapsed top, for example
            // 100 to 1850.
            int bottomNew = positionForSlide(0.0F);
            int topNew = positionForSlide(1.0F);
            if (top < topNew) {
                top = topNew;
            }
            return top <= bottomNew ? top : bottomNew;
        }

        @Override
        public final int getViewVerticalDragRange(View child) {
            return sheetHeightRange;
        }

        @Override
        public final void onViewCaptured(View capturedChild, int activePointerId) {
            // Capturing the panel makes INVISIBLE children visible, including a hidden panel.
            showHiddenChildren();
        }

        @Override
        public final void onViewDragStateChanged(int state) {
            // 拖动结束回到静止状态时更新面板状态
            if (dragHelper == null || dragHelper.dragState != STATE_IDLE) {
                return;
            }
            firstSlideIn = false;
            slideOffset = slideFromOffset(slideView.getTop());
            // Final state from the resting offset: 1 or above EXPANDED, 0 COLLAPSED with a minibar
            // or HIDDEN without, below 0 HIDDEN, otherwise ANCHORED or EXPANDED depending on
            // anchors.
            if (Float.compare(slideOffset, 1.0F) < 0) {
                if (Float.compare(slideOffset, 0f) == 0) {
                    if (!isEnableMinibar()) {
                        setStateInternal(SheetState.HIDDEN);
                        slideView.setVisibility(View.INVISIBLE);
                    } else {
                        setStateInternal(SheetState.COLLAPSED);
                    }
                } else if (Float.compare(slideOffset, 0f) < 0) {
                    setStateInternal(SheetState.HIDDEN);
                    slideView.setVisibility(View.INVISIBLE);
                } else {
                    if (isEnableAnchor()) {
                        setStateInternal(SheetState.ANCHORED);
                    } else {
                        setStateInternal(SheetState.EXPANDED);
                    }
                }
            } else {
                setStateInternal(SheetState.EXPANDED);
            }
        }

        @Override
        public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Each move updates offset, indicator, alphas and listeners, then redraws for the
            // covers.
            dragSheet(top);
            invalidate();
        }

        /**
         * 当前View的释放速度
         *
         * @param releasedChild Get current view
         * @param xVelocity Speed on the X-axis
         * @param yVelocity Speed on the Y-axis
         */
        @Override
        public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
            if (releasedChild == null) {
                HnLogger.warning(TAG, "onViewReleased: Parameter releasedChild is null!");
                return;
            }
            // Screen Y grows downward, so the sign is flipped to make upward releases positive for
            // computeSettleResult.
            SettleResult settleResult = computeSettleResult(-yVelocity);
            if (dragHelper != null) {
                HwViewDragHelper viewDragHelper = dragHelper;
                int finalLeft = releasedChild.getLeft();
                int finalTop = settleResult.targetOffset;
                int mode = slideCloseOnRelease ? ANIMATE_TYPE_BOUNCE_BACK : ANIMATE_TYPE_CHANGE_STATE;
                // The settle starts only while the helper is inside its release callback.
                if (!viewDragHelper.releaseInProgress) {
                    HnLogger.warning("HwViewDragHelper", "Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
                } else {
                    // The X velocity is read but not used; only the Y velocity is passed on.
                    viewDragHelper.velocityTracker.getXVelocity(viewDragHelper.activePointerId);
                    int finalVy = (int) viewDragHelper.velocityTracker.getYVelocity(viewDragHelper.activePointerId);
                    viewDragHelper.forceSettleCapturedViewAt(finalLeft, finalTop, finalVy, mode);
                }
            }
            invalidate();
            // The close listener is called after the settle has started, for example when sliding
            // closed is disabled.
            if (settleResult.shouldClose) {
                notifyCloseTemp();
            }
        }

        @Override
        public final boolean tryCaptureView(View child, int pointerId) {
            // Only the sliding view can be captured, and never during a rejected gesture.
            return !touchRejected && child == slideView;
        }
    }
}

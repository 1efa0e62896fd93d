package com.hihonor.uikit.hnblurbasepattern.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ListView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurHeaderFrameLayoutListener;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnSearchCeilingListener;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwcommon.utils.HwReflectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CompatUtils;

/**
 * Blur Basic Layout.
 */
public class HnBlurBasePattern extends ViewGroup {
    /**
     * Default Type
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Large Title Type
     */
    public static final int LARGE_TITLE_TYPE = 1;
    /**
     * contentHeaderBlurArea translationZ
     */
    public static final float CONTENT_HEADER_TRANSLATION_Z = 0.01f;
    /**
     * invalid number
     */
    public static final int INVALID_VALUE = -1;
    private static final String TAG = "HnBlurBasePattern";
    private static final float DEFAULT_MASK_ALPHA = 0.82f;
    private static final int SPECIAL_BLUR_TYPE = 102;
    private static final int DARK_BLUR_TYPE = 105;
    private static final int MASK_TYPE_DEFAULT = 0;
    private static final int MASK_TYPE_SINGLE = 1;
    private static final int MASK_TYPE_DOUBLE = 2;
    private static final int MASK_TYPE_TRIPLE = 3;
    private static final int STATUS_BAR_LANDSCAPE_SHOW = 1;
    private static final int STATUS_BAR_LANDSCAPE_HIDE = 2;

    private static final int ALIGN_NONE = 0;
    private static final int ALIGN_DEFAULT = 0;
    private static final int ALIGN_SPLIT = 1;

    /**
     * Invokes com.hihonor.android.app.ActivityManagerEx.getActivityWindowMode method.
     */
    private static final String GET_ACTIVITY_WINDOW_MODE_METHOD = "getActivityWindowMode";

    /**
     * Uses the com.hihonor.android.app.ActivityManagerEx class.
     */
    private static final String ACTIVITY_MANAGER_EX_CLASS_NAME = "com.hihonor.android.app.ActivityManagerEx";

    /**
     * Android Activity Name.
     */
    private static final String ACTIVITY_CLASS_NAME = "android.app.Activity";

    public HnBlurCallBack mBlurCallBack;
    public boolean mIsSetBlurState;
    public boolean mIsSetBottomBlurState;
    public boolean mIsSetTopBlurState;
    public HnWebViewBlurCallBack mWebViewBlurCallBack;

    private LayoutInflater layoutInflater;
    /**
     * patternType.
     */
    public int mPatternType = DEFAULT_TYPE;
    /**
     * Blur Controller
     */
    private HnBlurController blurController;

    /**
     * Second Blur Controller
     */
    private HnBlurController secondBlurController;

    /**
     * Container with floating layers
     */
    private HnBlurMaskContainer mMaskContainer;

    /**
     * Top Container
     */
    private HnBlurTopContainer mTopContainer;

    /**
     * Bottom Container
     */
    private HnBlurBottomContainer mBottomContainer;
    private Context context;
    private int maxChildWidth;
    private int maxChildHeight;
    /**
     * -1 means derive from the container heights.
     */
    private int scrollableViewPaddingTop = -1;
    private int scrollableViewPaddingBottom = -1;
    private int scrollablePaddingTop;
    private int previousPaddingTop;
    private int measuredState;
    private int blurType;
    private int topBlurMaskColor;
    private int bottomBlurMaskColor;
    private float topMaskColorAlpha;
    private float bottomMaskColorAlpha;
    private boolean blurEnabled;
    private float bottomCornerRadius;
    private float topCornerRadius;
    private View contentView;
    private View paddingContentView;
    private View scrollableView;
    private View secondScrollableView;
    private View scrollbarView;
    private boolean singleScrollable;
    private Drawable divider;
    private int curFragmentPosition = 0;
    private View curContentHeader;
    private int defaultBlurType;
    private BottomInsetsHeightCallback bottomInsetsHeightCallback;
    private int statusBarHeight;
    private int navigationBarHeight;
    private int statusBarLandscapeMode = ALIGN_DEFAULT;
    private boolean avoidSplitBar = false;
    private boolean needAvoidHorizontal = true;
    private boolean needAvoidHorizontalWhenSplit = true;
    private boolean needAvoidVertical = true;
    private boolean needAvoidLeft = true;
    private boolean needAvoidTop = true;
    private boolean needAvoidRight = true;
    private boolean needAvoidBottom = true;
    private boolean manualBottomPadding = false;
    private boolean maskAvoidTopContainer = false;
    private boolean maskAvoidBottomContainer = false;
    private boolean enableTopContainerOriginPadding = false;
    private Rect dividerRect = new Rect();
    private Rect lastAroundPadding;
    private Rect aroundPadding;
    /**
     * Keys are drawing slots and values are child indices: 0 content, 1 bottom container, 2 top
     * container, 3 mask container. The mask therefore draws above the top container, and both
     * containers above the content, whatever the child order. Indices are recorded when each child
     * is added.
     */
    private Map<Integer, Integer> childDrawingOrderMap = new HashMap<Integer, Integer>();
    private View paddingView;
    private Map<Integer, HnBlurFragmentInfo> fragmentInfoMap = new HashMap<Integer, HnBlurFragmentInfo>();
    private List<HnBlurHeaderFrameLayoutListener> blurHeaderListeners;
    private boolean clearContentViewPaddingH = false;
    private boolean forbidDrawTopDivider;

    /**
     * saved anchor view.
     */
    private View anchorView;
    private int anchorChildTop;
    private int anchorPosition;
    private boolean anchorSaved = false;
    /**
     * container height has been measure it.
     */
    private HnContainerMeasuredCallBack containerMeasuredCallBack;
    private boolean enableWindowInsetsListener = true;
    /**
     * Whether to support hiding SearchView as it scrolls.
     */
    private boolean searchViewAutoHide = false;
    /**
     * Whether to adjust the first visible item after the view has been laid out.
     */
    private boolean enableScrollAdjust = true;
    /**
     * Layout listener registered on the search view.
     */
    private final OnLayoutChangeListener searchViewLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            onSearchViewLayout(HnBlurBasePattern.this);
        }
    };

    /**
     * Sets Default Constructor
     * @param context context
     */
    public HnBlurBasePattern(Context context) {
        this(context, null);
    }

    /**
     * Sets Default Constructor
     * @param context context
     * @param attrs attrs
     */
    public HnBlurBasePattern(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    /**
     * Sets Default Constructor
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public HnBlurBasePattern(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // readStyleAttributes must run first: it sets context, singleScrollable and
        // enableWindowInsetsListener, which the insets listener and createBlurControllers read.
        readStyleAttributes(context, attrs, defStyleAttr);
        setupWindowInsetsListener();
        this.layoutInflater = LayoutInflater.from(context);
        createBlurControllers();
    }

    /**
     * Instantiate HnBlurBasePattern in this method
     * @param context : The context of the view.
     * @return A new instance of HnBlurBasePattern.
     */
    public static HnBlurBasePattern instantiate(Context context) {
        Object object = CompatUtils.instantiateWidget(context, 1, 1, context,
                HnBlurBasePattern.class, context, HnBlurBasePattern.class);
        // null is returned when the created object is not a HnBlurBasePattern.
        if (object instanceof HnBlurBasePattern) {
            return (HnBlurBasePattern) object;
        }
        return null;
    }

    private int getWindowMode(Context context) {
        return getWindowMode(context, false);
    }

    /**
     * Returns -1 whenever the mode cannot be determined: a non-Activity context, an API below N,
     * no multi-window when needSupportMultiWindow is set, a missing class, or a non-Integer
     * result. The mode is read by a reflective call with a null receiver that takes the Activity,
     * and every call repeats the reflection.
     */
    private int getWindowMode(Context context, boolean needSupportMultiWindow) {
        if (!(context instanceof Activity)) {
            return -1;
        }

        Activity activity = (Activity) context;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return -1;
        }

        if (needSupportMultiWindow && !activity.isInMultiWindowMode()) {
            return -1;
        }
        Object object;
        try {
            Class<?> cls = Class.forName(ACTIVITY_CLASS_NAME);
            object = HwReflectUtil.callMethod(null, GET_ACTIVITY_WINDOW_MODE_METHOD, new Class[]{cls},
                    new Object[]{activity}, ACTIVITY_MANAGER_EX_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return -1;
        }

        if (!(object instanceof Integer)) {
            return -1;
        }
        return (Integer) object;
    }

    private WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        computeAroundPadding(windowInsets);
        return windowInsets;
    }

    /**
     * No layout is requested; the margin applies from the measure pass that calls this.
     */
    private void applyScrollbarMargin() {
        if (scrollbarView == null || aroundPadding == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = scrollbarView.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            ((MarginLayoutParams) layoutParams).rightMargin = aroundPadding.right;
        }
    }

    private void applyPaddingAndMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (containerMeasuredCallBack != null) {
            containerMeasuredCallBack.onFinishMeasure();
        }
        // paddingView is skipped when it is the scrollable view, so one pass does not pad it
        // twice. The measured callback fires before any padding is applied.
        if (paddingView != scrollableView) {
            setViewPaddingParams(paddingView);
        }
        setViewPaddingParams(scrollbarView);
        setViewPaddingParams(scrollableView);
        setViewPaddingParams(secondScrollableView);
        if (contentView != null) {
            updateContentViewPadding();
            measureContainer(contentView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mMaskContainer != null) {
            measureContainer(mMaskContainer, widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void updateAroundPadding(int screenRotate, int left, int top, int right, int bottom) {
        // This variant works from system window insets only. Portrait zeroes left and right,
        // ROTATION_270 zeroes left, and STATUS_BAR_LANDSCAPE_HIDE zeroes the landscape top. An
        // unknown rotation leaves aroundPadding as it was.
        switch (screenRotate) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                aroundPadding.left = 0;
                aroundPadding.right = 0;
                aroundPadding.bottom = bottom;
                aroundPadding.top = top;
                break;
            case Surface.ROTATION_90:
                if (statusBarLandscapeMode != STATUS_BAR_LANDSCAPE_HIDE) {
                    aroundPadding.top = top;
                } else {
                    aroundPadding.top = 0;
                }

                aroundPadding.right = right;
                aroundPadding.bottom = bottom;
                aroundPadding.left = left;
                break;
            case Surface.ROTATION_270:
                aroundPadding.left = 0;
                if (statusBarLandscapeMode != STATUS_BAR_LANDSCAPE_HIDE) {
                    aroundPadding.top = top;
                } else {
                    aroundPadding.top = 0;
                }

                aroundPadding.bottom = bottom;
                aroundPadding.right = right;
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void updateAroundPaddingFromInsets(int screenRotate, Insets statusBarInsets, Insets navigationBarInsets,
                                               Insets cutOutInsets, Insets systemWindowInsets) {
        // enableHorizontal lets the cutout count on the landscape sides. It is true when split
        // avoidance is on (the default) or when the window mode is not a normal one. The latter
        // includes the -1 returned when the mode cannot be read or the window is not in
        // multi-window mode.
        boolean enableHorizontal = isNeedAvoidHorizontalWhenSplit() || !isNormalWindowMode(context);
        switch (screenRotate) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                aroundPadding.left = 0;
                aroundPadding.right = 0;
                aroundPadding.bottom = navigationBarInsets.bottom;
                // In portrait the top is the largest of the three top insets, so a cutout taller
                // than the status bar still pushes content down. Left and right are always 0 in
                // portrait.
                aroundPadding.top = Math.max(systemWindowInsets.top, Math.max(statusBarInsets.top, cutOutInsets
                    .top));
                // On API 34 and up, in the special blur window mode, a zero top inset is replaced
                // by the status bar height.
                if (aroundPadding.top == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && isSpecialBlurMode(context)) {
                    aroundPadding.top = HnPatternHelper.getStatusBarHeight(context);
                }
                break;
            case Surface.ROTATION_90:
                // statusBarLandscapeMode starts as ALIGN_DEFAULT, which is neither SHOW nor HIDE.
                // By default the landscape top is therefore the system window top alone.
                if (statusBarLandscapeMode == STATUS_BAR_LANDSCAPE_SHOW) {
                    aroundPadding.top = Math.max(systemWindowInsets.top, statusBarInsets.top);
                } else if (statusBarLandscapeMode == STATUS_BAR_LANDSCAPE_HIDE) {
                    aroundPadding.top = 0;
                } else {
                    aroundPadding.top = systemWindowInsets.top;
                }

                aroundPadding.right = navigationBarInsets.right;
                aroundPadding.bottom = navigationBarInsets.bottom;
                // ROTATION_90 takes the cutout only on the left and the navigation bar on the
                // right. ROTATION_270 forces left to 0 and, when enableHorizontal is set, takes
                // the larger of navigation bar and cutout on the right.
                aroundPadding.left = enableHorizontal ? cutOutInsets.left : 0;
                break;
            case Surface.ROTATION_270:
                aroundPadding.left = 0;
                if (statusBarLandscapeMode == STATUS_BAR_LANDSCAPE_SHOW) {
                    aroundPadding.top = Math.max(systemWindowInsets.top, statusBarInsets.top);
                } else if (statusBarLandscapeMode == STATUS_BAR_LANDSCAPE_HIDE) {
                    aroundPadding.top = 0;
                } else {
                    aroundPadding.top = systemWindowInsets.top;
                }
                aroundPadding.bottom = navigationBarInsets.bottom;
                aroundPadding.right = enableHorizontal ? Math.max(navigationBarInsets.right, cutOutInsets.right)
                    : navigationBarInsets.right;
                break;
            default:
                break;
        }
    }

    /**
     * compute around padding.
     *
     * @param windowInsets WindowInsets
     */
    public void computeAroundPadding(WindowInsets windowInsets) {
        // Insets are processed in this order: raw values per rotation, then the split-bar status
        // bar minimum, then the per-side avoid flags, which can zero anything set before them,
        // then syncAroundPadding. enableTopContainerOriginPadding is cleared on every inset
        // dispatch, so setEnableTopContainerOriginPadding only holds until the next insets arrive.
        enableTopContainerOriginPadding = false;
        int screenRotate = HnPatternHelper.getScreenRotate(context);
        // aroundPadding is null until insets are first received, unless the listener set it up
        // empty. While it is null, the container padding methods fall back to the cached status
        // bar and navigation bar heights.
        if (aroundPadding == null) {
            aroundPadding = new Rect();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets naviBarInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
            Insets statusInsets = windowInsets.getInsets(WindowInsets.Type.statusBars());
            Insets cutOutInsets = windowInsets.getInsets(WindowInsets.Type.displayCutout());
            Insets imeInsets = windowInsets.getInsets(WindowInsets.Type.ime());
            Insets systemWindowInsets = windowInsets.getSystemWindowInsets();
            if (bottomInsetsHeightCallback != null) {
                // This local shadows the navigationBarHeight field; the cached field is not
                // updated by insets.
                int navigationBarHeight = naviBarInsets.bottom;
                int imeBottom = imeInsets.bottom;
                // The keyboard height excludes the part of the IME inset covered by the navigation bar.
                int keyboardHeight = Math.max(0, imeBottom - navigationBarHeight);
                HnPatternHelper.printDebugLog(TAG, "navigationBarHeight = " + navigationBarHeight
                    + ", insetsBottom = " + imeBottom + ", keyboardHeight = " + keyboardHeight);
                // Example: an IME bottom of 900 and a navigation bar of 120 give keyboardHeight
                // 780 and a total of 900. With the keyboard hidden the IME inset is 0, and max(0,
                // 0 - 120) keeps the keyboard height at 0.
                bottomInsetsHeightCallback.onNavigationHeightReceived(navigationBarHeight);
                bottomInsetsHeightCallback.onKeyboardHeightReceived(keyboardHeight);
                bottomInsetsHeightCallback.onTotalBottomHeightReceived(navigationBarHeight + keyboardHeight);
            }

            HnPatternHelper.printDebugLog(TAG, "SDK version >= R, computeAroundPadding, screenRotate = " + screenRotate +
                ", naviBarInsets = " + naviBarInsets + ", cutOutInsets = " + cutOutInsets + ", statusInsets = " +
                windowInsets.getInsets(WindowInsets.Type.statusBars()) + ", SystemWindowInsets = " +
                systemWindowInsets + ", windowInsets = " + windowInsets +
                ", getStatusBarHeight = " + HnPatternHelper.getStatusBarHeight(context));
            updateAroundPaddingFromInsets(screenRotate, statusInsets, naviBarInsets, cutOutInsets, systemWindowInsets);
        } else {
            int left = windowInsets.getSystemWindowInsetLeft();
            int top = windowInsets.getSystemWindowInsetTop();
            int right = windowInsets.getSystemWindowInsetRight();
            int bottom = windowInsets.getSystemWindowInsetBottom();

            if (bottomInsetsHeightCallback != null) {
                // Below R only the combined system window bottom is read. It is reported as the
                // navigation height, and the keyboard height is always 0.
                int navigationBarHeight = bottom;
                int keyboardHeight = 0;
                HnPatternHelper.printDebugLog(TAG, "navigationBarHeight = " + navigationBarHeight + ", " +
                    "keyboardHeight = " + keyboardHeight);
                bottomInsetsHeightCallback.onNavigationHeightReceived(navigationBarHeight);
                bottomInsetsHeightCallback.onKeyboardHeightReceived(keyboardHeight);
                bottomInsetsHeightCallback.onTotalBottomHeightReceived(navigationBarHeight + keyboardHeight);
            }

            HnPatternHelper.printDebugLog(TAG, "SDK version < R, computeAroundPadding, screenRotate:"
                + screenRotate + ", left = " + left + ", top = " + top + ", right = " + right + ", bottom = " + bottom);
            updateAroundPadding(screenRotate, left, top, right, bottom);
        }
        applyStatusBarPadding();
        // The avoid flags act only here, at the next inset dispatch; the setters do not recompute
        // aroundPadding themselves.
        if (!needAvoidHorizontal || !needAvoidLeft) {
            aroundPadding.left = 0;
        }

        if (!needAvoidHorizontal || !needAvoidRight) {
            aroundPadding.right = 0;
        }

        if (!needAvoidVertical || !needAvoidTop) {
            aroundPadding.top = 0;
        }

        if (!needAvoidVertical || !needAvoidBottom) {
            aroundPadding.bottom = 0;
        }

        // syncAroundPadding requests a layout only when a side differs from the last applied
        // value. Listeners are notified on every dispatch, even when nothing changed.
        syncAroundPadding();
        notifyAroundPaddingChange();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        int currentNightMode = context.getResources().getConfiguration().uiMode;
        context.getResources().getConfiguration();

        // Only an explicit night mode picks DARK_BLUR_TYPE as the default. The hnBlurType
        // attribute, when set, overrides it.
        defaultBlurType = (currentNightMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES ? DARK_BLUR_TYPE : 100;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HnBlurBasePattern, defStyleAttr,
                R.style.Widget_Magic_HnBlurBasePattern);

        bottomCornerRadius = typedArray.getDimension(R.styleable.HnBlurBasePattern_hnBottomCornerRadius, 0f);
        topCornerRadius = typedArray.getDimension(R.styleable.HnBlurBasePattern_hnTopCornerRadius, 0f);
        divider = typedArray.getDrawable(R.styleable.HnBlurBasePattern_hnBlurDivider);
        topBlurMaskColor = typedArray.getColor(R.styleable.HnBlurBasePattern_hnTopBlurMaskColor,
                getResources().getColor(R.color.magic_color_bg_cardview));
        topMaskColorAlpha = typedArray.getFloat(R.styleable.HnBlurBasePattern_hnTopMaskColorAlpha,
                DEFAULT_MASK_ALPHA);
        bottomBlurMaskColor = typedArray.getColor(R.styleable.HnBlurBasePattern_hnBottomBlurMaskColor,
                getResources().getColor(R.color.magic_toolbar_bg));
        bottomMaskColorAlpha = typedArray.getFloat(R.styleable.HnBlurBasePattern_hnBottomMaskColorAlpha,
                DEFAULT_MASK_ALPHA);
        blurType = typedArray.getInt(R.styleable.HnBlurBasePattern_hnBlurType, defaultBlurType);
        blurEnabled = typedArray.getBoolean(R.styleable.HnBlurBasePattern_hnBlurEnabled, true);
        singleScrollable = typedArray.getBoolean(R.styleable.HnBlurBasePattern_hnIsSingleScrollable, true);
        avoidSplitBar = typedArray.getBoolean(R.styleable.HnBlurBasePattern_hnAvoidSplitBar, false);
        enableWindowInsetsListener = typedArray.getBoolean(R.styleable.HnBlurBasePattern_hnEnableWindowInsetsListener,
                true);
        typedArray.recycle();

        // Bar heights are read once. They are only used while aroundPadding is null.
        statusBarHeight = HnPatternHelper.getStatusBarHeight(context);
        navigationBarHeight = HnPatternHelper.getNavigationBarHeight(context);
        // Required for getChildDrawingOrder to be consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    /**
     * The divider goes under the scrollable view's registered content header at full width.
     * Without a header it goes under the top container, inset on both sides by topCornerRadius.
     * Its height is the drawable's intrinsic height.
     */
    private void drawTopDivider(Canvas canvas) {
        View contentHeaderBlurArea = getContentHeaderFromViewTag(scrollableView);
        boolean isContentHeaderValid = contentHeaderBlurArea != null ? true : false;
        View topBlurArea = isContentHeaderValid ? contentHeaderBlurArea : mTopContainer;
        float offsetMargin = isContentHeaderValid ? 0 : topCornerRadius;

        if (divider != null && topBlurArea != null) {
            dividerRect.left = (int) (topBlurArea.getLeft() + offsetMargin);
            dividerRect.right = (int) (topBlurArea.getRight() - offsetMargin);
            dividerRect.top = topBlurArea.getBottom();
            dividerRect.bottom = topBlurArea.getBottom() + divider.getIntrinsicHeight();
            divider.setBounds(dividerRect);
            divider.draw(canvas);
        }
    }

    /**
     * GONE children are measured to 0 x 0 and left out of the size maxima, but their state is
     * still combined. Visible children need this class's LayoutParams.
     */
    private void measureContainer(View view, int widthMeasureSpec, int heightMeasureSpec) {
        if (view.getVisibility() == GONE) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else {
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            maxChildWidth = Math.max(maxChildWidth, view.getMeasuredWidth() + layoutParams.leftMargin
                    + layoutParams.rightMargin);
            maxChildHeight = Math.max(maxChildHeight, view.getMeasuredHeight() + layoutParams.topMargin
                    + layoutParams.bottomMargin);
        }

        measuredState = combineMeasuredStates(measuredState, view.getMeasuredState());
    }

    /**
     * notify searchView layout change.
     *
     * @param headerFrameLayout headerFrameLayout
     */
    public static void onSearchViewLayout(HnBlurBasePattern headerFrameLayout) {
        headerFrameLayout.notifySearchViewLayoutChange();
    }

    private boolean isSpecialBlurType(int windowMode) {
        if (windowMode == SPECIAL_BLUR_TYPE) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSpecialBlurMode(Context context) {
        return isSpecialBlurType(getWindowMode(context, true));
    }

    private void notifyScrollbarChange() {
        if (blurHeaderListeners != null) {
            for (int i = 0, size = blurHeaderListeners.size(); i < size; i++) {
                HnBlurHeaderFrameLayoutListener l = blurHeaderListeners.get(i);
                if (l != null) {
                    l.setScrollbarView(scrollbarView);
                }
            }
        }
    }

    private void notifySearchViewLayoutChange() {
        if (blurHeaderListeners != null) {
            for (int i = 0, size = blurHeaderListeners.size(); i < size; i++) {
                HnBlurHeaderFrameLayoutListener l = blurHeaderListeners.get(i);
                if (l != null) {
                    l.searchViewLayoutChange();
                }
            }
        }
    }

    private void notifyAroundPaddingChange() {
        if (blurHeaderListeners != null) {
            for (int i = 0, size = blurHeaderListeners.size(); i < size; i++) {
                HnBlurHeaderFrameLayoutListener l = blurHeaderListeners.get(i);
                if (l != null) {
                    l.aroundPaddingChange(aroundPadding);
                }
            }
        }
    }

    private void applyBlurred(boolean isBlurred) {
        // Runs from the view's message queue. The flag is set first, so the next layout's
        // updateBlurStates does not override the explicit state.
        mIsSetBlurState = true;
        blurController.setBlurred(isBlurred);
    }

    private void applyBottomBlurred(boolean isBottomBlurred) {
        mIsSetBottomBlurState = true;
        blurController.setBottomBlurred(isBottomBlurred);
    }

    private void applyTopBlurred(boolean isTopBlurred) {
        mIsSetTopBlurState = true;
        blurController.setTopBlurred(isTopBlurred);
    }

    private boolean isNonSpecialBlurType(int windowMode) {
        // -1 counts as not normal. So does DARK_BLUR_TYPE, the same value readStyleAttributes uses
        // as the night-mode default blur type.
        if (windowMode != INVALID_VALUE && windowMode != SPECIAL_BLUR_TYPE && windowMode != DARK_BLUR_TYPE) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isNormalWindowMode(Context context) {
        return isNonSpecialBlurType(getWindowMode(context, true));
    }

    /**
     * Applies only with avoidSplitBar set and a readable normal window mode. The top is raised to
     * at least the status bar height: top 0 with a status bar of 84 gives 84, while a top of 120
     * stays 120.
     */
    private void applyStatusBarPadding() {
        if (!avoidSplitBar) {
            return;
        }
        if (!isNormalWindowMode(context)) {
            return;
        }
        aroundPadding.top = Math.max(aroundPadding.top, HnPatternHelper.getStatusBarHeight(context));
    }

    private void createBlurControllers() {
        blurController = new HnBlurController(context);
        // secondBlurController exists exactly when hnIsSingleScrollable is false. instantiateChild
        // and setScrollableViews rely on this pairing.
        if (!singleScrollable) {
            secondBlurController = new HnBlurController(context);
        }
    }

    private void setupWindowInsetsListener() {
        // The listener is installed on the Activity's decor view and replaces any listener already
        // set there. The insets are returned as received. It is not installed for a non-Activity
        // context or with hnEnableWindowInsetsListener false. In that case aroundPadding stays
        // null unless computeAroundPadding is called directly.
        OnApplyWindowInsetsListener windowInsetsListener = (v, insets) -> onApplyInsets(v, insets);
        if (enableWindowInsetsListener && context instanceof Activity) {
            aroundPadding = new Rect();
            ((Activity) context).getWindow().getDecorView().setOnApplyWindowInsetsListener(windowInsetsListener);
        }
    }

    private void syncAroundPadding() {
        // lastAroundPadding is a separate Rect, so in-place edits of aroundPadding are detected.
        if (lastAroundPadding == null) {
            lastAroundPadding = new Rect();
        }

        if (lastAroundPadding.left != aroundPadding.left || lastAroundPadding.top != aroundPadding.top
                || lastAroundPadding.right != aroundPadding.right
                || lastAroundPadding.bottom != aroundPadding.bottom) {
            lastAroundPadding.left = aroundPadding.left;
            lastAroundPadding.top = aroundPadding.top;
            lastAroundPadding.right = aroundPadding.right;
            lastAroundPadding.bottom = aroundPadding.bottom;
            requestLayout();
        }
    }

    /**
     * Automatic state is skipped while a blur state was set explicitly through setBlurred or
     * setApplyUserBlurState(true). Each container's count is rebuilt from 0 and summed over both
     * controllers when two scrollables are in use.
     */
    private void updateBlurStates() {
        if (!mIsSetBlurState) {
            mTopContainer.mCountableBlurState = 0;
            mBottomContainer.mCountableBlurState = 0;
            blurController.updateContainerBlurState();
            blurController.updateControllerParams();
            mTopContainer.mCountableBlurState += blurController.mTopBlurStateAsInt;
            mBottomContainer.mCountableBlurState += blurController.mBottomBlurStateAsInt;
            if (secondBlurController != null) {
                secondBlurController.updateContainerBlurState();
                secondBlurController.updateControllerParams();
                mTopContainer.mCountableBlurState += secondBlurController.mTopBlurStateAsInt;
                mBottomContainer.mCountableBlurState += secondBlurController.mBottomBlurStateAsInt;
            }
        }
    }

    /**
     * anchorSaved is cleared first, so each captured anchor is consumed once, even when
     * searchViewAutoHide skips the scroll. The raw delta is how much the scrollable view's top
     * padding grew, e.g. 240 - 96 = 144.
     */
    private void setScrollableViewPosition(View view) {
        anchorSaved = false;
        if (!searchViewAutoHide) {
            HnPatternHelper.adjustScrollableViewPosition(view,
                computeAnchorDelta(scrollablePaddingTop - previousPaddingTop));
        }
    }

    /**
     * Registers a callback for lifecycle events in blurHeaderListener.
     *
     * @param listener Listener to receive messages when a lifecycle event occurs in blurHeaderListener.
     */
    public void addBlurHeaderFrameLayoutListener(HnBlurHeaderFrameLayoutListener listener) {
        if (blurHeaderListeners == null) {
            blurHeaderListeners = new ArrayList<>();
        }
        blurHeaderListeners.add(listener);
    }

    /**
     * Add a bottomView into BottomContainer.
     *
     * @param bottomView The bottomView
     */
    public void addBottomView(@NonNull View bottomView) {
        mBottomContainer.addView(bottomView);
    }

    /**
     * addFragmentContentHeaderInfo.
     *
     * @param fragmentTag fragmentTag
     * @param blurArea blurArea
     */
    public void addFragmentContentHeaderInfo(int fragmentTag, View blurArea) {
        if (fragmentInfoMap != null) {
            HnPatternHelper.printDebugLog(TAG, "addFragmentContentHeaderInfo position=" +
                fragmentTag + ", blurArea=" + blurArea);
            fragmentInfoMap.put(fragmentTag, new HnBlurFragmentInfo(fragmentTag, blurArea));
        }
    }

    /**
     * Add a topView into TopContainer.
     *
     * @param topView The topView
     */
    public void addTopView(@NonNull View topView) {
        mTopContainer.addView(topView);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Foreign params are wrapped so the LayoutParams casts in measureContainer and onLayout
        // hold for every child, including views added through setContentView.
        if (!(params instanceof LayoutParams)) {
            params = generateLayoutParams(params);
        }

        super.addView(child, index, params);
        instantiateChild(child);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /**
     * Clear the bottomContainer of HnBlurBasePattern.
     */
    public void clearBottomView() {
        if (mBottomContainer.getChildCount() != 0) {
            mBottomContainer.removeAllViews();
        }
    }

    /**
     * Clear the topContainer of HnBlurBasePattern.
     */
    public void clearTopView() {
        if (mTopContainer.getChildCount() != 0) {
            mTopContainer.removeAllViews();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (blurController == null) {
            return;
        }

        HnBlurController secondBlurController = this.secondBlurController;
        boolean drawTopDivider = blurController.isDrawTopDivider();
        // The divider is drawn after the children, so it lies over them. A request from either
        // controller is enough, and forbidDrawTopDivider vetoes both.
        if (secondBlurController == null) {
            if (drawTopDivider && !forbidDrawTopDivider) {
                drawTopDivider(canvas);
            }
        } else {
            if (drawTopDivider && !forbidDrawTopDivider
                    || secondBlurController.isDrawTopDivider() && !forbidDrawTopDivider) {
                drawTopDivider(canvas);
            }
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) layoutParams);
        }
        return new LayoutParams(layoutParams);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * get Blur Controller
     *
     * @return get Blur Controller
     */
    public HnBlurController getBlurController() {
        return blurController;
    }

    /**
     * Get blur type
     *
     * @return Returns the blur type value
     */
    public int getBlurType() {
        return blurController.getBlurType();
    }

    public int getBottomContainerHeight() {
        return mBottomContainer.getMeasuredHeight();
    }

    public BottomInsetsHeightCallback getBottomInsetsHeightCallback() {
        return bottomInsetsHeightCallback;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int index) {
        // A slot without a mapped child falls back to the default order. The map only has an
        // effect because readStyleAttributes enables custom drawing order.
        if (childDrawingOrderMap != null && childDrawingOrderMap.containsKey(index)) {
            return childDrawingOrderMap.get(index);
        } else {
            return super.getChildDrawingOrder(childCount, index);
        }
    }

    /**
     * Get contentHeader View.
     *
     * @param tag tag
     * @return View
     */
    public View getContentHeader(int tag) {
        View contentHeaderView = null;
        if (fragmentInfoMap != null && fragmentInfoMap.containsKey(tag)) {
            HnBlurFragmentInfo info = fragmentInfoMap.get(tag);
            // Only infos flagged as fragment head views count as content headers.
            if (info != null && info.isFragmentHeadView()) {
                contentHeaderView = info.getBlurArea();
            }
        }
        return contentHeaderView;
    }

    /**
     * Get the contentHeaderBlurArea carried on the View Tag.
     *
     * @param scrollableView Scrollable View
     * @return View
     */
    public View getContentHeaderFromViewTag(View scrollableView) {
        if (scrollableView == null) {
            return null;
        }

        // The tag is unboxed as an int, so it must be an Integer. The header is looked up in
        // fragmentInfoMap.
        if (scrollableView.getTag(R.id.content_header_id) != null) {
            return getContentHeader((int) scrollableView.getTag(R.id.content_header_id));
        } else {
            return null;
        }
    }

    /**
     * get current contentHeaderView.
     *
     * @return contentHeaderView
     */
    public View getCurContentHeader() {
        return getContentHeader(curFragmentPosition);
    }

    /**
     * get current HeaderBlur Status.
     *
     * @param tag tag
     * @return boolean
     */
    public boolean getHeaderBlurStatus(int tag) {
        if (fragmentInfoMap != null && fragmentInfoMap.containsKey(tag)) {
            HnBlurFragmentInfo hnInfo = fragmentInfoMap.get(tag);
            if (hnInfo == null) {
                return false;
            }
            return hnInfo.isBlur();
        } else {
            return false;
        }
    }

    /**
     * Get the layoutInflater object.
     *
     * @return LayoutInflater
     */
    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * Get the layout pattern type. Valid values are {@link #LARGE_TITLE_TYPE}
     *
     * @return LARGE_TITLE_TYPE if the Blur layout is set to be {@link #LARGE_TITLE_TYPE}
     */
    public int getPatternType() {
        return mPatternType;
    }

    /**
     * get the current scrollableView.
     *
     * @return the current scrollableView
     */
    public View getScrollableView() {
        return scrollableView;
    }

    /**
     * Get scrollable view bottom padding value.
     * @return scrollable view bottom padding value
     */
    public int getScrollableViewPaddingBottom() {
        return scrollableViewPaddingBottom;
    }

    /**
     * get second blur controller
     *
     * @return second blur controller
     */
    public HnBlurController getSecondBlurController() {
        return secondBlurController;
    }

    public View getTopContainer() {
        return mTopContainer;
    }

    public int getTopContainerHeight() {
        return mTopContainer.getMeasuredHeight();
    }

    public HnWebViewBlurCallBack getWebViewBlurCallBack() {
        return mWebViewBlurCallBack;
    }

    /**
     * instantiate Child.
     *
     * @param child child
     */
    public void instantiateChild(View child) {
        // Each added child is classified by type. Anything that is not one of the three containers
        // becomes contentView, so a later plain child replaces it, while paddingContentView keeps
        // the first one until setPaddingContentView. setMaskLayout runs when either the top or the
        // mask container arrives, so the link forms whichever is added second.
        if (child instanceof HnBlurTopContainer) {
            this.mTopContainer = (HnBlurTopContainer) child;
            mTopContainer.setTopCornerRadius(topCornerRadius);
            childDrawingOrderMap.put(2, indexOfChild(mTopContainer));
            setMaskLayout(mMaskContainer);
        } else if (child instanceof HnBlurBottomContainer) {
            this.mBottomContainer = (HnBlurBottomContainer) child;
            mBottomContainer.setDivider(divider);
            mBottomContainer.setBottomCornerRadius(bottomCornerRadius);
            mBottomContainer.setBlurControllers(blurController, secondBlurController);
            childDrawingOrderMap.put(1, indexOfChild(mBottomContainer));
        } else if (child instanceof HnBlurMaskContainer) {
            this.mMaskContainer = (HnBlurMaskContainer) child;
            childDrawingOrderMap.put(3, indexOfChild(mMaskContainer));
            setMaskLayout(mMaskContainer);
        } else {
            contentView = child;
            if (contentView != null) {
                childDrawingOrderMap.put(0, indexOfChild(contentView));
            }
            if (paddingContentView == null) {
                paddingContentView = contentView;
            }
        }

        // Controller setup waits until both containers are present. After that it repeats on every
        // further addView, re-applying the stored fields, so values set through setBlurEnabled or
        // the mask color and alpha setters carry over.
        if (mTopContainer == null || mBottomContainer == null) {
            HnLogger.info(TAG, "TopContainer is null or BottomContainer is null");
            return;
        }

        if (context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            // getIdentifier returns 0 when the named id does not exist in that package. The bottom
            // container is tagged on the decor view only where the id is defined.
            int viewId = getResources().getIdentifier("blur_bottom_pattern_id", "id", "androidhnext");
            HnPatternHelper.printDebugLog(TAG, "viewId:" + viewId);
            if (viewId > 0) {
                decorView.setTag(viewId, mBottomContainer);
            }
        }

        blurController.setContainers(this, mTopContainer, mBottomContainer);
        blurController.setBlurType(blurType);
        blurController.setBlurEnabled(blurEnabled, false);
        blurController.setBlurMaskColor(topBlurMaskColor, bottomBlurMaskColor);
        blurController.setBlurMaskColorAlpha(topMaskColorAlpha, bottomMaskColorAlpha);
        if (!singleScrollable) {
            secondBlurController.setContainers(this, mTopContainer, mBottomContainer);
            secondBlurController.setBlurType(blurType);
            secondBlurController.setBlurEnabled(blurEnabled, false);
            secondBlurController.setBlurMaskColor(topBlurMaskColor, bottomBlurMaskColor);
            secondBlurController.setBlurMaskColorAlpha(topMaskColorAlpha, bottomMaskColorAlpha);
        }
    }

    /**
     * Invalidates only the strip below the top area that the divider covers, plus the bottom
     * container's divider. divider and the top container must be non-null.
     */
    public void invalidateDivider() {
        View topBlurArea = getContentHeaderFromViewTag(scrollableView);
        if (topBlurArea == null) {
            topBlurArea = mTopContainer;
        }

        int left = topBlurArea.getLeft();
        int top = topBlurArea.getBottom();
        int right = topBlurArea.getRight();
        int bottom = topBlurArea.getBottom();
        invalidate(left, top, right, bottom + divider.getIntrinsicHeight());
        mBottomContainer.invalidateDivider();
    }

    /**
     * isAvoidSplitBar.
     *
     * @return boolean
     */
    public boolean isAvoidSplitBar() {
        return avoidSplitBar;
    }

    /**
     * Whether blur is enabled
     *
     * @return {@code true} if blur is enabled for this layout; {@code false} otherwise
     */
    public boolean isBlurEnabled() {
        return blurController.isBlurEnabled();
    }

    /**
     * Whether bottom blur is enabled
     *
     * @return {@code true} if bottom blur is enabled for this layout; {@code false} otherwise
     */
    public boolean isBottomBlurEnabled() {
        return blurController.isBottomBlurEnabled();
    }

    /**
     * Whether the current fragment position has a content header.
     *
     * @return {@code true} or {@code false}
     */
    public boolean isCurHasContentHeader() {
        return getCurContentHeader() != null;
    }

    /**
     * Whether the device has blur capability enabled
     *
     * @return {@code true} if the device blur ability is on; {@code false} otherwise.
     */
    public boolean isDeviceBlurAbilityOn() {
        return blurController.isDeviceBlurAbilityOn();
    }

    /**
     * Whether to adjust the first visible item after the view has been laid out.
     *
     * @return Whether to adjust the first visible item after the view has been laid out
     */
    public boolean isEnableScrollAdjust() {
        return enableScrollAdjust;
    }

    /**
     * Whether the given fragment position has a content header.
     *
     * @param position position
     * @return {@code true} or {@code false}
     */
    public boolean isHasContentHeader(int position) {
        return getContentHeader(position) != null;
    }

    /**
     * Whether floating layers needs to avoid bottomContainer.
     *
     * @return boolean
     */
    public boolean isMaskAvoidBottomContainer() {
        return maskAvoidBottomContainer;
    }

    /**
     * Whether the left and right insets are avoided.
     *
     * @return Whether the left and right insets are avoided
     */
    public boolean isNeedAvoidHorizontal() {
        return needAvoidHorizontal;
    }

    /**
     * isNeedAvoidHorizontalWhenSplit.
     *
     * @return boolean
     */
    public boolean isNeedAvoidHorizontalWhenSplit() {
        return needAvoidHorizontalWhenSplit;
    }

    /**
     * isNeedAvoidTop.
     *
     * @return boolean
     */
    public boolean isNeedAvoidTop() {
        return needAvoidTop;
    }

    /**
     * Whether the top and bottom insets are avoided.
     *
     * @return Whether the top and bottom insets are avoided
     */
    public boolean isNeedAvoidVertical() {
        return needAvoidVertical;
    }

    /**
     * Whether top blur is enabled
     *
     * @return {@code true} if top blur is enabled for this layout; {@code false} otherwise
     */
    public boolean isTopBlurEnabled() {
        return blurController.isTopBlurEnabled();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (blurController != null) {
            blurController.mIsTopHasUpdated = false;
            blurController.mIsBottomHasUpdated = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Registered content headers are dropped on detach. They must be added again through
        // addFragmentContentHeaderInfo after reattaching.
        if (fragmentInfoMap != null) {
            fragmentInfoMap.clear();
        }
        HnPatternHelper.printDebugLog(TAG, "onDetachedFromWindow");
    }

    /**
     * Every child is placed at the top-left padding plus its margins and keeps its measured size,
     * so children overlap. Only the bottom container is pinned to the bottom edge, and only the
     * mask container is shifted.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getPaddingRight();
        final int parentBottom = bottom - top - getPaddingBottom();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                final int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int childLeft = parentLeft + lp.leftMargin;
                int childTop = parentTop + lp.topMargin;
                if (child == mBottomContainer) {
                    childTop = parentBottom - height - lp.bottomMargin;
                } else if (child == mMaskContainer) {
                    // With a search view, the mask starts below it plus the top container's top
                    // padding, and maskAvoidTopContainer is not consulted. Without one, that flag
                    // moves the mask below the whole top container. maskAvoidBottomContainer
                    // shortens the mask by the bottom container height without moving its top.
                    if (mTopContainer.getTopPattern() != null && mTopContainer.getTopPattern().getSearchView() != null) {
                        int searchViewHeight = mTopContainer.getTopPattern().getSearchView().getMeasuredHeight();
                        childTop += (searchViewHeight + mTopContainer.getPaddingTop());
                    } else if (maskAvoidTopContainer) {
                        childTop += mTopContainer.getMeasuredHeight();
                    }
                    if (maskAvoidBottomContainer) {
                        height = height - mBottomContainer.getMeasuredHeight();
                    }
                }

                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
        updateBlurStates();
        // The scroll position is restored only when setViewPaddingParams captured an anchor since
        // the last layout. updateBlurStates, just above, runs on every layout.
        if (enableScrollAdjust && anchorSaved) {
            setScrollableViewPosition(scrollableView);
        }
    }

    /**
     * Children are measured in a fixed order: the top and bottom containers first, then the
     * content view and the mask container through applyPaddingAndMeasure. The order matters
     * because setViewPaddingParams takes its default top and bottom padding from the containers'
     * measured heights. Measuring the content first would pad it with the previous pass's heights,
     * or with 0 on the first pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        maxChildWidth = 0;
        maxChildHeight = 0;
        measuredState = 0;

        // Measure bottomcontainer before contentview.
        if (mPatternType == LARGE_TITLE_TYPE) {
            // In LARGE_TITLE_TYPE the top container is forced to 0 x 0 and gets no inset padding.
            // Its measured state is still combined. The scrollbar's right margin is aligned with
            // the right inset here instead.
            mTopContainer.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            applyScrollbarMargin();
        } else {
            updateTopContainerPadding();
            measureContainer(mTopContainer, widthMeasureSpec, heightMeasureSpec);
        }
        updateBottomContainerPadding();
        measureContainer(mBottomContainer, widthMeasureSpec, heightMeasureSpec);
        applyPaddingAndMeasure(widthMeasureSpec, heightMeasureSpec);
        // In LARGE_TITLE_TYPE the bottom container is measured again after the content. Paddings
        // are recomputed and the content and mask measured a second time only if its width or
        // height changed. A stable bottom container therefore costs one extra container measure,
        // not a second content pass. bottomWithContentHeight holds the earlier width.
        if (mPatternType == LARGE_TITLE_TYPE) {
            int bottomWithContentHeight = mBottomContainer.getMeasuredWidth();
            int bottomHeight = mBottomContainer.getMeasuredHeight();
            measureContainer(mBottomContainer, widthMeasureSpec, heightMeasureSpec);
            boolean isBottomMeasuredChanged = bottomWithContentHeight != mBottomContainer.getMeasuredWidth()
                    || bottomHeight != mBottomContainer.getMeasuredHeight();
            if (isBottomMeasuredChanged) {
                applyPaddingAndMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        maxChildWidth += paddingLeft + paddingRight;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        maxChildHeight += paddingTop + paddingBottom;
        // Check against our minimum height and width
        maxChildHeight = Math.max(maxChildHeight, getSuggestedMinimumHeight());
        maxChildWidth = Math.max(maxChildWidth, getSuggestedMinimumWidth());
        setMeasuredDimension(resolveSizeAndState(maxChildWidth, widthMeasureSpec, measuredState),
                resolveSizeAndState(maxChildHeight, heightMeasureSpec,
                        measuredState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    /**
     * head area has blur
     *
     * @param isBlur isBlur
     */
    public void recordCurHeaderBlurStatus(boolean isBlur) {
        if (fragmentInfoMap != null && fragmentInfoMap.containsKey(curFragmentPosition)) {
            HnBlurFragmentInfo hnInfo = fragmentInfoMap.get(curFragmentPosition);
            if (hnInfo == null) {
                return;
            }
            hnInfo.setBlur(isBlur);
        }
    }

    /**
     * Cancel the callback for the lifecycle event in blurHeaderListener.
     *
     * @param listener Listener that subscribes to the lifecycle event.
     */
    public void removeBlurHeaderFrameLayoutListener(HnBlurHeaderFrameLayoutListener listener) {
        if (blurHeaderListeners != null) {
            blurHeaderListeners.remove(listener);
        }
    }

    /**
     * Remove a child view; clears the content view if it is removed.
     *
     * @param view view
     */
    @Override
    public void removeView(View view) {
        // Only contentView is cleared; paddingContentView and the drawing-order entry are left as
        // they were.
        if (view == contentView) {
            contentView = null;
        }
        super.removeView(view);
    }

    /**
     * set top and bottom state
     *
     * @param isBlur isBlur
     */
    public void setApplyUserBlurState(boolean isBlur) {
        // All three flags follow isBlur. Passing false also makes the controller recompute its
        // state at once, and updateBlurStates resumes on the next layout.
        mIsSetBlurState = isBlur;
        mIsSetTopBlurState = isBlur;
        mIsSetBottomBlurState = isBlur;

        if (!isBlur) {
            blurController.updateBlurState();
        }
    }

    /**
     * is Avoid Split Bar
     * @param splitAvoid split Avoid Bar
     */
    public void setAvoidSplitBar(boolean splitAvoid) {
        this.avoidSplitBar = splitAvoid;
    }

    /**
     * callback when blur.
     * @param blurCallBack blurCallBack
     */
    public void setBlurCallBack(HnBlurCallBack blurCallBack) {
        this.mBlurCallBack = blurCallBack;
    }

    /**
     * Enables or disables blur for HnBlurBasePattern.
     *
     * @param enable {@code true} to enable blur; {@code false} to disable.
     */
    public void setBlurEnabled(boolean enable) {
        // The field is kept so that instantiateChild reapplies it.
        blurEnabled = enable;
        blurController.setBlurEnabled(enable, true);
    }

    /**
     * Set the blur mask color for top and bottom container.
     *
     * @param blurMaskColor the mask color
     */
    public void setBlurMaskColor(int blurMaskColor) {
        topBlurMaskColor = blurMaskColor;
        bottomBlurMaskColor = blurMaskColor;
        blurController.setTopBlurMaskColor(blurMaskColor);
        blurController.setBottomBlurMaskColor(blurMaskColor, true);
    }

    /**
     * set blur rect.
     *
     * @param left int
     * @param top int
     * @param right int
     * @param bottom int
     */
    public void setBlurRect(int left, int top, int right, int bottom) {
        Rect rect = new Rect(left, top, right, bottom);
        blurController.setBlurRect(rect);
    }

    /**
     * set blur rect.
     *
     * @param blurRect blurRect
     */
    public void setBlurRect(Rect blurRect) {
        blurController.setBlurRect(blurRect);
    }

    /**
     * Set the top blur area width.
     *
     * @param right The width of the blur area
     */
    public void setBlurRectRightForTopContainer(int right) {
        // Uses the top container's last measured height, which is 0 before the first measure.
        int bottom = mTopContainer.getMeasuredHeight();
        Rect rect = new Rect(0, 0, right, bottom);
        blurController.setBlurRect(rect);
    }

    /**
     * Set the blur type.
     *
     * @param blurType the blur type
     */
    public void setBlurType(int blurType) {
        blurController.setBlurType(blurType);
    }

    /**
     * Set the blur for top and bottom container
     *
     * @param topIsBlurred blur state for top container
     * @param isBottomBlurred blur state for bottom container
     */
    public void setBlurred(int topIsBlurred, int isBottomBlurred) {
        blurController.setBlurred(topIsBlurred, isBottomBlurred);
    }

    /**
     * Set the blurred state for HnBlurBasePattern, when the value is true, the HnBlurBasePattern level will be blurred,
     * otherwise it will not be blurred.
     *
     * @param isBlurred {@code true} If blur is set, the level on HnBlurBasePattern will be blurred.
     */
    public void setBlurred(final boolean isBlurred) {
        // Posted, so the state is applied after the current message, not during this call.
        post(() -> applyBlurred(isBlurred));
    }

    /**
     * Enables or disables bottom blur for HnBlurBasePattern.
     *
     * @param enable {@code true} to enable blur; {@code false} to disable.
     */
    public void setBottomBlurEnabled(boolean enable) {
        blurController.setBottomBlurEnabled(enable);
    }

    /**
     * Set the blur mask color for bottom container.
     *
     * @param blurMaskColor the mask color
     */
    public void setBottomBlurMaskColor(int blurMaskColor) {
        bottomBlurMaskColor = blurMaskColor;
        blurController.setBottomBlurMaskColor(blurMaskColor, true);
    }

    /**
     * Set the blurred state for bottom container, when the value is true, the HnBlurBasePattern level will be blurred,
     * otherwise it will not be blurred.
     *
     * @param isBottomBlurred {@code true} If blur is set, the level on HnBlurBasePattern will be blurred.
     */
    public void setBottomBlurred(final boolean isBottomBlurred) {
        post(() -> applyBottomBlurred(isBottomBlurred));
    }

    public void setBottomInsetsHeightCallback(BottomInsetsHeightCallback bottomInsetsHeightCallback) {
        this.bottomInsetsHeightCallback = bottomInsetsHeightCallback;
    }

    /**
     * Set the mask alpha value for bottom container.
     *
     * @param maskAlpha the alpha value
     */
    public void setBottomMaskColorAlpha(float maskAlpha) {
        bottomMaskColorAlpha = maskAlpha;
        blurController.setBlurMaskColorAlpha(topMaskColorAlpha, bottomMaskColorAlpha);
    }

    /**
     * Set the origin background  for bottom container.
     *
     * @param drawable the drawable
     */
    public void setBottomOriginalBackground(Drawable drawable) {
        mBottomContainer.setBackground(drawable);
        mBottomContainer.mOriginalBackground = drawable;
    }

    /**
     * clearContentViewPaddingH.
     *
     * @param clear clear
     */
    public void setClearContentViewPaddingH(boolean clear) {
        this.clearContentViewPaddingH = clear;
    }

    /**
     * setContainerMeasuredCallBack.
     *
     * @param measuredCallBack measuredCallBack
     */
    public void setContainerMeasuredCallBack(HnContainerMeasuredCallBack measuredCallBack) {
        this.containerMeasuredCallBack = measuredCallBack;
    }

    /**
     * Configuring the content height.
     *
     * @param contentHeight contentHeight
     */
    public void setContentHeight(int contentHeight) {
        blurController.setContentHeight(contentHeight);
    }

    /**
     * set content view
     * @param layoutResID layout resource id
     */
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated without a parent, so the XML root's layout attributes are not applied; the view
        // is added MATCH_PARENT.
        contentView = layoutInflater.inflate(layoutResID, null);
        setContentView(contentView);
    }

    /**
     * set content view
     * @param view content view
     */
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Set up a `view` to display with the given layout params.
     *
     * @param view View to be added.
     * @param layoutParams LayoutParams object containing the required size and position information for `view`.
     */
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.contentView = view;
        addView(view, layoutParams);
    }

    /**
     * setCurFragmentPosition.
     *
     * @param tag tag
     */
    public void setCurFragmentPosition(int tag) {
        curFragmentPosition = tag;
        curContentHeader = getCurContentHeader();
        blurController.setBlurContentHeader(curContentHeader);
        HnPatternHelper.printDebugLog(TAG, "setCurFragmentPosition: mCurFragmentPosition" +
            "=" + curFragmentPosition);
    }

    /**
     * Whether to adjust the first visible item after the view has been laid out.
     *
     * @param enable Whether to adjust the first visible item after the view has been laid out
     */
    public void setEnableScrollAdjust(boolean enable) {
        this.enableScrollAdjust = enable;
    }

    /**
     * set Enable Top Container Origin Padding.
     *
     * @param enableTopContainerOriginPadding boolean
     */
    public void setEnableTopContainerOriginPadding(boolean enableTopContainerOriginPadding) {
        this.enableTopContainerOriginPadding = enableTopContainerOriginPadding;
    }

    /**
     * forbid draw top divider
     *
     * @param forbidDrawTopDivider boolean
     */
    public void setForbidDrawTopDivider(boolean forbidDrawTopDivider) {
        this.forbidDrawTopDivider = forbidDrawTopDivider;
        invalidateDivider();
    }

    /**
     * set manual bottom padding. When set, the bottom container keeps its own bottom padding.
     *
     * @param manualBottom manual bottom padding
     */
    public void setManualBottomPadding(boolean manualBottom) {
        manualBottomPadding = manualBottom;
    }

    /**
     * Whether floating layers needs to avoid bottomContainer.
     *
     * @param isMaskAvoidBottomContainer {@code true} floating layers will avoid bottomContainer, otherwise
     * non-avoid.
     */
    public void setMaskAvoidBottomContainer(boolean isMaskAvoidBottomContainer) {
        this.maskAvoidBottomContainer = isMaskAvoidBottomContainer;
    }

    /**
     * Whether floating layers needs to avoid topContainer.
     *
     * @param isMaskAvoidTopContainer {@code true} floating layers will avoid topContainer,otherwise non-avoid.
     */
    public void setMaskAvoidTopContainer(boolean isMaskAvoidTopContainer) {
        this.maskAvoidTopContainer = isMaskAvoidTopContainer;
    }

    /**
     * Set the mask alpha value for top and bottom container.
     *
     * @param maskAlpha the alpha value
     */
    public void setMaskColorAlpha(float maskAlpha) {
        topMaskColorAlpha = maskAlpha;
        bottomMaskColorAlpha = maskAlpha;
        blurController.setBlurMaskColorAlpha(topMaskColorAlpha, topMaskColorAlpha);
    }

    public void setMaskLayout(View maskLayout) {
        if (mTopContainer != null) {
            if (mTopContainer.getTopPattern() != null) {
                if (maskLayout != null) {
                    mTopContainer.getTopPattern().setMaskLayout(maskLayout);
                }
            }
        }
    }

    /**
     * setNeedAvoid.
     *
     * @param left boolean
     * @param top boolean
     * @param right boolean
     * @param bottom boolean
     */
    public void setNeedAvoid(boolean left, boolean top, boolean right, boolean bottom) {
        // These values take effect at the next computeAroundPadding.
        this.needAvoidLeft = left;
        this.needAvoidTop = top;
        this.needAvoidRight = right;
        this.needAvoidBottom = bottom;
    }

    /**
     * Configure whether to be drawn on the left or right.
     *
     * @param needAvoidHorizontal {@code true} If avoidance is required, the default value is true.
     */
    public void setNeedAvoidHorizontal(boolean needAvoidHorizontal) {
        this.needAvoidHorizontal = needAvoidHorizontal;
        // Also resets top and bottom avoidance to true, undoing an earlier setNeedAvoidTop(false).
        setNeedAvoid(needAvoidHorizontal, true, needAvoidHorizontal, true);
    }

    /**
     * needAvoidHorizontalWhenSplit.
     *
     * @param needAvoidHorizontal needAvoidHorizontal
     */
    public void setNeedAvoidHorizontalWhenSplit(boolean needAvoidHorizontal) {
        this.needAvoidHorizontalWhenSplit = needAvoidHorizontal;
    }

    /**
     * needAvoidTop.
     *
     * @param needAvoidTop needAvoidTop
     */
    public void setNeedAvoidTop(boolean needAvoidTop) {
        // Also resets left, right and bottom avoidance to true.
        setNeedAvoid(true, needAvoidTop, true, true);
    }

    /**
     * Configure whether to be drawn on the top or bottom.
     *
     * @param needAvoidVertical {@code true} If avoidance is required, the default value is true.
     */
    public void setNeedAvoidVertical(boolean needAvoidVertical) {
        this.needAvoidVertical = needAvoidVertical;
        // Also resets left and right avoidance to true.
        setNeedAvoid(true, needAvoidVertical, true, needAvoidVertical);
    }

    /**
     * setPaddingContentView.
     *
     * @param contentView contentView
     */
    public void setPaddingContentView(View contentView) {
        // The new view inherits the previous holder's current padding before replacing it.
        if (paddingContentView != null && contentView != null) {
            contentView.setPadding(paddingContentView.getPaddingLeft(), paddingContentView.getPaddingTop(),
                    paddingContentView.getPaddingRight(), paddingContentView.getPaddingBottom());
        }
        this.paddingContentView = contentView;
    }

    /**
     * set Padding For View
     *
     * @param view view
     */
    public void setPaddingForView(View view) {
        this.paddingView = view;
        setViewPaddingParams(paddingView);
    }

    /**
     * Set the layout pattern type.
     *
     * @param patternType Valid values are {@link #LARGE_TITLE_TYPE}
     */
    public void setPatternType(int patternType) {
        this.mPatternType = patternType;
    }

    /**
     * Configure the scrolling distance for adding mask blur.
     *
     * @param scrollTopDistance Blurs after the scroll distance.
     */
    public void setScrollTopDistance(int scrollTopDistance) {
        blurController.setScrollTopDistance(scrollTopDistance);
    }

    /**
     * Set the scrollable view who will be blurred.
     *
     * @param scrollableView ScrollableView
     */
    public void setScrollableView(View scrollableView) {
        if (this.scrollableView == scrollableView) {
            return;
        }

        // A new scrollable view drops any explicit blur state, so automatic updates resume. Its
        // content_header_id tag must hold an Integer; it selects the current fragment header
        // before the controller sees the view.
        mIsSetBlurState = false;
        mIsSetTopBlurState = false;
        mIsSetBottomBlurState = false;
        this.scrollableView = scrollableView;
        if (this.scrollableView != null && this.scrollableView.getTag(R.id.content_header_id) != null) {
            setCurFragmentPosition((int) this.scrollableView.getTag(R.id.content_header_id));
        }

        if (this.scrollableView == null) {
            blurController.setScrollableView(null);
            return;
        }

        // Only ViewGroups reach the controller; a non-ViewGroup leaves the controller's earlier
        // scrollable view in place. Clip-to-padding is turned off so items draw into the padded
        // areas under the overlapping top and bottom containers.
        if (this.scrollableView instanceof ViewGroup) {
            ((ViewGroup) this.scrollableView).setClipToPadding(false);
            blurController.setScrollableView((ViewGroup) this.scrollableView);
        }
    }

    /**
     * setScrollableViewPaddingBottom.
     *
     * @param bottomPadding bottomPadding
     */
    public void setScrollableViewPaddingBottom(int bottomPadding) {
        scrollableViewPaddingBottom = bottomPadding;
    }

    /**
     * setScrollableViewPaddingTop.
     *
     * @param topPadding topPadding
     */
    public void setScrollableViewPaddingTop(int topPadding) {
        // -1 restores the automatic top padding in setViewPaddingParams.
        scrollableViewPaddingTop = topPadding;
        blurController.setTopHeight(topPadding);
    }

    /**
     * Set the scrollable view who will be blurred.
     *
     * @param scrollableView  ScrollableView 1.
     * @param secondScrollableView ScrollableView 2.
     */
    public void setScrollableViews(View scrollableView, View secondScrollableView) {
        // Ignored entirely in single-scrollable mode. Unlike setScrollableView, the explicit blur
        // flags are kept. A null or non-ViewGroup view leaves its controller unchanged.
        if (singleScrollable) {
            return;
        }

        if (this.scrollableView == scrollableView && this.secondScrollableView == secondScrollableView) {
            return;
        }
        this.scrollableView = scrollableView;
        if (this.scrollableView != null && this.scrollableView.getTag(R.id.content_header_id) != null) {
            setCurFragmentPosition((int) this.scrollableView.getTag(R.id.content_header_id));
        }

        this.secondScrollableView = secondScrollableView;

        if (this.scrollableView instanceof ViewGroup) {
            ((ViewGroup) this.scrollableView).setClipToPadding(false);
            blurController.setScrollableView((ViewGroup) this.scrollableView);
        }

        if (this.secondScrollableView instanceof ViewGroup) {
            ((ViewGroup) this.secondScrollableView).setClipToPadding(false);
            secondBlurController.setScrollableView((ViewGroup) this.secondScrollableView);
        }
    }

    /**
     * setScrollbarView.
     *
     * @param view view
     */
    public void setScrollbarView(View view) {
        scrollbarView = view;
        notifyScrollbarChange();
    }

    /**
     * set SearchCeiling Anim.
     *
     * @param isAnim isAnim
     * @param headerAnimView headerAnimView
     */
    public void setSearchCeilingAnim(boolean isAnim, View headerAnimView) {
        if (mTopContainer.getTopPattern() == null) {
            HnLogger.error(TAG, "setSearchCeilingAnim: mTopContainer.getTopPattern() is null");
            return;
        }
        setSearchCeilingAnim(isAnim, headerAnimView, null);
    }

    /**
     * set SearchCeiling Anim.
     *
     * @param isAnim isAnim
     * @param headerAnimView headerAnimView
     * @param listener listener
     */
    public void setSearchCeilingAnim(boolean isAnim, View headerAnimView, HnSearchCeilingListener listener) {
        if (mTopContainer.getTopPattern() == null) {
            HnLogger.error(TAG, "setSearchCeilingAnim: mTopContainer.getTopPattern() is null");
            return;
        }

        mTopContainer.getTopPattern().setSearchCeilingAnim(isAnim, headerAnimView, listener);
        View searchView = mTopContainer.getTopPattern().getSearchView();
        if (searchView == null) {
            HnLogger.error(TAG, "setSearchCeilingAnim: mTopContainer.getTopPattern().getSearchView() is null");
            return;
        }

        // A single layout listener is kept registered on the search view across calls.
        searchView.removeOnLayoutChangeListener(searchViewLayoutListener);
        searchView.addOnLayoutChangeListener(searchViewLayoutListener);
    }

    /**
     * set SearchView
     * @param id search view id
     */
    public void setSearchView(@IdRes int id) {
        if (mTopContainer.getTopPattern() == null) {
            return;
        }
        mTopContainer.getTopPattern().setSearchView(id);
    }

    /**
     * Set whether to support hiding SearchView as it scrolls.
     *
     * @param auto Whether to support hiding SearchView as it scrolls
     */
    public void setSearchViewAutoHide(boolean auto) {
        this.searchViewAutoHide = auto;
    }

    /**
     * Setting the status bar height at landscape mode.
     *
     * @param show {@code true} Status bar displayed in landscape mode; {@code false} Status bar hidden in landscape mode
     */
    public void setShowStatusBarLandscape(boolean show) {
        // This setter cannot restore the default mode.
        statusBarLandscapeMode = show ? STATUS_BAR_LANDSCAPE_SHOW : STATUS_BAR_LANDSCAPE_HIDE;
    }

    /**
     * Enables or disables top blur for HnBlurBasePattern.
     *
     * @param enable {@code true} to enable blur; {@code false} to disable.
     */
    public void setTopBlurEnabled(boolean enable) {
        blurController.setTopBlurEnabled(enable);
    }

    /**
     * Set the blur mask color for top container.
     *
     * @param blurMaskColor the mask color
     */
    public void setTopBlurMaskColor(int blurMaskColor) {
        topBlurMaskColor = blurMaskColor;
        blurController.setTopBlurMaskColor(blurMaskColor);
    }

    /**
     * Set the blurred state for top container, when the value is true, the HnBlurBasePattern level will be blurred,
     * otherwise it will not be blurred.
     *
     * @param isTopBlurred {@code true} If blur is set, the level on HnBlurBasePattern will be blurred.
     */
    public void setTopBlurred(final boolean isTopBlurred) {
        post(() -> applyTopBlurred(isTopBlurred));
    }

    /**
     * Set the mask alpha value for top container.
     *
     * @param maskAlpha the alpha value
     */
    public void setTopMaskColorAlpha(float maskAlpha) {
        topMaskColorAlpha = maskAlpha;
        blurController.setBlurMaskColorAlpha(topMaskColorAlpha, bottomMaskColorAlpha);
    }

    /**
     * Set the origin background  for top container.
     *
     * @param drawable the drawable
     */
    public void setTopOriginalBackground(Drawable drawable) {
        mTopContainer.setBackground(drawable);
        mTopContainer.mOriginalBackground = drawable;
    }

    public void setViewPaddingParams(View view) {
        setViewPaddingParams(view, false);
    }

    /**
     * set View Padding Params
     *
     * @param view view
     * @param forceSetPadding boolean force set padding
     */
    public void setViewPaddingParams(View view, boolean forceSetPadding) {
        // Left and right padding are kept. Top: LARGE_TITLE_TYPE keeps the view's own; otherwise
        // the value from setScrollableViewPaddingTop is used, or, with the -1 default, the
        // measured height of the current content header or else of the top container. Bottom: the
        // value from setScrollableViewPaddingBottom, or, with -1, the bottom container's measured
        // height. Example: a top container of 240, no header and a bottom container of 168 give
        // top 240 and bottom 168. The containers must already be measured.
        if (view == null) {
            return;
        }
        HnPatternHelper.saveViewOriginPadding(view);
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingTop = 0;
        if (mPatternType == LARGE_TITLE_TYPE) {
            paddingTop = view.getPaddingTop();
        } else if (scrollableViewPaddingTop == -1) {
            View headView = getContentHeaderFromViewTag(scrollableView);
            paddingTop = headView == null ? mTopContainer.getMeasuredHeight() : headView.getMeasuredHeight();
        } else {
            paddingTop = scrollableViewPaddingTop;
        }
        int paddingBottom = scrollableViewPaddingBottom == -1 ? mBottomContainer.getMeasuredHeight()
                : scrollableViewPaddingBottom;
        HnPatternHelper.printDebugLog(TAG, "setViewPaddingParams:paddingTop:" + paddingTop
                + "paddingBottom:" + paddingBottom);
        // Padding and the WebView callback change only on an actual difference, unless
        // forceSetPadding is set. Clip-to-padding is disabled either way.
        if (HnPatternHelper.checkPaddingChanged(view, paddingLeft, paddingTop, paddingRight,
                paddingBottom) || forceSetPadding) {
            int originTop = view.getPaddingTop();
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            if (mWebViewBlurCallBack != null) {
                mWebViewBlurCallBack.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            // Only a real padding change on the scrollable view itself, outside LARGE_TITLE_TYPE,
            // records an anchor. previousPaddingTop keeps the top padding from before the first
            // change since the last restore. Several changes before the next layout are therefore
            // folded into one delta. anchorSaved stays true until onLayout calls
            // setScrollableViewPosition.
            if (mPatternType != LARGE_TITLE_TYPE && view == scrollableView) {
                scrollablePaddingTop = paddingTop;
                if (!anchorSaved) {
                    this.previousPaddingTop = originTop;
                    anchorSaved = true;
                    captureAnchorView();
                }
            }
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    /**
     * Set the WebView blur callback, which also receives padding updates.
     * @param callBack webViewBlurCallBack
     */
    public void setWebViewBlurCallBack(HnWebViewBlurCallBack callBack) {
        HnPatternHelper.printDebugLog(TAG, "setWebViewBlurCallBack callBack = " + callBack);
        this.mWebViewBlurCallBack = callBack;
    }

    private void updateBottomContainerPadding() {
        Rect bottomPadding = new Rect();

        bottomPadding.top = mBottomContainer.getPaddingTop();

        if (aroundPadding != null) {
            bottomPadding.left = aroundPadding.left;
            bottomPadding.right = aroundPadding.right;
            bottomPadding.bottom = aroundPadding.bottom;
        } else {
            bottomPadding.left = mBottomContainer.getPaddingLeft();
            bottomPadding.right = mBottomContainer.getPaddingRight();
            // Without insets, the cached navigation bar height is used when needAvoidVertical is
            // set.
            bottomPadding.bottom = needAvoidVertical ? navigationBarHeight : mBottomContainer.getPaddingBottom();
        }

        // manualBottomPadding keeps the container's current bottom padding, whatever the insets or
        // navigation bar give.
        if (manualBottomPadding) {
            bottomPadding.bottom = mBottomContainer.getPaddingBottom();
        }

        if (HnPatternHelper.checkPaddingChanged(mBottomContainer,
                bottomPadding.left, bottomPadding.top, bottomPadding.right, bottomPadding.bottom)) {
            mBottomContainer.setPadding(bottomPadding.left, bottomPadding.top, bottomPadding.right,
                    bottomPadding.bottom);
        }

        HnPatternHelper.printDebugLog(TAG, "BottomContainer:paddingLeft:" + bottomPadding.left
                + "paddingTop:" + bottomPadding.top + "paddingRight:" + bottomPadding.right
                + "paddingBottom:" + bottomPadding.bottom);
    }

    /**
     * Only the horizontal padding follows the insets; top and bottom keep the view's own values.
     * clearContentViewPaddingH zeroes left and right, but only when the computed padding differs
     * from the current one. paddingContentView is set with the first content child and must be
     * non-null here.
     */
    private void updateContentViewPadding() {
        Rect padding = new Rect();
        padding.top = paddingContentView.getPaddingTop();
        padding.bottom = paddingContentView.getPaddingBottom();
        if (aroundPadding != null) {
            padding.left = aroundPadding.left;
            padding.right = aroundPadding.right;
        } else {
            padding.left = paddingContentView.getPaddingLeft();
            padding.right = paddingContentView.getPaddingRight();
        }
        if (HnPatternHelper.checkPaddingChanged(paddingContentView,
                padding.left, padding.top, padding.right, padding.bottom)) {
            if (clearContentViewPaddingH) {
                paddingContentView.setPadding(0, padding.top, 0, padding.bottom);
            } else {
                paddingContentView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            }
        }

        HnPatternHelper.printDebugLog(TAG, "ContentView:paddingLeft:" + padding.left
                + "paddingTop:" + padding.top + "paddingRight:" + padding.right
                + "paddingBottom:" + padding.bottom);
    }

    private void updateTopContainerPadding() {
        Rect topPadding = new Rect();
        topPadding.bottom = mTopContainer.getPaddingBottom();

        if (aroundPadding != null) {
            topPadding.left = aroundPadding.left;
            // enableTopContainerOriginPadding keeps the current top padding; every inset dispatch
            // clears it.
            topPadding.top = enableTopContainerOriginPadding ? mTopContainer.getPaddingTop() : aroundPadding.top;
            topPadding.right = aroundPadding.right;
        } else {
            topPadding.left = mTopContainer.getPaddingLeft();
            // Without insets, the status bar height cached at construction is used when
            // needAvoidVertical is set; otherwise the current top padding stays.
            topPadding.top = needAvoidVertical ? statusBarHeight : mTopContainer.getPaddingTop();
            topPadding.right = mTopContainer.getPaddingRight();
        }

        if (HnPatternHelper.checkPaddingChanged(mTopContainer,
                topPadding.left, topPadding.top, topPadding.right, topPadding.bottom)) {
            mTopContainer.setPadding(topPadding.left, topPadding.top, topPadding.right, topPadding.bottom);
        }

        HnPatternHelper.printDebugLog(TAG, "TopContainer:paddingLeft:" + topPadding.left
                + "paddingTop:" + topPadding.top + "paddingRight:" + topPadding.right
                + "paddingBottom:" + topPadding.bottom);
    }

    /**
     * Returns how far the list still has to move so the saved anchor keeps its place. The anchor
     * is taken and cleared on every call. With no anchor, 0 is returned and nothing scrolls. If
     * the anchor left the scrollable view or is now bound to another position, the raw padding
     * delta is returned unchanged.
     */
    private int computeAnchorDelta(int originDelta) {
        HnLogger.info(TAG, "checkAnchorPosition: delta:" + originDelta);

        // According to mAnchorChildTop, translate it to the new top.
        int delta = originDelta;
        View anchor = anchorView;
        anchorView = null;
        if (anchor == null) {
            HnLogger.info(TAG, "checkAnchorPosition: anchor is null, don't scroll.");
            return 0;
        }

        // Position checks run only for RecyclerView and ListView; any other ViewGroup goes
        // straight to the top-offset comparison. A RecyclerView anchor whose holder is null also
        // skips the check.
        if (anchor.getParent() != scrollableView) {
            HnLogger.info(TAG, "anchor has detached!");
            return delta;
        }

        // The anchor may now be bound to another adapter position.
        if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.ViewHolder currentHolder = recyclerView.getChildViewHolder(anchor);
            if (currentHolder != null) {
                int position = currentHolder.getAdapterPosition();
                if (anchorPosition != position) {
                    HnLogger.info(TAG, "Binding position has changed, prev:" + anchorPosition + " now:" + position);
                    return delta;
                }
            }
        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            int position = listView.getPositionForView(anchor);
            if (anchorPosition != position) {
                HnLogger.info(TAG, "Binding position has changed, prev:" + anchorPosition + " now:" + position);
                return delta;
            }
        }

        // The part of the padding change the anchor already absorbed is subtracted. Example:
        // padding grew by 144 and the anchor's top moved from 96 to 240, so anchorChange is 144
        // and the result is 0. Had the anchor only reached 200, 40 would remain.
        int anchorChange = anchor.getTop() - anchorChildTop;
        HnLogger.info(TAG, "anchor change:" + anchorChange);
        return delta - anchorChange;
    }

    private void captureAnchorView() {
        if (!(scrollableView instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) scrollableView;
        if (viewGroup.getChildCount() <= 0) {
            return;
        }

        // Save the first visible child of the scrollable view.
        anchorView = viewGroup.getChildAt(0);
        // The child at index 0 stands in for the first visible item. For a ViewGroup that is
        // neither RecyclerView nor ListView, the view and its top are still saved. In that case
        // anchorPosition keeps its previous value and nothing is logged.
        anchorChildTop = anchorView.getTop();
        HnLogger.info(TAG, "anchorView: " + anchorView);
        String logInfo = null;

        if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(anchorView);
            if (holder != null) {
                int position = holder.getAdapterPosition();
                anchorPosition = position;
            }
            logInfo = "recyclerView holder:" + holder + " anchorPosition:" + anchorPosition;
        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            int position = listView.getPositionForView(anchorView);
            anchorPosition = position;
            logInfo = "listview anchorPosition:" + anchorPosition;
        } else {
            return;
        }
        HnLogger.info(TAG, logInfo);
    }

    /**
     * setup Anchor Position.
     *
     * @param position position
     */
    public void setupAnchorPosition(int position) {
        // This only replaces an anchor that is already captured, and only for a RecyclerView whose
        // holder at that adapter position is currently a direct child. Otherwise the first-child
        // anchor from captureAnchorView stays.
        HnLogger.info(TAG, "setupAnchorPosition:" + position);
        if (!anchorSaved) {
            return;
        }

        if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView.getParent() == scrollableView) {
                anchorView = holder.itemView;
                anchorChildTop = anchorView.getTop();
                anchorPosition = position;
                HnLogger.info(TAG, "Anchor holder:" + holder + " mAnchorChildTop:" + anchorChildTop);
            }
        }
    }

    /**
     * LayoutParams
     */
    public static class LayoutParams extends MarginLayoutParams {
        /**
         * LayoutParams
         *
         * @param width width
         * @param height height
         */
        public LayoutParams(int width, int height) {
            // Margin-aware params; measureChildWithMargins and onLayout read every child's
            // margins.
            super(width, height);
        }

        /**
         * LayoutParams
         *
         * @param context context
         * @param attrs attrs
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * LayoutParams
         *
         * @param source source
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * LayoutParams
         *
         * @param source source
         */
        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}

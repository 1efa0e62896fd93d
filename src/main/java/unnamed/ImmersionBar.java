/*
 * Drives immersive status and navigation bar styling for a window owned by an activity, a fragment
 * or a dialog fragment. Each constructor records its owner and window; fragment and dialog
 * variants first fetch the activity's own bar through get, which keeps one bar per activity in a
 * headless fragment, and initialize that bar. Setters such as statusBarDarkFont or fullScreen fill
 * the RenderOptions. init then applies window flags, colors, content padding, keyboard handling
 * and per-view colors, in that order, and marks the bar initialized. run lets the bar be posted to
 * reapply padding.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hihonor.immersionbar.R;
import com.hihonor.immersionbar.RequestManagerFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@TargetApi(19)
public final class ImmersionBar implements Runnable {

    public Window window;
    public ViewGroup decorView;
    public ViewGroup contentView;
    /**
     * Read by init and its helpers. initWindow replaces it with a fresh RenderOptions, and when
     * useParentBar is set, init hands this same object to the parent bar.
     */
    public RenderOptions barParams;
    /**
     * Set true only at the end of init. Until then, applySystemUiFlags sets the cutout mode and
     * backs up the navigation bar color, and refreshStatusBarHeight always takes a new height.
     */
    public boolean initialized;
    /**
     * Rebuilt from the activity on every refreshStatusBarHeight call, so heights and navigation
     * bar facts are current whenever padding is computed.
     */
    public ImmersionBarInfo barConfig;
    /**
     * fullScreen sets 4, which together with autoWrap adds the status bar height to top padding;
     * values 1 to 3 pick the view adjustment branches in applyFitsLayoutOverlap.
     */
    public int barMode;
    /**
     * The activity-level bar obtained through get; fragment and dialog bars use it for shared
     * options and for its keyboard watcher.
     */
    public ImmersionBar parentBar;
    public boolean forceRefresh;
    /**
     * Created lazily in init, and only when strikeThrough is set. It is kept afterwards so
     * restorePadding can undo its effect once strikeThrough is false.
     */
    public SoftInputResizer keyboardWatcher;
    /**
     * Set by transparentNavigationBar. When this bar is the parent of a dialog bar, the dialog
     * bar's init clears strikeThrough in this bar's options.
     */
    public boolean fullScreenEnabled;
    public Activity activity;
    public Dialog dialog;
    public androidx.fragment.app.Fragment supportFragment;
    public Fragment fragment;
    /**
     * True for the two dialog-fragment constructors; init checks it before clearing the parent's
     * strikeThrough.
     */
    public boolean isDialogBar;
    public boolean dialogBar;
    /**
     * Copied from barConfig.actionBarHeight; added to the status bar height for top padding when
     * clip is set.
     */
    public int statusBarHeight;
    /**
     * Records the padding last passed to setPadding; the left value is always 0.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * True for plain fragment bars. They share their options with the parent, and the parent's
     * keyboard watcher handles soft input for them.
     */
    public boolean useParentBar;

    /**
     * Activity bar: no parent is looked up, so init runs keyboard handling on this bar's own
     * options and watcher.
     */
    public ImmersionBar(Activity activity) {
        new HashMap<>();
        this.barMode = 0;
        this.initialized = false;
        this.forceRefresh = false;
        this.fullScreenEnabled = false;
        this.useParentBar = false;
        this.dialogBar = false;
        this.isDialogBar = false;
        this.statusBarHeight = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.keyboardWatcher = null;
        this.activity = activity;
        initWindow(activity.getWindow());
    }

    public ImmersionBar(DialogFragment dialogFragment) {
        new HashMap<>();
        this.barMode = 0;
        this.initialized = false;
        this.forceRefresh = false;
        this.fullScreenEnabled = false;
        this.useParentBar = false;
        this.dialogBar = false;
        this.isDialogBar = false;
        this.statusBarHeight = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.keyboardWatcher = null;
        // Dialog bars style the dialog's own window, while screen metrics still come from the
        // activity. getDialog must return a dialog here, or getWindow throws NullPointerException.
        this.isDialogBar = true;
        this.dialogBar = true;
        this.activity = dialogFragment.getActivity();
        this.fragment = dialogFragment;
        this.dialog = dialogFragment.getDialog();
        // initDelegate runs before initWindow, so the parent is initialized with its own options
        // before this bar builds its RenderOptions.
        initDelegate();
        initWindow(this.dialog.getWindow());
    }

    public ImmersionBar(Fragment fragment) {
        new HashMap<>();
        this.barMode = 0;
        this.initialized = false;
        this.forceRefresh = false;
        this.fullScreenEnabled = false;
        this.useParentBar = false;
        this.dialogBar = false;
        this.isDialogBar = false;
        this.statusBarHeight = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.keyboardWatcher = null;
        // Fragment bars share the activity window, so useParentBar makes init pass these options
        // to the parent bar.
        this.useParentBar = true;
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        initDelegate();
        initWindow(this.activity.getWindow());
    }

    public ImmersionBar(androidx.fragment.app.Fragment fragment) {
        new HashMap<>();
        this.barMode = 0;
        this.initialized = false;
        this.forceRefresh = false;
        this.fullScreenEnabled = false;
        this.useParentBar = false;
        this.dialogBar = false;
        this.isDialogBar = false;
        this.statusBarHeight = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.keyboardWatcher = null;
        this.useParentBar = true;
        this.activity = fragment.g();
        this.supportFragment = fragment;
        initDelegate();
        initWindow(this.activity.getWindow());
    }

    public ImmersionBar(ca1 dialogFragment) {
        new HashMap<>();
        this.barMode = 0;
        initialized = false;
        forceRefresh = false;
        fullScreenEnabled = false;
        useParentBar = false;
        dialogBar = false;
        isDialogBar = false;
        statusBarHeight = 0;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        keyboardWatcher = null;
        isDialogBar = true;
        dialogBar = true;

        this.activity = dialogFragment.g();
        this.supportFragment = dialogFragment;
        // The window comes from the dialog held in h0, which must be non-null when this
        // constructor runs.
        this.dialog = dialogFragment.h0;
        initDelegate();
        initWindow(this.dialog.getWindow());
    }

    /**
     * Looks the parent up only once and runs its init if it has not completed. A parent whose
     * antiAlias is false stays uninitialized, so the next call runs its init again.
     */
    public final void initDelegate() {
        if (parentBar == null) {
            parentBar = get(activity);
        }
        if (parentBar != null && !parentBar.initialized) {
            parentBar.init();
        }
    }

    // Returns the bar kept by a headless fragment attached to the activity, adding that fragment if needed.
    public static ImmersionBar get(Activity activity) {
        FragmentRemovalHandler adapter = FragmentRemovalHandler.Holder.instance;
        // A null activity throws NullPointerException with the message "activity is null" before
        // any fragment work.
        Objects.requireNonNull(activity, "activity is null");
        // The tag includes the activity's identity hash, so each activity gets its own holder
        // fragment.
        String tag = adapter.tag + System.identityHashCode(activity);
        ImmersionBar bar;

        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentAware holderFragment = (FragmentAware) supportFragmentManager.findFragmentByTag(tag);
            if (holderFragment == null) {
                // A committed add is not findable by tag until the transaction executes. The
                // pending map, keyed by manager, stops a second call in that gap from adding
                // another holder.
                holderFragment = (FragmentAware) adapter.pendingSupportFragments.get(supportFragmentManager);
                if (holderFragment == null) {
                    holderFragment = new FragmentAware();
                    adapter.pendingSupportFragments.put(supportFragmentManager, holderFragment);
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.doAddOp(0, holderFragment, tag, 1);
                    transaction.m();
                    adapter.handler.obtainMessage(2, supportFragmentManager).sendToTarget();
                }
            }
            // The holder's request manager is created on first lookup, so later calls for the same
            // activity return the same bar from its request field.
            if (holderFragment.requestManager == null) {
                holderFragment.requestManager = new DelegateHolderRunnable(activity);
            }
            bar = holderFragment.requestManager.request;
        } else {
            // Activities without AndroidX support take the same path through the framework
            // fragment manager, using RequestManagerFragment and commitAllowingStateLoss.
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            RequestManagerFragment requestManagerFragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(tag);
            if (requestManagerFragment == null) {
                requestManagerFragment = (RequestManagerFragment) adapter.pendingFragments.get(fragmentManager);
                if (requestManagerFragment == null) {
                    requestManagerFragment = new RequestManagerFragment();
                    adapter.pendingFragments.put(fragmentManager, requestManagerFragment);
                    fragmentManager.beginTransaction().add(requestManagerFragment, tag).commitAllowingStateLoss();
                    adapter.handler.obtainMessage(1, fragmentManager).sendToTarget();
                }
            }
            if (requestManagerFragment.a == null) {
                requestManagerFragment.a = new DelegateHolderRunnable(activity);
            }
            bar = requestManagerFragment.a.request;
        }
        return bar;
    }

    /**
     * Replaces barParams with a new RenderOptions, so setters must be called after construction or
     * their values are lost. The content view is looked up under the decor view by
     * android.R.id.content.
     */
    public final void initWindow(Window window) {
        this.window = window;
        barParams = new RenderOptions();
        this.decorView = (ViewGroup) this.window.getDecorView();
        this.contentView = (ViewGroup) this.decorView.findViewById(android.R.id.content);
    }

    public final void applySystemUiFlags() {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 28 and up, the first pass sets layoutInDisplayCutoutMode to 1
        // (LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES), letting content extend into the cutout
        // area.
        if (sdkInt >= 28 && !initialized) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }
        // Reading the color only before initialization keeps the window's original navigation bar
        // color, not one this method set, for the restore branch below.
        if (!initialized) {
            barParams.strokeColor = window.getNavigationBarColor(); // backup navigation bar color
        }
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN. With bold and
        // enabled both true, 1792 also adds SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.
        int uiVisibilityFlags = 1280;
        if (barParams.bold && barParams.enabled) {
            uiVisibilityFlags = 1792;
        }
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag is
        // cleared first. Navigation translucency is cleared only when the device has a navigation
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (this.barConfig.hasNavigationBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // set the background for status bar
        window.setStatusBarColor(vl0.b(this.barParams.alignment, -16777216, 0.0f));

        // -16777216 is opaque black (0xFF000000) as an ARGB int. When enabled is false, the
        // navigation bar gets back the color backed up in strokeColor.
        if (barParams.enabled) {
            window.setNavigationBarColor(vl0.b(this.barParams.textColor, -16777216, barParams.lineSpacing));
        } else {
            // set navigation bar
            window.setNavigationBarColor(this.barParams.strokeColor);
        }
        // underline, set by statusBarDarkFont, adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192), which
        // gives dark status bar icons.
        if (barParams.underline) {
            uiVisibilityFlags |= 8192;
        }
        // italic adds SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR (16), a flag that exists only from API
        // 26.
        if (sdkInt >= 26 && this.barParams.italic) {
            uiVisibilityFlags |= 16;
        }
        // Case 0 adds LAYOUT_FULLSCREEN and FULLSCREEN (1028); case 1 adds LAYOUT_HIDE_NAVIGATION
        // and HIDE_NAVIGATION (514); case 2 adds those plus FULLSCREEN (518). Case 3, or any
        // ordinal outside 0 to 3, adds nothing.
        switch (AccountTypeCodes.ordinal(barParams.maxLines)) {
            case 0:
                uiVisibilityFlags |= 1028;
                break;
            case 1:
                uiVisibilityFlags |= 514;
                break;
            case 2:
                uiVisibilityFlags |= 518;
                break;
            case 3:
                uiVisibilityFlags |= 0;
                break;
        }
        // 4096 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY and is always added. Example with bold false,
        // underline true and case 1: 1280 | 8192 | 514 | 4096 = 14082.
        uiVisibilityFlags |= 4096;
        decorView.setSystemUiVisibility(uiVisibilityFlags);
    }

    public final void init() {
        // Nothing happens unless antiAlias is set. In that case initialized stays false, so
        // initDelegate runs init again on a later call.
        if (barParams.antiAlias) {
            refreshStatusBarHeight();
            // With useParentBar set, the parent adopts this bar's RenderOptions object itself, so
            // later setter calls on this bar also change the parent's options.
            if (parentBar != null) {
                if (useParentBar) {
                    parentBar.barParams = this.barParams;
                }
                // A dialog bar whose parent has fullScreenEnabled clears strikeThrough in the
                // parent's options. Any later parent init then restores padding instead of
                // applying a soft input mode.
                if (isDialogBar && parentBar.fullScreenEnabled) {
                    parentBar.barParams.strikeThrough = false;
                }
            }
            applySystemUiFlags(); // show the status and navigation bar
            applyFitsLayoutOverlap();
            // Bars that keep their own options manage their own watcher. Fragment bars drive the
            // parent's watcher with the parent's options, which this method has just pointed at
            // this bar's.
            if (!useParentBar) {
                if (barParams.strikeThrough) {
                    if (keyboardWatcher == null) {
                        keyboardWatcher = new SoftInputResizer(this);
                    }
                    keyboardWatcher.applySoftInputMode(barParams.fontSize);
                } else if (keyboardWatcher != null) {
                    keyboardWatcher.restorePadding();
                }
            } else if (parentBar != null) {
                if (parentBar.barParams.strikeThrough) {
                    if (parentBar.keyboardWatcher == null) {
                        parentBar.keyboardWatcher = new SoftInputResizer(parentBar);
                    }
                    parentBar.keyboardWatcher.applySoftInputMode(parentBar.barParams.fontSize);
                } else if (parentBar.keyboardWatcher != null) {
                    parentBar.keyboardWatcher.restorePadding();
                }
            }
            // For each extra view, only the last entry of its color map is used. An empty map
            // falls back to alignment and opaque black.
            if (barParams.extras.size() != 0) {
                for (Map.Entry<View, Map<Integer, Integer>> entry : barParams.extras
                        .entrySet()) {
                    View view = entry.getKey();
                    Map<Integer, Integer> colors = entry.getValue();
                    Integer valueOf = barParams.alignment;
                    Integer valueOf2 = -16777216;
                    Integer valueOf3 = valueOf;
                    for (Map.Entry<Integer, Integer> entry2 : colors.entrySet()) {
                        valueOf3 = entry2.getKey();
                        valueOf2 = entry2.getValue();
                    }
                    if (view != null) {
                        float abs = Math.abs(0.0f);
                        int intValue = valueOf3;
                        int intValue2 = valueOf2;
                        view.setBackgroundColor(vl0.b(intValue, intValue2, abs));
                    }
                }
            }
            // Set only after every step has run, so the first-pass-only work here, in
            // applySystemUiFlags and in refreshStatusBarHeight happens once.
            initialized = true;
        }
    }

    /**
     * barConfig is rebuilt on every call, but statusBarHeight is copied from its actionBarHeight
     * only before the first init completes or when forceRefresh is set.
     */
    public final void refreshStatusBarHeight() {
        barConfig = new ImmersionBarInfo(activity);
        if (!initialized || forceRefresh) {
            this.statusBarHeight = this.barConfig.actionBarHeight;
        }
    }

    /**
     * Left padding is always 0 and is not a parameter. The fields record the values even when
     * contentView is null.
     */
    public final void setPadding(int top, int right, int bottom) {
        if (this.contentView != null) {
            this.contentView.setPadding(0, top, right, bottom);
        }
        paddingLeft = 0;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * Computes content padding with the same top-padding rules as applyFitsLayoutOverlap plus
     * navigation bar insets. run calls this, so posting the bar recomputes padding with fresh bar
     * heights.
     */
    public final void applyMargin() {
        int paddingRight = 0, paddingBottom = 0, paddingTop = 0;
        this.refreshStatusBarHeight();
        View view = this.decorView.findViewById(android.R.id.content);
        // If the content view or one of its direct children fits system windows, the system
        // already applies insets, so padding is reset to zero rather than added twice.
        if (hasFitsSystemWindows(view)) {
            setPadding(0, 0, 0);
        } else {
            if (this.barParams.autoWrap && this.barMode == 4) {
                paddingTop = this.barConfig.statusBarHeight;
            }
            // clip overrides the full-screen case: top padding becomes the status bar height plus
            // the stored statusBarHeight, for example 63 + 147 = 210.
            if (this.barParams.clip) {
                paddingTop = this.barConfig.statusBarHeight + this.statusBarHeight;
            }
            // On a non-tablet, right padding is the navigation bar width whether or not bold is
            // set. Bottom padding is used only on a tablet with bold false.
            if (this.barConfig.hasNavigationBar && this.barParams.enabled
                    && this.barParams.smooth) {
                if (!this.barParams.bold) {
                    if (this.barConfig.isTablet()) {
                        paddingBottom = this.barConfig.navigationBarHeight;
                    } else {
                        paddingRight = this.barConfig.navigationBarWidth;
                    }
                }
                if (!this.barConfig.isTablet()) {
                    paddingRight = this.barConfig.navigationBarWidth;
                }
            }
            setPadding(paddingTop, paddingRight, paddingBottom);
        }

    }

    /**
     * Sets content top padding as applyMargin does, without navigation insets. Then, for barMode 1
     * to 3, it shifts a view's top padding, top margin or height by the status bar height when
     * visible is set; other modes stop after the padding.
     */
    public final void applyFitsLayoutOverlap() {
        int statusBarHeight = 0, height;
        refreshStatusBarHeight();
        if (hasFitsSystemWindows(decorView.findViewById(android.R.id.content))) {
            setPadding(0, 0, 0);
        } else {
            if (barParams.autoWrap && barMode == 4) {
                statusBarHeight = barConfig.statusBarHeight;
            }
            if (barParams.clip) {
                statusBarHeight = barConfig.statusBarHeight + this.statusBarHeight;
            }
            setPadding(statusBarHeight, 0, 0);
        }

        // height is 0 unless visible is set. A negative height is clamped to 0 in the branches
        // below.
        if (barParams.visible) {
            ImmersionBarInfo barConfig = new ImmersionBarInfo(activity);
            height = barConfig.statusBarHeight;
        } else {
            height = 0;
        }
        switch (barMode) {
            case 1:
                Activity activity = this.activity;
                View[] viewArr = new View[1];
                viewArr[0] = null;
                if (activity != null) {
                    int i;
                    if (height < 0) {
                        i = 0;
                    } else {
                        i = height;
                    }
                    for (int j = 0; j < 1; j++) {
                        View view = viewArr[j];
                        if (view != null) {
                            // The view's tag records the offset last applied, so only the
                            // difference is added. A first call with i 72 and tag 0 adds 72, a
                            // repeat with 72 adds nothing, and a later 80 adds 8.
                            Integer tag = (Integer) view.getTag(R.id.immersion_fits_layout_overlap);
                            if (tag == null) {
                                tag = 0;
                            }
                            if (tag != i) {
                                view.setTag(R.id.immersion_fits_layout_overlap, i);
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                if (layoutParams == null) {
                                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                                }
                                int oldHeight = layoutParams.height;
                                // Heights of -2 (WRAP_CONTENT) or -1 (MATCH_PARENT) cannot take a
                                // numeric increase, so the change goes to a TopPaddingAdjuster
                                // posted to the view. A fixed height grows by i - tag together
                                // with the top padding.
                                if (oldHeight == -2 || oldHeight == -1) {
                                    view.post(new TopPaddingAdjuster(layoutParams, view, i, tag));
                                } else {
                                    layoutParams.height = (oldHeight + i) - tag;
                                    view.setPadding(view.getPaddingLeft(),
                                            (view.getPaddingTop() + i) - tag, view.getPaddingRight(),
                                            view.getPaddingBottom());
                                    view.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                activity = this.activity;
                viewArr = new View[1];
                viewArr[0] = null;
                if (activity != null) {
                    int i;
                    if (height < 0) {
                        i = 0;
                    } else {
                        i = height;
                    }

                    for (int j = 0; j < 1; j++) {
                        View view = viewArr[j];
                        if (view != null) {
                            Integer tag = (Integer) view.getTag(R.id.immersion_fits_layout_overlap);
                            if (tag == null) {
                                tag = 0;
                            }
                            // Mode 2 shifts the top margin by i - tag. The cast throws
                            // ClassCastException unless the view's layout params are
                            // MarginLayoutParams.
                            if (tag != i) {
                                view.setTag(R.id.immersion_fits_layout_overlap, i);
                                ViewGroup.LayoutParams marginLayoutParams = view.getLayoutParams();
                                if (marginLayoutParams == null) {
                                    marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                                }

                                ((ViewGroup.MarginLayoutParams) marginLayoutParams)
                                        .setMargins(((ViewGroup.MarginLayoutParams) marginLayoutParams).leftMargin,
                                                ((ViewGroup.MarginLayoutParams) marginLayoutParams).topMargin
                                                        + i
                                                        - tag,
                                                ((ViewGroup.MarginLayoutParams) marginLayoutParams).rightMargin,
                                                ((ViewGroup.MarginLayoutParams) marginLayoutParams).bottomMargin);
                                view.setLayoutParams(marginLayoutParams);
                            }
                        }
                    }
                }
                break;
            case 3:
                activity = this.activity;
                viewArr = new View[1];
                viewArr[0] = null;

                if (activity != null) {
                    int i;
                    if (height < 0) {
                        i = 0;
                    } else {
                        i = height;
                    }
                    for (int j = 0; j < 1; j++) {
                        View view = viewArr[j];
                        if (view != null) {
                            Integer tag = (Integer) view.getTag(R.id.immersion_fits_layout_overlap);
                            if (tag == null) {
                                tag = 0;
                            }
                            // Mode 3 sets the height to exactly i instead of adding to it, so
                            // repeated calls do not accumulate.
                            if (tag != i) {
                                view.setTag(R.id.immersion_fits_layout_overlap, i);
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                if (params == null)
                                    params = new ViewGroup.LayoutParams(-1, 0);
                                params.height = i;
                                view.setLayoutParams(params);
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Checks the view and its direct children only, but a DrawerLayout child is searched
     * recursively, so its children count too. A null view returns false.
     */
    public static boolean hasFitsSystemWindows(View view) {
        if (view == null) {
            return false;
        }
        if (view.getFitsSystemWindows()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if ((childAt instanceof DrawerLayout)
                        && hasFitsSystemWindows(childAt)) {
                    return true;
                }
                if (childAt.getFitsSystemWindows()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes effect at the next init through the LIGHT_STATUS_BAR flag.
     */
    public final ImmersionBar statusBarDarkFont(boolean z) {
        this.barParams.underline = z;
        return this;
    }

    /**
     * Stores the value mq0.d.a gives for the activity and color. It is read only when enabled is
     * set; otherwise the backed-up color is restored.
     */
    public final ImmersionBar navigationBarColor(int color) {
        Activity activity = this.activity;
        Object obj = mq0.a;
        this.barParams.textColor = mq0.d.a(activity, color);
        return this;
    }

    public final ImmersionBar navigationBarDarkIcon(boolean darkIcon) {
        this.barParams.italic = darkIcon;
        // lineSpacing feeds the navigation bar color at the enabled branch. It is 0.2 only for
        // dark icons before API 26, where flag 16 is unavailable.
        if (darkIcon && Build.VERSION.SDK_INT < 26) {
            this.barParams.lineSpacing = 0.2f;
        } else {
            this.barParams.lineSpacing = 0.0f;
        }
        return this;
    }

    /**
     * Turns on strikeThrough, so init creates a SoftInputResizer and applies fontSize as the soft
     * input mode. It also marks this bar fullScreenEnabled for any dialog bars over it.
     */
    public final ImmersionBar transparentNavigationBar() {
        this.barParams.fontSize = this.barParams.fontSize;
        this.barParams.strikeThrough = true;
        this.fullScreenEnabled = true;
        return this;
    }

    /**
     * true moves barMode to 4 only from 0, leaving modes 1 to 3 in place (mode 2 stays 2). false
     * resets barMode to 0 from any mode. autoWrap is set in both cases.
     */
    public final ImmersionBar fullScreen(boolean z) {
        this.barParams.autoWrap = z;
        int i;
        if (z) {
            if (this.barMode != 0) {
                return this;
            }
            i = 4;
        } else {
            i = 0;
        }
        this.barMode = i;
        return this;
    }

    public final ImmersionBar darkFont(boolean z) {
        statusBarDarkFont(z);
        return this;
    }

    @Override
    public final void run() {
        applyMargin();
    }

}

/*
 * Base screen for the SDK pages. It wraps every page in one RelativeLayout root holding a shared
 * top bar and a network-error panel. onCreate sets the window up and calls initContentView, which
 * empties the content container and builds that root. Later setContentView calls add page views to
 * the same root, so onCreate must have run first. On resume and on configuration changes the
 * network state is read again. doControlPageLayout then shows either the tips panel or the page
 * content through the subclass's setChildVisibility. setSafePadding offsets the top bar for the
 * status bar and, in one cutout case, for the cutout inset.
 */
package com.hihonor.android.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.Reloadable;
import com.hihonor.android.support.utils.FullScreenInputWorkaround;
import com.hihonor.android.support.utils.device.ImmersionBarUtils;
import com.hihonor.android.support.utils.device.NetworkUtil;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.uikit.hwbutton.widget.HwButton;

import java.util.List;

import unnamed.ImmersionBarInfo;

public abstract class BaseActivity extends Activity implements Reloadable {
    private static final String TAG = "BaseActivity_Tag";
    private ViewGroup contentView;
    private RelativeLayout customRootViewGroup;
    /**
     * Created at the end of onCreate and finished in finish(), so it lives as long as the
     * activity.
     */
    public FullScreenInputWorkaround fullScreenInputWorkaround;
    /**
     * Starts true. setNetworkAvailable writes it and doControlPageLayout reads it.
     * isNetworkAvailable asks NetworkUtil each time and ignores this field.
     */
    private boolean networkAvailable = true;
    private ImageView mIvBack;
    private TextView mTvHeadTitle;
    private View titleBar;

    /**
     * doControlPageLayout passes one visibility value when the network is available and another
     * when the tips panel is shown, so subclasses hide or show their own content views.
     */
    public abstract void setChildVisibility(int visibility);

    public abstract void viewUpdate(List<?> list, Class<?> cls);

    @Override
    public void finish() {
        Log.i(TAG, "finish " + getClass().getName());
        // Null when finish runs before onCreate assigns it, as in the early finish for an
        // uninitialized SDK.
        FullScreenInputWorkaround workaround = this.fullScreenInputWorkaround;
        if (workaround != null) {
            workaround.finish();
        }
        super.finish();
    }

    public void setSafePadding() {
        ViewGroup.LayoutParams topBarLayouParams;
        int sdkInt = Build.VERSION.SDK_INT;
        // Does nothing below API 28 or before initContentView has found the top bar.
        if (this.titleBar != null && sdkInt >= 28) {
            int rotation = ((WindowManager) getSystemService("window")).getDefaultDisplay().getRotation();
            WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
            // Padding is reset to zero unless insets with a cutout exist, the rotation equals 1
            // and the window is not in multi-window mode. This keeps padding from an earlier
            // rotation from staying on.
            if (rootWindowInsets == null || rootWindowInsets.getDisplayCutout() == null || rotation != 1 || isInMultiWindowMode()) {
                this.titleBar.setPadding(0, 0, 0, 0);
            } else {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                // The left padding takes the larger of the top and left safe insets. For example,
                // top 80 and left 0 give 80 px.
                this.titleBar.setPadding(Math.max(displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetLeft()), 0, 0, 0);
            }
            ViewGroup.LayoutParams layoutParams = this.titleBar.getLayoutParams();
            int statusBarHeight = 0;
            // The status bar height is used as the top margin only outside multi-window mode and
            // up to API 33; otherwise the margin is 0 and the bar sits at the top of the root.
            if (!isInMultiWindowMode() && sdkInt <= 33) {
                statusBarHeight = new ImmersionBarInfo(this).statusBarHeight;
            }
            // Only RelativeLayout and FrameLayout params are handled. Any other type is logged and
            // set back unchanged, so no top margin is applied.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutParams;
                rlp.setMargins(0, statusBarHeight, 0, 0);
                topBarLayouParams = rlp;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
                flp.setMargins(0, statusBarHeight, 0, 0);
                topBarLayouParams = flp;
            } else {
                Log.e(TAG, "Title bar LayoutParams cast fail. Set top margin fail.");
                topBarLayouParams = layoutParams;
            }
            this.titleBar.setLayoutParams(topBarLayouParams);
        }
    }

    /**
     * Static forwarders used by the click lambdas in initContentView to reach the private
     * handlers.
     */
    public static void handleWifiSettingClick(BaseActivity activity, View view) {
        activity.onWifiSettingClick(view);
    }

    public static void handleBackClick(BaseActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void initContentView(int layout) {
        // Removes whatever the looked-up container held and makes it the host of the custom root.
        ViewGroup viewGroup = (ViewGroup) findViewById(16908290);
        viewGroup.removeAllViews();
        this.contentView = viewGroup;
        RelativeLayout relativeLayout = new RelativeLayout(this);
        this.customRootViewGroup = relativeLayout;
        relativeLayout.setFitsSystemWindows(true);
        ViewGroup rootContent = this.contentView;
        rootContent.addView(this.customRootViewGroup);
        // addView without params gives the root default params from the container; they are then
        // widened to match the parent.
        ViewGroup.LayoutParams layoutParams = this.customRootViewGroup.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.customRootViewGroup.setLayoutParams(layoutParams);
        // The top bar is attached into the root first, so the lookups below find its views through
        // the activity's view tree.
        LayoutInflater.from(this).inflate(R.layout.top_bar, this.customRootViewGroup, true);
        this.titleBar = findViewById(R.id.layout_topbar);
        this.mTvHeadTitle = (TextView) findViewById(R.id.tv_topbar_title);
        ImageView imageView = (ImageView) findViewById(R.id.img_topbar_back);
        this.mIvBack = imageView;
        imageView.setOnClickListener(view -> handleBackClick(this, view));
        // Inflating without a root drops the XML root's layout params. Adding the view to the
        // RelativeLayout gives it RelativeLayout params, which makes the cast below valid. The
        // BELOW rule places it below the top bar.
        View pageView = LayoutInflater.from(this).inflate(layout, (ViewGroup) null, false);
        this.customRootViewGroup.addView(pageView);
        RelativeLayout.LayoutParams contentRp = (RelativeLayout.LayoutParams) pageView.getLayoutParams();
        contentRp.addRule(RelativeLayout.BELOW, R.id.layout_topbar);
        pageView.setLayoutParams(contentRp);
        // The passed layout must contain networkBtn; onCreate passes network_tips, which supplies
        // it along with the tip views used by doControlPageLayout.
        HwButton networkBtn = (HwButton) findViewById(R.id.networkBtn);
        networkBtn.setMinWidth(ScreenUtil.getSingleButtonDefaultWidth(this));
        networkBtn.setMaxWidth(ScreenUtil.getSingleButtonMaxWidth(this));
        networkBtn.setOnClickListener(view -> handleWifiSettingClick(this, view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onWifiSettingClick(View view) {
        NetworkUtil.openWifiSetting(this);
    }

    @Override // android.app.Activity
    public void attachBaseContext(Context newBase) {
        // Only when alwaysInDarkMode is set is the base context replaced. The override
        // Configuration carries only the changed uiMode.
        int currentMode = newBase.getResources().getConfiguration().uiMode;
        Configuration config = new Configuration();
        if (CoreManager.alwaysInDarkMode) {
            // force night mode: set UI_MODE_NIGHT_YES, clear UI_MODE_NIGHT_NO
            config.uiMode = (currentMode | 0x20) & 0xef;
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Places the page exactly as initContentView places the network tips layout: full size and
        // below the top bar. The page is added beside that layout, not in place of it.
        View childView = LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) null, false);
        this.customRootViewGroup.addView(childView);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) childView.getLayoutParams();
        rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rlp.addRule(RelativeLayout.BELOW, R.id.layout_topbar);
        childView.setLayoutParams(rlp);
    }

    @Override
    public void setContentView(View view) {
        // Unlike the resource version, the View overloads add no BELOW rule, so the caller's
        // params decide where the view sits.
        this.customRootViewGroup.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.customRootViewGroup.addView(view, params);
    }

    /**
     * Does nothing if called before initContentView has found the title view.
     */
    public void setTitle(String title) {
        TextView textView = this.mTvHeadTitle;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void enableCustomRootViewGroupFitSystemWindows(boolean fitsSystemWindows) {
        RelativeLayout relativeLayout = this.customRootViewGroup;
        if (relativeLayout != null) {
            relativeLayout.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    /**
     * Only stores the flag; doControlPageLayout must be called to show the change.
     */
    public void setNetworkAvailable(boolean val) {
        this.networkAvailable = val;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(this);
    }

    public void doControlPageLayout() {
        // These views come from the network_tips layout added in onCreate; when offline, the
        // panel, tip and button are all made visible.
        RelativeLayout networkTipWrap = (RelativeLayout) findViewById(R.id.networkTipWrap);
        HwButton networkBtn = (HwButton) findViewById(R.id.networkBtn);
        TextView networkTip = (TextView) findViewById(R.id.networkTip);
        if (this.networkAvailable) {
            networkTipWrap.setVisibility(View.GONE);
            setChildVisibility(0);
            return;
        }
        networkTipWrap.setVisibility(View.VISIBLE);
        networkBtn.setVisibility(View.VISIBLE);
        networkTip.setVisibility(View.VISIBLE);
        setChildVisibility(8);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28, the root's fitsSystemWindows (set true in initContentView) is turned off
        // and the window may extend into short-edge cutouts, so setSafePadding supplies the
        // offsets instead.
        if (sdkInt >= 28) {
            enableCustomRootViewGroupFitSystemWindows(false);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(layoutParams);
            if (sdkInt < 24 || !isInMultiWindowMode()) {
                setSafePadding();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Padding is recomputed first, then the network flag is read again and applied to the
        // layout, all before the base handler runs.
        setSafePadding();
        setNetworkAvailable(isNetworkAvailable());
        doControlPageLayout();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // finish() only requests closing; onCreate continues and still builds the layout below.
        if (!SupportSDK.alreadyInit()) {
            Log.i(TAG, "activity finish because of not init.");
            finish();
        }
        super.onCreate(savedInstanceState);
        ScreenUtil.init(this);
        CoreManager.mContext = getApplicationContext();
        // requestWindowFeature must come before any content is added, which is why it precedes
        // initContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBarUtils.INSTANCE.setStatusBar(this);
        initContentView(R.layout.network_tips);
        // Attached to the container after initContentView has filled it with the custom root.
        this.fullScreenInputWorkaround = FullScreenInputWorkaround.assistActivity(this, findViewById(16908290), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume because the network may have changed while the page was
        // paused.
        setNetworkAvailable(isNetworkAvailable());
        doControlPageLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hands this activity to NetworkUtil each time it starts.
        NetworkUtil.setNetworkStateCallbackContext(this);
    }

    @Override // com.hihonor.android.support.global.Reloadable
    public void reloadWhenNetworkReady() {
        // NetworkUtil has already refreshed the network flag and the page layout; pages that load
        // content override this.
    }
}

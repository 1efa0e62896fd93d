/*
 * Provides screen sizes, dp/px/sp conversion, device-type checks and layout widths based on a
 * column grid. The grid changes with the window width class: under 600 dp, 600 up to 840 dp, and
 * 840 dp or more. init fills the static scale and screen size fields once. dip2px and px2dip rely
 * on scale, so init must run before any method here that returns pixels. The button-width and grid
 * helpers pick a column count for the width class, get a width in dp from ColumnSystem and convert
 * it to pixels. updateView applies a similar calculation directly to a view's layout width.
 */
package com.hihonor.android.support.utils.device;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hihonor.android.support.utils.grid.ColumnSystem;

/**
 * get screen info
 *
 * 1.获取屏幕尺寸及单位转换方法 2.跟随配置动态刷新View的尺寸
 */
public class ScreenUtil {
    private static final String TAG = "ScreenUtil";

    /**
     * 屏幕宽度320dp
     */
    public static final int WIDTH_320 = 320;

    /**
     * 屏幕宽度600dp
     */
    public static final int WIDTH_600 = 600;

    /**
     * 屏幕宽度840dp
     */
    public static final int WIDTH_840 = 840;

    private static final int DEFAULT_SIZE = 0;

    /**
     * Bounds on height divided by width, which isUnfoldedState compares exclusively.
     */
    public static final double HEIGHT_WIDTH_MIN_RATIO_TAHITI = 0.75; // TAHITI折叠屏竖向比例
    public static final double HEIGHT_WIDTH_MAX_RATIO_TAHITI = 1.33; // TAHITI折叠屏横向比例
    // TAHITI折叠屏横竖向比例值保留位数
    private static final int HEIGHT_WIDTH_RATIO_TAHITI_PRECISION = 100;

    /**
     * dp与px转换常量
     *
     */
    public static double scale;
    /**
     * 屏幕宽度像素
     *
     */
    public static int screenWidth;
    /**
     * 屏幕高度像素
     *
     */
    public static int screenHeight;

    /**
     * Passing true returns the width and false the height, both in pixels. It returns 0 when the
     * context is null or the service is not a WindowManager. From Android R it uses the maximum
     * window bounds, which do not depend on the current window size; earlier versions use the
     * display metrics of the context's resources.
     */
    public static int getScreenSize(Context context, boolean landscape) {
        if (context == null) {
            return DEFAULT_SIZE;
        }

        Object wm = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(wm instanceof WindowManager)) {
            return DEFAULT_SIZE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect rect = ((WindowManager) wm).getMaximumWindowMetrics().getBounds();
            return landscape ? rect.width() : rect.height();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return landscape ? dm.widthPixels : dm.heightPixels;
    }

    /**
     * 获取单按钮默认宽度(根据当前大中小窗口选择2,3,4列宽度)
     *
     * @param context       上下文
     * @return 单按钮推荐宽度值，默认：-1
     */
    public static int getSingleButtonDefaultWidth(Context context) {
        if (context == null) {
            return -1;
        }
        return getSingleButtonDefaultWidth(context.getResources().getConfiguration());
    }

    /**
     * 获取单按钮默认宽度(根据当前大中小窗口选择2,3,4列宽度)
     * type
     *
     * @param configuration 屏幕配置
     * @return 单按钮推荐宽度值，默认：-1
     */
    public static int getSingleButtonDefaultWidth(Configuration configuration) {
        int screenWidthDp = configuration.screenWidthDp;
        // For example, 700 dp falls in the middle class, so 3 columns of that class's 8-column
        // grid are measured.
        int defaultColNum = screenWidthDp < 600
                ? 2
                : screenWidthDp < 840 ? 3 : 4;
        int width = getWidthWithGridColumn(configuration, defaultColNum);
        // The grid width is in dp; converting it with dip2px needs scale to be set by init.
        return dip2px(width);
    }

    /**
     * 获取单按钮最大宽度(根据当前大中小窗口选择4,6,8列宽度)
     *
     * @param context 上下文
     * @return 单按钮最大推荐宽度值（当前buttonGroup下单个按钮最大跨列的单个按钮宽度值），默认：-1
     */
    public static int getSingleButtonMaxWidth(Context context) {
        if (context == null) {
            return -1;
        }
        return getSingleButtonMaxWidth(context.getResources().getConfiguration());
    }

    /**
     * 获取单按钮最大宽度(根据当前大中小窗口选择4,6,8列宽度)
     * type
     *
     * @param configuration 屏幕配置
     * @return 单按钮最大推荐宽度值（当前buttonGroup下单个按钮最大跨列的单个按钮宽度值），默认：-1
     */
    public static int getSingleButtonMaxWidth(Configuration configuration) {
        int screenWidthDp = configuration.screenWidthDp;
        // Twice the default count for each class: 4, 6 or 8 columns.
        int singleButtonMaxColNum = screenWidthDp < 600
                ? 4
                : screenWidthDp < 840 ? 6 : 8;
        int width = getWidthWithGridColumn(configuration, singleButtonMaxColNum);
        return dip2px(width);
    }

    /**
     * 根据栅格宽度基准计算列宽
     *
     * @param configuration   屏幕配置
     * @param columnCount 列宽基准
     * @return 规定列占比下的实际最小宽度
     */
    public static int getWidthWithGridColumn(Configuration configuration, int columnCount) {
        if (configuration == null) {
            return -1;
        }
        int screenWidthDp = configuration.screenWidthDp;

        int tempColumnCount; // 栅格总数
        int tempGutter; // 栅格间距

        // The width class sets the grid total and the gutter: 4 columns with 24 dp gutters, 8
        // columns with 32 dp, or 12 columns with 48 dp.
        if (screenWidthDp < 600) {
            tempColumnCount = 4;
            tempGutter = 24;
        } else if (screenWidthDp < 840) {
            tempColumnCount = 8;
            tempGutter = 32;
        } else {
            tempColumnCount = 12;
            tempGutter = 48;
        }
        ColumnSystem cs = new ColumnSystem(tempColumnCount, 12, tempGutter);
        // The result is in dp, the same unit as screenWidthDp.
        return cs.width(screenWidthDp, columnCount);
    }

    /**
     * 初始化该类中的一些静态值的方法
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Runs only while either size is still 0, so once set the fields keep their first values
        // through rotation or resizing.
        if (screenWidth == DEFAULT_SIZE || screenHeight == DEFAULT_SIZE) {
            scale = context.getResources().getDisplayMetrics().density;
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * 判断是否是横屏覆盖
     *
     * @param context 上下文context
     * @return boolean 是否是横屏(布局)
     */
    public static boolean isLandscape(Context context) {
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        if (res == null) {
            return false;
        }

        return res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * px转dp
     *
     * @param pxValue 需要转化的值
     * @return dp值
     */
    public static int px2dip(float pxValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
        // example, 100 px at scale 3.0 gives (int)(33.33 + 0.5) = 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转px
     *
     * @param dipValue 需要转化的值
     * @return px值
     */
    public static int dip2px(float dipValue) {
        // For example, 24 dp at scale 2.75 gives (int)(66 + 0.5) = 66.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param pxValue 需要转化的值
     * @return 转化后的值
     */
    public static int px2sp(float pxValue) {
        // Uses the system resources' scaledDensity, which includes the user's font scale, rather
        // than the static scale.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 判断是否是Pad横屏
     *
     * @return boolean
     */
    public static boolean isPad() {
        // Reads the build characteristics property. If the lookup fails, the empty default makes
        // both isPad and isPhone false.
        return "tablet".equals(SystemUtil.SystemPropertiesInvoke.get("ro.build.characteristics", ""));
    }

    /**
     * 判断是否是手机竖屏
     *
     * @return boolean
     */
    public static boolean isPhone() {
        return "default".equals(SystemUtil.SystemPropertiesInvoke.get("ro.build.characteristics", ""));
    }

    /**
     * 判断是否是折叠屏展开态
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isUnfoldedState(Context context) {
        if (context == null) {
            return false;
        }
        // These locals hide the static fields of the same name, which are left untouched.
        int screenWidth = getScreenSize(context, true);
        int screenHeight = getScreenSize(context, false);
        if (screenWidth == 0 || screenHeight == 0) {
            return false;
        }
        // 折叠屏展开态屏幕长宽比值在0.75~1.33之间,故四舍五入保留精度为2位
        double ratioHeightWidth = Math.round((float) screenHeight / (float) screenWidth
                * HEIGHT_WIDTH_RATIO_TAHITI_PRECISION) / (float) HEIGHT_WIDTH_RATIO_TAHITI_PRECISION;
        // For example, width 2480 px and height 2200 px give 0.887, rounded to 0.89; that is
        // inside the range, so the result is true. A 1080 by 2340 portrait phone gives 2.17, so
        // false. A ratio that rounds to exactly 0.75 or 1.33 is also false.
        return ratioHeightWidth > HEIGHT_WIDTH_MIN_RATIO_TAHITI
                && ratioHeightWidth < HEIGHT_WIDTH_MAX_RATIO_TAHITI;
    }

    /**
     * 更新view布局宽度方法
     *
     * @param context 上下文
     * @param originView 最外层刷新view
     */
    public static void updateView(Context context, View originView) {
        if (originView != null && context != null) {
            updateView(context.getResources().getConfiguration(), originView);
        } else {
            Log.i(TAG, "context or view is null. update view width cancel");
        }
    }

    /**
     * 更新view布局宽度方法
     *
     * @param configuration 配置
     * @param originView 最外层刷新view
     */
    public static void updateView(Configuration configuration, View originView) {
        if (originView != null && configuration != null) {
            ViewGroup.LayoutParams params = originView.getLayoutParams();
            int iconWidth;
            int iconMargin;
            // Every width below stays in dp until it is converted with dip2px.
            if (configuration.screenWidthDp < 600) {
                // S类型起点最小 图标宽度4/4 间隔1/12
                iconWidth = (configuration.screenWidthDp - 2 * 24);
                iconMargin = 24;
                iconWidth = dip2px(iconWidth);
            } else if (configuration.screenWidthDp >= 840) {
                // L类型默认此宽度 图标宽度8/12
                iconMargin = 48;
                iconWidth = dip2px(((configuration.screenWidthDp - 2 * iconMargin - 11 * 24) / 12 * 8 + 7 * 24));
            } else {
                // M类型 图标宽度6/8
                iconMargin = 32;
                // For example, at 700 dp: (700 - 64 - 168) / 8 = 58 after integer division; 58
                // times 6 plus 120 gives 468 dp.
                iconWidth = (configuration.screenWidthDp - 2 * iconMargin - 7 * 24) / 8 * 6 + 5 * 24;
                iconWidth = dip2px(iconWidth);
            }
            // Adds back both side margins and two 24 dp gutters, which is 112 dp at 700 dp. The
            // two parts are converted to pixels separately, so the total can differ by a pixel
            // from converting the sum.
            params.width = iconWidth + dip2px(2 * iconMargin + 2 * 24);
            originView.setLayoutParams(params);
        } else {
            Log.i(TAG, "configuration or view is null. update view width cancel");
        }
    }
}

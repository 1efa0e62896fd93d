/*
 * Takes a one-time snapshot of an Activity's screen and system-bar geometry in the constructor and
 * exposes it through final fields. Sizes come from the display's real metrics, from framework
 * dimension resources looked up by name through getDimensionByName, and from the action bar
 * container view or a theme attribute. hasNavBar decides whether the navigation bar sizes are read
 * at all, by comparing the full display size with the area the app gets. The values are not
 * refreshed afterwards, so a rotation or a window change needs a new instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import com.hihonor.immersionbar.R;

public final class ImmersionBarInfo {

    public final int actionBarHeight;
    public final boolean hasNavigationBar;
    public final boolean isPortrait;
    public final int navigationBarHeight;
    public final int navigationBarWidth;
    public final int statusBarHeight;
    /**
     * Smaller side of the full display in dp. For example, 1080x2340 px at density 2.75 gives
     * 392.7 x 850.9 dp, so the value is 392.7.
     */
    public final float smallestWidthDp;

    public ImmersionBarInfo(Activity activity) {
        boolean portrait;
        // Every orientation other than portrait, including undefined, counts as landscape.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait = true;
        } else {
            portrait = false;
        }

        this.isPortrait = portrait;
        DisplayMetrics displayInfo = new DisplayMetrics();
        // getRealMetrics includes the areas the system bars cover, so the value does not depend on
        // which bars are shown.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayInfo);
        float density = displayInfo.density;
        float widthDp = (float) displayInfo.widthPixels / density;
        float heightDp = (float) displayInfo.heightPixels / density;
        this.smallestWidthDp = Math.min(widthDp, heightDp);
        this.statusBarHeight = this.getDimensionByName((Context) activity, "status_bar_height");
        View actionBar = activity.getWindow().findViewById(R.id.action_bar_container);
        int barHeight = 0;
        // The measured height is 0 when the container is not laid out yet, and that 0 sends the
        // code to the theme fallback below.
        if (actionBar != null) {
            barHeight = actionBar.getMeasuredHeight();
        }

        if (barHeight == 0) {
            TypedValue tv = new TypedValue();
            // Resolves a theme attribute and converts its complex dimension value to pixels with
            // the activity's display metrics.
            activity.getTheme().resolveAttribute(16843499, tv, true);
            barHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }

        this.actionBarHeight = barHeight;
        int navBarHeight;
        // A landscape screen uses the separate landscape resource, because the framework keeps a
        // different height for each orientation.
        if (this.hasNavBar(activity)) {
            String it;
            if (isPortrait) {
                it = "navigation_bar_height";
            } else {
                it = "navigation_bar_height_landscape";
            }

            navBarHeight = this.getDimensionByName((Context) activity, it);
        } else {
            navBarHeight = 0;
        }

        this.navigationBarHeight = navBarHeight;
        int navBarWidth;
        // hasNavBar is called again here and queries the display a second time.
        if (this.hasNavBar(activity)) {
            navBarWidth = this.getDimensionByName((Context) activity, "navigation_bar_width");
        } else {
            navBarWidth = 0;
        }

        this.navigationBarWidth = navBarWidth;
        boolean hasNavBar;
        // Depends only on the height. A bar whose height resource is missing or zero counts as
        // absent even when hasNavBar returned true.
        if (this.navigationBarHeight > 0) {
            hasNavBar = true;
        } else {
            hasNavBar = false;
        }

        this.hasNavigationBar = hasNavBar;
    }

    /**
     * Looks up a framework dimen by name and returns the larger of the system value and the app's
     * value. A larger app value is rescaled from the app density to the system density and rounded
     * half away from zero. For example, an app value of 75 at density 3.0 against a system value
     * of 66 at density 2.625 gives 75*2.625/3 = 65.625, which rounds to 66.
     */
    public final int getDimensionByName(Context context, String key) {
        try {
            Resources res = Resources.getSystem();
            int resourceId = res.getIdentifier(key, "dimen", "android");
            // getIdentifier returns 0 for a name that does not exist, which gives 0 through the
            // final return.
            if (resourceId > 0) {
                int result = context.getResources().getDimensionPixelSize(resourceId);
                int width = Resources.getSystem().getDimensionPixelSize(resourceId);
                if (width >= result) {
                    return width;
                }
                // Rescales the app's value to the system density and rounds it
                float density = context.getResources().getDisplayMetrics().density;
                float scaled = result * Resources.getSystem().getDisplayMetrics().density / density;
                return (int) (scaled >= 0.0F ? scaled + 0.5F : scaled - 0.5F);
            }
        } catch (Resources.NotFoundException e) {
            return 0;

        }

        return 0;
    }

    @TargetApi(14)
    public final boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics point = new DisplayMetrics();

        display.getRealMetrics(point);

        int heightPixels = point.heightPixels;
        int widthPixels = point.widthPixels;

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        return (widthPixels - metrics.widthPixels > 0) || (heightPixels - metrics.heightPixels > 0);
    }

    public final boolean isTablet() {
        // Uses the values taken in the constructor, so the result does not follow later
        // orientation changes.
        return smallestWidthDp >= 600.0F || isPortrait;
    }


}

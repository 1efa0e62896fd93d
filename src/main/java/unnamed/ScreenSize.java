/*
 * Reports screen size in pixels, with the source chosen by device type. Pads read the system
 * display metrics, and other devices matched by isOpenTahitiOrPad read the app context's screen.
 * All remaining devices take the long edge as height and the short edge as width.
 */
package unnamed;

import android.content.res.Resources;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

public final class ScreenSize {
    public static boolean initialized;
    public static boolean hasOpenSearchView;

    public static final int getScreenHeight() {
        DeviceUtils utils = DeviceUtils.INSTANCE;
        int height;
        if (utils.isPad()) {
            height = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else if (utils.isOpenTahitiOrPad()) {
            height = ContextExtendsKt.getScreenHeight(AppContext.getContext());
        } else {
            // Taking the larger edge makes phone height independent of rotation: a landscape
            // reading of 2400 by 1080 still gives 2400.
            height = Math.max(ContextExtendsKt.getScreenWidth(AppContext.getContext()), ContextExtendsKt.getScreenHeight(AppContext.getContext()));
        }

        Logger.Companion.d("screenHeight = " + height);
        return height;
    }

    public static final int getScreenWidth() {
        DeviceUtils utils = DeviceUtils.INSTANCE;
        int width;
        if (utils.isPad()) {
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        } else if (utils.isOpenTahitiOrPad()) {
            width = ContextExtendsKt.getScreenWidth(AppContext.getContext());
        } else {
            // The smaller edge, so the same landscape reading gives a width of 1080.
            width = Math.min(ContextExtendsKt.getScreenWidth(AppContext.getContext()), ContextExtendsKt.getScreenHeight(AppContext.getContext()));
        }

        Logger.Companion.d("screenWidth = " + width);
        return width;
    }
}

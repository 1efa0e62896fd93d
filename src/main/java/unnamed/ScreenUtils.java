package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

public final class ScreenUtils {
    /**
     * Shadow size in pixels is 6dp when isOpenTahitiOrPad() holds and 8dp otherwise, converted
     * with the given context.
     */
    public static final int getShadowSize(Context context) {
        float f2;
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            LogUtils.Companion.d("shadowLayoutShadowSize is 6.0");
            f2 = 6.0f;
        } else {
            LogUtils.Companion.d("shadowLayoutShadowSize is 8.0");
            f2 = 8.0f;
        }
        return ContextExtendsKt.dp2px(context, f2);
    }

    /** dp to pixels on the given context's display (or the app's), rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return ContextExtendsKt.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ContextExtendsKt.dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return ContextExtendsKt.dp2px(AppContext.getContext(), dp);
    }

    /** Width and height of the given context's screen, in pixels. */
    public static int getScreenWidth(Context context) {
        return ContextExtendsKt.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ContextExtendsKt.getScreenHeight(context);
    }
}

/*
 * Computes, once per process through FeatureSwitches' lazy value, whether real-time card blur can
 * be used. Three gates run in order: the sf.hwui.viewBlurBackground system property,
 * HnBlurSwitch's device blur ability, and the enable_card_blur entry of the APP_CONFIG_FILE MMKV
 * store. Only when all three pass does it resolve the HnBlurParametersEx and ViewEx classes, a
 * method and a constructor by reflection, and leave them in FeatureSwitches' static fields. Any
 * reflective failure is logged and yields false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlurSupportCheck extends Lambda implements Function0 {
    public static final BlurSupportCheck INSTANCE = new BlurSupportCheck();

    public BlurSupportCheck() {
        super(0);
    }

    // Looks up the system blur API by reflection and stores it in FeatureSwitches.
    @Override
    public final Object invoke() {
        HonorFrameworkUtils frameworkUtils = HonorFrameworkUtils.INSTANCE;
        boolean supported = false;
        boolean appSupport = frameworkUtils.getSystemPropertyBoolean("sf.hwui.viewBlurBackground", false);
        if (!appSupport) {
            LogUtils.Companion.i("isSupportRealTimeBlur=false, system not support");
        } else if (!HnBlurSwitch.isDeviceBlurAbilityOn(AppContext.getContext())) {
            LogUtils.Companion.i("isSupportRealTimeBlur=isDeviceBlurAbilityOn, system not support");
        } else {
            // A missing key reads as "1", so blur stays enabled unless the config holds another
            // value.
            String systemSupport = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("enable_card_blur", "1");
            LogUtils.Companion companion = LogUtils.Companion;
            companion.d("isSupportRealTimeBlur enableBlur=%s", systemSupport);
            // Null is treated like "1"; any other string, for example "0", falls through to the
            // appConfig log and returns false.
            if (systemSupport == null || Intrinsics.areEqual(systemSupport, "1")) {
                try {
                    FeatureSwitches.blurParametersClass = Class.forName("com.hihonor.android.view.HnBlurParametersEx");
                    // viewExClass is assigned before the method lookup, so if setHnBlurParameters
                    // is missing the class handles stay set while the result is false.
                    FeatureSwitches.setBlurParametersMethod = (FeatureSwitches.viewExClass = Class.forName("com.hihonor.android.view.ViewEx")).getDeclaredMethod("setHnBlurParameters", View.class, FeatureSwitches.blurParametersClass);
                    Class<?> viewEx = FeatureSwitches.viewExClass;
                    if (viewEx != null) {
                        // The returned Method is discarded; the call only proves the method
                        // exists, because NoSuchMethodException jumps to the catch.
                        viewEx.getDeclaredMethod("setBluredBackground", View.class, Bitmap.class);
                    }

                    viewEx = FeatureSwitches.viewExClass;
                    if (viewEx != null) {
                        // Same existence check, for setLayerBlur(View, boolean).
                        viewEx.getDeclaredMethod("setLayerBlur", View.class, Boolean.TYPE);
                    }

                    Class<?> blurParameters = FeatureSwitches.blurParametersClass;
                    Integer style = null;
                    // Stores the public constructor that takes a single int.
                    FeatureSwitches.blurParametersConstructor = blurParameters != null ? blurParameters.getConstructor(Integer.TYPE) : null;
                    // The field is chosen by the dark mode at the time of this single check; later
                    // theme changes do not re-run it.
                    String styleFiledName = DarkModeChecker.isDarkMode() ? "STYLE_CARD_DARK" : "STYLE_CARD_LIGHT";
                    Class<?> styleOwner = FeatureSwitches.blurParametersClass;
                    if (styleOwner != null) {
                        Field defaultCardStyleField = styleOwner.getDeclaredField(styleFiledName);
                        if (defaultCardStyleField != null) {
                            // getInt(null) reads a static int field; the value is only logged, not
                            // stored.
                            style = defaultCardStyleField.getInt((Object) null);
                        }
                    }

                    companion.i("isSupportRealTimeBlur=true, style=" + style);
                    supported = true;
                } catch (Exception e) {
                    LogUtils.Companion.i("isSupportRealTimeBlur=false ,error=" + e.getMessage());
                }

                // Autoboxed to Boolean; true only when every lookup above succeeded.
                return supported;
            }

            companion.i("isSupportRealTimeBlur=false, appConfig not support");
        }

        return Boolean.FALSE;
    }
}

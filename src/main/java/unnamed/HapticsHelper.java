/*
 * Picks the haptic effect name once, at class load. It looks up the scene parameters for the
 * press-card vibrator and, if they exist, reads their vibratorType. Otherwise the default
 * long-press name stays.
 */
package unnamed;

import com.hihonor.android.os.VibratorEx;
import com.hihonor.servicecore.utils.LogUtils;

public final class HapticsHelper {

    public static String hapticEffect;

    public static final HapticsHelper INSTANCE = new HapticsHelper();

    public static final VibratorEx vibrator;

    static {
        AnimSceneConfig config = AnimSceneConfig.INSTANCE;
        AnimSceneParams a = AnimSceneConfig.findParams("vibrator_servicecenter_press_card");
        vibrator = new VibratorEx();
        String str = "haptic.common.long_press3";
        if (a != null) {
            try {
                String str2 = (String) a.getParameter("hnShadowLayoutImpl", "pressCard", "vibratorType", 1);
                if (str2 != null) {
                    str = str2;
                }
            } catch (AnimSceneException e) {
                LogUtils.Companion.e("ParameterInvalidException: " + e);
            }
        }
        hapticEffect = str;
    }
}

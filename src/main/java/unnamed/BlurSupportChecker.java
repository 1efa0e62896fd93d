/*
 * A single shared no-argument Kotlin lambda that asks the image utilities whether blur is
 * supported and logs the answer.
 */
package unnamed;

import com.hihonor.servicecore.utils.ImageUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlurSupportChecker extends Lambda implements Function0 {
    public static final BlurSupportChecker INSTANCE = new BlurSupportChecker();

    public BlurSupportChecker() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        try {
            boolean blurFeatureEnabled = ImageUtils.INSTANCE.getBlurFeatureEnabled();
            LogUtils4.Companion.verbose("isDeviceSupportBlur:" + blurFeatureEnabled);
            return Boolean.valueOf(blurFeatureEnabled);
        } catch (NoSuchMethodError e) {
            // Older ROMs lack the blur feature API
            LogUtils4.Companion.debug("rom not support blur feature api");
            // The error is logged and mapped to false, so callers always get a Boolean and never
            // see the error.
            return Boolean.FALSE;
        }
    }
}

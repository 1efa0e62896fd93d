/*
 * Shared zero-argument function that returns, as a boxed Boolean, whether DeviceUtils reports a
 * landscape device; DeviceStateHolder wraps it in a lazy, so it runs once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LandscapeCheck extends Lambda implements Function0 {
    public static final LandscapeCheck INSTANCE = new LandscapeCheck();

    public LandscapeCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(DeviceUtils.INSTANCE.isLandScapeDevice());
    }
}

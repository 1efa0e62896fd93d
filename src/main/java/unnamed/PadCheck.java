/*
 * Shared zero-argument function that returns, as a boxed Boolean, whether DeviceUtils reports a
 * pad; DeviceStateHolder calls it lazily, once.
 */
package unnamed;

import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PadCheck extends Lambda implements Function0 {
    public static final PadCheck INSTANCE = new PadCheck();

    public PadCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(DeviceUtils.INSTANCE.isPad());
    }
}

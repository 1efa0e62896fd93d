package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that returns one of two values from a DualValueProvider, chosen by the
 * device's API level.
 */
public final class ChoiceAction extends Lambda implements Function0 {
    public final DualValueProvider<Unit> action;

    public ChoiceAction(DualValueProvider<Unit> dualValueProvider) {
        super(0);
        this.action = dualValueProvider;
    }

    public final Unit invoke() {
        boolean isBelowApi33 = DeviceInfoHelper.INSTANCE.isBelowApi33();
        DualValueProvider<Unit> dualValueProvider = this.action;
        // The API check runs on every invoke: the first value below API 33, otherwise the second.
        if (isBelowApi33) {
            return dualValueProvider.first();
        }
        return dualValueProvider.second();
    }
}

/*
 * Two-argument callback taking a Boolean result and a page number. It logs both, passes them to
 * the adapter's onPageChanged and returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceCallResultHandler extends Lambda implements Function2 {
    public final CardShelfFloorAdapter listener;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Any Number is accepted and converted with intValue, so fractional values are truncated.
        int intValue = ((Number) obj2).intValue();
        LogUtils.Companion.d("setServiceCall, result=" + booleanValue + ", page=" + intValue);
        this.listener.onPageChanged(booleanValue, intValue);
        return Unit.INSTANCE;
    }

    public ServiceCallResultHandler(CardShelfFloorAdapter cardShelfFloorAdapter) {
        super(2);
        this.listener = cardShelfFloorAdapter;
    }
}

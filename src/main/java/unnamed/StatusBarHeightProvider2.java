/*
 * Shared zero-argument function that measures the status bar height in the app context through
 * BarUtils. It returns the height boxed as an Integer, for use as a lazy initializer.
 */
package unnamed;

import com.hihonor.servicecore.utils.BarUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusBarHeightProvider2 extends Lambda implements Function0 {
    public static final StatusBarHeightProvider2 instance = new StatusBarHeightProvider2();

    public StatusBarHeightProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(BarUtils.INSTANCE.getStatusBarHeight(AppContext.getContext()));
    }
}

package unnamed;

import com.hihonor.servicecore.utils.BarUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusBarHeightProvider extends Lambda implements Function0 {
    public static final StatusBarHeightProvider instance = new StatusBarHeightProvider();

    public StatusBarHeightProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(BarUtils.INSTANCE.getStatusBarHeight(AppContext.getContext()));
    }
}

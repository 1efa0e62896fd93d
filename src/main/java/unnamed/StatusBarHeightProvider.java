/*
 * Zero-argument function that measures the status bar height for the global app context, logs it
 * as statusBarHeight=N and returns it as an Integer.
 */
package unnamed;

import com.hihonor.servicecore.utils.BarUtils;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusBarHeightProvider extends Lambda implements Function0 {
    public static final StatusBarHeightProvider INSTANCE = new StatusBarHeightProvider();

    @Override
    public final Object invoke() {
        // Each invoke measures again; StatusBarUtilsKt runs this only once, through a lazy value.
        Number valueOf = Integer.valueOf(BarUtils.INSTANCE.getStatusBarHeight(AppContext.INSTANCE.getGlobalContext()));
        StringBuilder b = StringBuilderFactory.create("statusBarHeight=");
        b.append(valueOf.intValue());
        String sb = b.toString();
        Object[] objArr = new Object[0];
        LogUtils.Companion.d("log_express->" + sb, Arrays.copyOf(objArr, objArr.length));
        return valueOf;
    }

    public StatusBarHeightProvider() {
        super(0);
    }
}

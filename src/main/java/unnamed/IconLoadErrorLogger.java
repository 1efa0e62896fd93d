/*
 * Singleton one-argument function that logs an icon load failure as an error. It appends the
 * passed string to a fixed message under a fixed tag and returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconLoadErrorLogger extends Lambda implements Function1 {
    public static final IconLoadErrorLogger INSTANCE = new IconLoadErrorLogger();

    public IconLoadErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, and a null one is logged as "null".
        String str = (String) obj;
        Logger.Companion companion = Logger.Companion;
        StringBuilder sb = new StringBuilder("load img icon error:");
        sb.append(str);
        companion.e("WxYYBVideoTypeProxy ->", sb.toString());
        return Unit.INSTANCE;
    }
}

/*
 * One-argument Kotlin function, shared as INSTANCE, that logs a failed cover-image load at error
 * level and returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoverLoadErrorLogger extends Lambda implements Function1 {
    public static final CoverLoadErrorLogger INSTANCE = new CoverLoadErrorLogger();

    @Override
    public final Object invoke(Object obj) {
        Logger.Companion companion = Logger.Companion;
        // A non-String argument fails the cast; a null argument is printed as the text null.
        companion.e("WxYYBVideoTypeProxy ->", "load img cover error:" + ((String) obj));
        return Unit.INSTANCE;
    }

    public CoverLoadErrorLogger() {
        super(1);
    }
}

/*
 * Shared one-argument function that logs a string message at error level after a fixed cover-load
 * prefix and returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadErrorLogger extends Lambda implements Function1 {
    public static final ImageLoadErrorLogger INSTANCE = new ImageLoadErrorLogger();

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null message is logged as the text null, because it goes through string concatenation.
        Logger.Companion.e("load img cover error:" + it);
        return Unit.INSTANCE;
    }

    public ImageLoadErrorLogger() {
        super(1);
    }
}

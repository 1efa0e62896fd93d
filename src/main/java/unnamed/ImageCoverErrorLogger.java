/*
 * Singleton one-argument Kotlin function that logs an image-cover load failure at error level. It
 * casts its argument to String, appends it to the message and returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageCoverErrorLogger extends Lambda implements Function1 {
    public static final ImageCoverErrorLogger INSTANCE = new ImageCoverErrorLogger();

    public ImageCoverErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Logger.Companion.e("load img cover error:" + (String) p1);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.hihonor.servicecore.utils.Logger;

/**
 * Logs a failed cover image load with the given message, then returns Unit.
 */
public final class ImageLoadErrorLogger extends Lambda implements Function1 {
    public static final ImageLoadErrorLogger INSTANCE = new ImageLoadErrorLogger();

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Logger.Companion.e("load img cover error:" + it);
        return Unit.INSTANCE;
    }

    public ImageLoadErrorLogger() {
        super(1);
    }
}

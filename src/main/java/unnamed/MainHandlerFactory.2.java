package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a new Handler on the main looper, so work posted to it runs on the UI
 * thread.
 */
public final class MainHandlerFactory extends Lambda implements Function0 {
    public static final MainHandlerFactory instance = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}

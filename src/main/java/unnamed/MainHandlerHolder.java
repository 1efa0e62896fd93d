package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static final MainInstance mainInstance;

    static {
        // The handler is created before the instance but is not kept.
        new Handler(Looper.getMainLooper());
        // Created once, when the class is first loaded; every later read shares this instance.
        mainInstance = new MainInstance();
    }
}

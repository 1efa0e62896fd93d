package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppConstants {
    /**
     * The shared dispatchers: dispatcher is Dispatchers.Default, sharedContext Dispatchers.Unconfined,
     * handler Dispatchers.IO.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher sharedContext = Dispatchers.getUnconfined();
    public static final CoroutineDispatcher handler = Dispatchers.getIO();

    /** The application context, set by the Application in attachBaseContext. */
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

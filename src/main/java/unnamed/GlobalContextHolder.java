/*
 * Static holders for the application Context and Application, plus a main-thread test and a
 * main-thread assertion built on it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static Context globalContext;
    public static Application application;

    public static void assertMainThread() {
        ServiceCenterUtils.checkStateWithMessage(isMainThread(), "Not in application's main thread");
    }

    public static final Context getGlobalContext() {
        // Throws UninitializedPropertyAccessException when the context was never set. The throw
        // null after it is never reached, because that Intrinsics call always throws.
        Context globalContext1 = GlobalContextHolder.globalContext;
        if (globalContext1 != null) {
            return globalContext1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("globalContext");
        throw null;
    }

    public static boolean isMainThread() {
        // Compares the main looper's thread with the calling thread by identity. assertMainThread
        // passes this result to ServiceCenterUtils with its message.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}

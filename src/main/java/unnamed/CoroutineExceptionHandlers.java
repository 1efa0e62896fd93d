/*
 * Loads every CoroutineExceptionHandler service provider once, when the class is initialised. It
 * then hands each uncaught coroutine exception to those handlers in turn. After that it passes the
 * exception to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

/**
 * Lists coroutine exception handlers registered via the {@link CoroutineExceptionHandler} service provider.
 */
public final class CoroutineExceptionHandlers {
    /**
     * Fixed when the class loads. Providers that become visible later are not picked up.
     */
    public static final List<CoroutineExceptionHandler> handlers;

    static {
        Iterator<CoroutineExceptionHandler> it = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
        handlers = SequencesKt.toList(SequencesKt.asSequence(it));
    }

    public static final void handleUncaught(CoroutineContext coroutineContext2, Throwable th) {
        Iterator<CoroutineExceptionHandler> it = handlers.iterator();
        while (it.hasNext()) {
            // A handler that throws does not stop the loop, and the remaining handlers still run.
            try {
                it.next().handleException(coroutineContext2, th);
            } catch (Throwable th2) {
                Thread threadCurrentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = threadCurrentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // If the handler rethrew the same exception, it is reported as is. Otherwise the
                // handler's failure is wrapped, with the original attached as suppressed.
                if (th == th2) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    ExceptionsKt.addSuppressed(reported, th);
                }
                uncaughtExceptionHandler.uncaughtException(threadCurrentThread, reported);
            }
        }
        // After the loop the original exception goes to the thread's handler, even when providers
        // already handled it.
        Thread threadCurrentThread2 = Thread.currentThread();
        threadCurrentThread2.getUncaughtExceptionHandler().uncaughtException(threadCurrentThread2, th);
    }
}

/*
 * Coroutine exception handler that logs any uncaught coroutine exception under a fixed tag instead
 * of rethrowing it.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public GlobalExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Logger.Companion.e("FastServiceGlobalScope->", th, "An exception has occurred");
    }
}

/*
 * Coroutine exception handler that logs uncaught coroutine failures under the
 * FastServiceShelfTrackUtils tag.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class TrackErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public TrackErrorHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this handler in a context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        // The failure is only logged and nothing is rethrown.
        Logger.Companion.e("FastServiceShelfTrackUtils", throwable, "FastServiceShelfTrackUtils an error occurred");
    }

}

/*
 * Coroutine exception handler for the tracking scope that logs each uncaught failure with the
 * throwable's text.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class TrackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public TrackExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets coroutine contexts find this
        // handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        Logger.Companion.e("SmallGame", "GameBusinessTrackUtils an error occurred : " + th);
    }
}

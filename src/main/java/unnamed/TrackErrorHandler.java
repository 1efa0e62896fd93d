package unnamed;

import com.hihonor.servicecore.utils.Logger;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Logs uncaught exceptions from tracking coroutines under the FastServiceShelfTrackUtils tag.
 */
public final class TrackErrorHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public TrackErrorHandler() {
        super(CoroutineExceptionHandler.a.a);
    }

    @Override
    public final void handleException(CoroutineContext2 context, Throwable throwable) {
        Logger.Companion.e("FastServiceShelfTrackUtils", throwable, "FastServiceShelfTrackUtils an error occurred");
    }

}

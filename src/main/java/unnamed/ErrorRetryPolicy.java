/*
 * Decides retry delays and fallbacks for ExoPlayer loads. Four exception types, and any cause
 * chain holding an ErrorCodeException with code 2008, get the Long.MIN_VALUE + 1 sentinel instead
 * of a delay. Other errors wait one second more per earlier failure, up to five seconds, and six
 * HTTP response codes ask for a timed fallback.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ErrorRetryPolicy implements LoadErrorHandlingPolicy {
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo retryContext) {
        boolean positionOutOfRange;
        IOException exception = retryContext.exception;
        if (exception instanceof RetryableException) {
            // Long.MIN_VALUE + 1 equals ExoPlayer's C.TIME_UNSET, which stops retrying for this
            // error.
            return -9223372036854775807L;
        }
        if (exception instanceof FileNotFoundException) {
            return -9223372036854775807L;
        }
        if (exception instanceof HttpDataSource.CleartextNotPermittedException) {
            return -9223372036854775807L;
        }
        if (exception instanceof Loader.UnexpectedLoaderException) {
            return -9223372036854775807L;
        }
        // Look for error code 2008 anywhere in the cause chain
        Throwable cause = exception;
        while (true) {
            // The flag is reset on each pass, so it ends false when the chain runs out without a
            // match.
            positionOutOfRange = false;
            if (cause == null) {
                break;
            }
            if ((cause instanceof ErrorCodeException) && ((ErrorCodeException) cause).code == 2008) {
                positionOutOfRange = true;
                break;
            }
            cause = cause.getCause();
        }
        // The delay grows with errorCount: 1 gives 0 ms, 3 gives 2000 ms, and 7 would give 6000 ms
        // but is capped at 5000.
        return positionOutOfRange ? -9223372036854775807L : Math.min((retryContext.errorCount - 1) * 1000, 5000);
    }

    @Override
    public final LoadErrorHandlingPolicy.FallbackSelection getFallbackSelectionFor(LoadErrorHandlingPolicy.FallbackOptions retryAttempt, LoadErrorHandlingPolicy.LoadErrorInfo retryContext) {
        IOException exception = retryContext.exception;
        boolean retryableCode = false;
        if (exception instanceof HttpResponseException) {
            int code = ((HttpResponseException) exception).responseCode;
            if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                retryableCode = true;
            }
        }
        // Only an HttpResponseException with one of the listed codes gets a fallback; any other
        // error returns null, so no fallback is chosen.
        if (!retryableCode) {
            return null;
        }
        // Fallback type 1 is preferred and excluded for 300000 ms (five minutes); type 2 is tried
        // next, for 60000 ms (one minute).
        if (retryAttempt.isFallbackAvailable(1)) {
            return new LoadErrorHandlingPolicy.FallbackSelection(1, 300000L);
        }
        if (retryAttempt.isFallbackAvailable(2)) {
            return new LoadErrorHandlingPolicy.FallbackSelection(2, 60000L);
        }
        return null;
    }

    @Override
    public final int getMinimumLoadableRetryCount(int type) {
        // Load type 7 gets twice the usual minimum.
        return type == 7 ? 6 : 3;
    }

    public final void onReset() {
    }
}

/*
 * Stores the completer given to attachCompleter in the shared reference so that other code can
 * complete the future later, and returns the label plus "-cancellation" as the debug tag.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class NamedCancellationCallback implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference resultRef;
    public final String label;

    public NamedCancellationCallback(AtomicReference resultRef, String label) {
        this.resultRef = resultRef;
        this.label = label;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        resultRef.set(callback);
        return label + "-cancellation";
    }
}

/*
 * Runs one remote API call against a connected client and routes its outcome into a
 * ResultListener. execute hands the client's apiClient and the listener to the call's remoteCall.
 * A RemoteException becomes a failure Status through setFailedResult, a RuntimeException goes
 * straight to the listener, and a DeadObjectException is rethrown. setResult registers the
 * listener with the notifier and adds a completion listener to its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ResolveFeatureTask extends FeatureCheckedTask {
    public final ResultListener completionSource;
    public final TaskApiCall featureRequest;
    public final DebugLogger listener;

    public ResolveFeatureTask(int requestCode, TaskApiCall taskApiCall,
                              ResultListener resultListener, DebugLogger debugLogger) {
        super(requestCode);
        this.completionSource = resultListener;
        this.featureRequest = taskApiCall;
        this.listener = debugLogger;

        // Request code 2 cannot be combined with a call that has features; the constructor throws
        // before the task can be used.
        if (requestCode == 2 && taskApiCall.hasFeatures) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        // Throws NullPointerException, before any exception is set, when no DebugLogger was
        // supplied.
        Objects.requireNonNull(this.listener);
        this.completionSource.setException(AppContext2.exceptionFromStatus(status));
    }

    @Override
    public final void fail(Exception e) {
        this.completionSource.setException(e);
    }

    @Override
    public final void execute(ClientContext client) throws DeadObjectException {
        try {
            TaskApiCall taskApiCall = this.featureRequest;
            ServiceApi.Client clientSettings = client.apiClient;
            ResultListener resultListener = this.completionSource;

            // A featureRequest of another type throws ClassCastException, a RuntimeException, so
            // it reaches the listener through the last catch.
            DelegatingTaskApiCall delegatingCall = (DelegatingTaskApiCall) taskApiCall;
            delegatingCall.callHolder.remoteCall.accept(clientSettings, resultListener);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            setFailedResult(ApiTask.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }

    @Override
    public final boolean isSupported(ClientContext client) {
        return this.featureRequest.hasFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientContext client) {
        return this.featureRequest.features;
    }

    @Override
    public final void setResult(PendingResultNotifier notifier, boolean hasResultData) {
        ResultListener completionSource = this.completionSource;
        // The flag is stored per listener before the completion listener is attached.
        notifier.listeners.put(completionSource, hasResultData);
        completionSource.task.addOnCompleteListener(new CompletionListener(notifier, completionSource));
    }
}

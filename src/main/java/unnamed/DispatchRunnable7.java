/*
 * Runnable whose run() takes one of three paths chosen by kind. Kind 0 runs a task continuation
 * and chains the task it returns, and kind 1 delivers an asset-pack state to a StateListener. Any
 * other kind hands a finished task's exception to a dispatcher's listener. The fields owner and
 * state hold the inputs for whichever path kind selects, and each path casts them to the types it
 * expects.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.concurrent.CancellationException;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object state;

    public DispatchRunnable7(StateListener stateListener, AssetPackState assetPackState) {
        this.kind = 1;
        this.owner = stateListener;
        this.state = assetPackState;
    }

    /**
     * The first argument goes to state and the second to owner, so for kind 0 the TaskContinuation
     * comes first and the nga task second.
     */
    public DispatchRunnable7(Object obj, Object obj2, int i) {
        this.kind = i;
        this.state = obj;
        this.owner = obj2;
    }

    @Override
    public final void run() {
        ew8 task;
        Exception exception;
        switch (this.kind) {
            case 0:
                // Runs the continuation and forwards the outcome of the task it returns.
                nga task2;
                try {
                    task2 = ((TaskContinuation) this.state).continuation.a(((nga) this.owner).f());
                } catch (ExecutionFailure e) {
                    // An ExecutionFailure is unwrapped to its cause when that cause is an
                    // Exception, so onError sees the underlying error. Cancellation goes to the
                    // completion source's l() instead, and nothing reaches onError.
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        TaskContinuation taskContinuation2 = (TaskContinuation) this.state;
                        taskContinuation2.onError(cause);
                        return;
                    }
                    TaskContinuation taskContinuation3 = (TaskContinuation) this.state;
                    taskContinuation3.onError(e);
                    return;
                } catch (CancellationException e2) {
                    ((TaskContinuation) this.state).taskCompletionSource.l();
                    return;
                } catch (Exception e3) {
                    TaskContinuation taskContinuation4 = (TaskContinuation) this.state;
                    taskContinuation4.onError(e3);
                    return;
                }
                // A null task from the continuation is reported as a NullPointerException and is
                // not chained.
                if (task2 == null) {
                    ((TaskContinuation) this.state).onError(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same continuation and shared executor are handed to the returned task
                // through d, c and a posted ExecutorEventDispatcher before dispatch() is called.
                hea executor = SharedInstances.executorInstance;
                task2.d(executor, (TaskContinuation) this.state);
                task2.c(executor, (TaskContinuation) this.state);
                task2.dispatcher.post(new ExecutorEventDispatcher(executor, (TaskContinuation) this.state));
                task2.dispatch();
                return;
            case 1:
                AssetPackState assetPackState = (AssetPackState) this.state;
                ((StateListener) this.owner).onStateChanged(assetPackState);
                return;
            default:
                OnCompleteDispatcher onCompleteDispatcher = (OnCompleteDispatcher) this.state;
                // The dispatcher's lock is taken first and the task's lock second; when listener
                // is null, nothing is delivered.
                synchronized (onCompleteDispatcher.lock) {
                    if (((OnCompleteDispatcher) this.state).listener != null) {
                        d75 onFailureListener = ((OnCompleteDispatcher) this.state).listener;
                        task = (ew8) this.owner;
                        synchronized (task.lock) {
                            exception = task.exception;
                        }
                        onFailureListener.a(exception);
                        return;
                    }
                    return;
                }
        }
    }
}

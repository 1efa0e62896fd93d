/*
 * One Runnable type for three deferred actions, chosen by kind and applied to instance with
 * argument. Kind 0 tells a JobInfoSchedulerService that a job is done, and kind 1 removes an entry
 * from a RawEntryStore at an IndexRange's start. Any other kind installs a ValueSupplier as a
 * DelegateFactory's delegate.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

public final class RunnableTask implements Runnable {
    /**
     * Any value other than 0 or 1 selects the delegate case; instance and argument must match the
     * kind or the casts in run fail.
     */
    public final int kind;

    public final Object instance;

    public final Object argument;

    public RunnableTask(Object object, Object object2, int i) {
        this.kind = i;
        this.instance = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((RawEntryStore) this.instance).removeEntry(((IndexRange) this.argument).start);
                break;
            case 0: {
                JobService service = (JobInfoSchedulerService) this.instance;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false asks the job scheduler not to reschedule this job.
                service.jobFinished(jobParameters, false);
                break;
            }
            default: {
                DelegateFactory delegateFactory = (DelegateFactory) this.instance;
                ValueSupplier valueSupplier = (ValueSupplier) this.argument;
                // The delegate may be set only once.
                if (delegateFactory.delegate != NoOpSupplier.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredCallback pendingCallback;
                // Taking the pending callback and swapping in the delegate under the factory's
                // lock keeps both consistent for other code locking on it; the callback is cleared
                // so it is handed out once.
                synchronized (delegateFactory) {
                    pendingCallback = delegateFactory.pendingCallback;
                    delegateFactory.pendingCallback = null;
                    delegateFactory.delegate = valueSupplier;
                }
                // Throws NullPointerException when no callback was pending.
                Objects.requireNonNull((NoOpDeferredCallback) pendingCallback);
                break;
            }
        }
    }
}

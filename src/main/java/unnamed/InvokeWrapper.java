package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

/**
 * Adapts a Job-returning action to a Unit-returning Function0, discarding the job.
 */
public final class InvokeWrapper extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Job> action;

    public InvokeWrapper(Function0<? extends Job> action) {
        super(0);
        this.action = (Function0<Job>) action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

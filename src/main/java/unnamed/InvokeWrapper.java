package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Job2-returning action to a Unit-returning Function0, discarding the job.
 */
public final class InvokeWrapper extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Job2> action;

    public InvokeWrapper(Function0<? extends Job2> action) {
        super(0);
        this.action = (Function0<Job2>) action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}

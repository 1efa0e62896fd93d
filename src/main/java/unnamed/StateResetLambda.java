/*
 * One-argument function that ignores its string argument. It passes false to the holder's
 * stateListener when one is set and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateResetLambda extends Lambda implements Function1 {
    public final StateHolder holder;

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Function1 listener = this.holder.stateListener;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public StateResetLambda(StateHolder holder) {
        super(1);
        this.holder = holder;
    }
}

/*
 * Callback that unlocks the captured mutex whenever it is invoked, ignoring its argument and
 * passing a null owner to unlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.sync.Mutex;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final Object argument;
    public final Mutex receiver;

    public ThrowableHandler(Mutex receiver) {
        super(1);
        this.receiver = receiver;
        this.argument = null;
    }

    @Override
    public final Object invoke(Object it) {
        // If the mutex is not locked when this is called, unlock throws IllegalStateException.
        this.receiver.unlock(this.argument);
        return Unit.INSTANCE;
    }
}

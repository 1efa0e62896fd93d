/*
 * Adapts either a Future or a DisposableHandle to the cancellation callback of
 * SharedBaseComponent, with the kind number choosing which cast and action apply. invoke forwards
 * its argument to handle and returns Unit, and toString names the wrapped object in brackets.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;
import kotlin.Unit;

/**
 * kind 0 holds a Future cancelled when a cause is given; any other kind holds a DisposableHandle disposed
 * every time.
 */
public final class CancelHandler extends SharedBaseComponent {
    public final Object handle;
    public final int kind;

    public CancelHandler(Object obj, int kind) {
        this.kind = kind;
        this.handle = obj;
    }

    @Override
    public final void handle(Throwable cause) {
        switch (this.kind) {
            // cancel(false) asks the Future to stop without interrupting a thread already running
            // it; a null cause leaves the Future untouched.
            case 0:
                if (cause != null) {
                    ((Future) this.handle).cancel(false);
                    return;
                }
                return;
            // Disposal ignores the cause, so the handle is released whether or not a Throwable is
            // passed.
            default:
                ((DisposableHandle) this.handle).dispose();
                return;
        }
    }

    @Override
    public final Unit invoke(Throwable obj) {
        switch (this.kind) {
            case 0:
                handle((Throwable) obj);
                return Unit.INSTANCE;
            default:
                handle((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = StringBuilderFactory.create("CancelFutureOnCancel[");
                sb.append((Future) this.handle);
                sb.append(']');
                return sb.toString();
            default:
                StringBuilder sb2 = StringBuilderFactory.create("DisposeOnCancel[");
                sb2.append((DisposableHandle) this.handle);
                sb2.append(']');
                return sb2.toString();
        }
    }
}

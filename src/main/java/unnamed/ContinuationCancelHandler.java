/*
 * When invoked with a Throwable, derives a cause from the wrapped continuation. Unless z() holds
 * and n(cause) on its d accepts it, it passes that cause to x and then calls q.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationCancelHandler extends xh3 {
    public final v50<?> continuation;

    public ContinuationCancelHandler(v50<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void M(Throwable th) {
        v50<?> cont = this.continuation;
        Throwable cause = cont.s(N());
        if (cont.z() ? !((kb1) cont.d).n(cause) : true) {
            cont.x(cause);
            cont.q();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        M((Throwable) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Adapter that either forwards item clicks to a position listener or applies one lifecycle call to
 * the object it is given. onItemClick casts owner and listener and passes the position, the view
 * and the owner on. invoke ignores both fields and calls release, pause or destroy on its
 * argument, depending on kind.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher9 implements h14.a, jj.e {
    // Selects which listener method invoke() calls
    public final int kind;
    public final Object owner;
    public final Object listener;

    public ClickDispatcher9(Object owner, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(View view, int position) {
        DefaultLayoutInflater owner = (DefaultLayoutInflater) this.owner;
        ViewPositionListener listener = (ViewPositionListener) this.listener;
        // A null owner throws here, before the listener check is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null listener turns the click into a no-op.
        if (listener != null) {
            listener.onViewPositioned(position, view, owner);
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0: 
                ((Releasable) o).release();
                break;
            case 1: 
                ((Releasable) o).pause();
                break;
            // Any kind other than 0 or 1 destroys the argument.
            default: 
                ((Releasable) o).destroy();
                break;
        }
    }
}

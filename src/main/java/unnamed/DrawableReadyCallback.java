/*
 * When invoked with a drawable, passes Boolean.TRUE to the owning adapter's state callback, does
 * nothing more when no callback is set, and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawableReadyCallback extends Lambda implements Function1 {
    public final KkMixContentAdapter owner;

    public DrawableReadyCallback(KkMixContentAdapter kkMixContentAdapter) {
        super(1);
        this.owner = kkMixContentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        // The callback is looked up on each call, so one set after construction is still reached.
        final Function1 function1 = this.owner.getStateCallback();
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

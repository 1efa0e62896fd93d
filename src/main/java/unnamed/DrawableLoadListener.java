/*
 * Load callback that ignores the Drawable it receives and reports success by invoking the owner's
 * loadListener with true, if one is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawableLoadListener extends Lambda<Unit> implements Function1<Drawable, Unit> {

    public final DrawableLoader owner;

    public DrawableLoadListener(DrawableLoader owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Drawable result) {
        // Read at call time, so a listener set after construction is still notified.
        Function1<Boolean, Unit> sucListener = this.owner.loadListener;
        if (sucListener != null) {
            sucListener.invoke(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}

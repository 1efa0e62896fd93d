/*
 * Callback run with a drawable; it tells the owning adapter's visibility listener to show by
 * passing true.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawableCallback extends Lambda implements Function1 {
    public final KingKongListDetailAdapter owner;

    public DrawableCallback(KingKongListDetailAdapter adapter) {
        super(1);
        this.owner = adapter;
    }

    @Override
    public final Object invoke(Object drawable) {
        // The drawable itself is not used; only the arrival of the callback matters.
        Drawable image = (Drawable) drawable;
        Function1 function1 = this.owner.getOnVisibilityChanged();
        // With no listener set there is nothing to notify; Unit is returned either way.
        if (function1 == null) {
            return Unit.INSTANCE;
        }
        function1.invoke(true);
        return Unit.INSTANCE;
    }
}

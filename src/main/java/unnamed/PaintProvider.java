/*
 * A shared no-argument lambda that returns a new Paint on each call; flag 1 is
 * Paint.ANTI_ALIAS_FLAG.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintProvider extends Lambda implements Function0 {
    public static final PaintProvider INSTANCE = new PaintProvider();

    public PaintProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Paint(1);
    }
}

/*
 * Supplies the gap between items, in pixels, as a lazily called no-argument function.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GapSupplier extends Lambda implements Function0 {
    public static final GapSupplier INSTANCE = new GapSupplier();

    public GapSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Reads the size with getDimensionPixelSize, which rounds to a whole pixel, then boxes it
        // as Integer for Function0.
        return Integer.valueOf(AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.ui_8_dip));
    }
}

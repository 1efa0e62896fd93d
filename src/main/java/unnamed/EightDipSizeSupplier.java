/*
 * Zero-argument function that returns the application's ui_8_dip dimension in pixels. Its shared
 * INSTANCE serves as a lazy initializer, as WxGameSubjectProxy uses it for bottom padding.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EightDipSizeSupplier extends Lambda implements Function0 {
    public static final EightDipSizeSupplier INSTANCE = new EightDipSizeSupplier();

    public EightDipSizeSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContext.getApplication().getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip);
    }
}

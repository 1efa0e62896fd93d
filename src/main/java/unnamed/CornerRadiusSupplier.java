/*
 * Computes a corner radius in pixels for item holders on first request, as a no-argument Kotlin
 * function.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.servicecore.utils.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusSupplier extends Lambda implements Function0 {
    public static final CornerRadiusSupplier INSTANCE = new CornerRadiusSupplier();

    public CornerRadiusSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Boxes the pixel offset as Integer because Function0.invoke returns Object; callers unbox
        // it through Number.
        return Integer.valueOf(ResourceUtils.INSTANCE.getDimensionPixelOffsetSafely(AppContext.getAppContext(), R.dimen.magic_corner_radius_mediums));
    }
}

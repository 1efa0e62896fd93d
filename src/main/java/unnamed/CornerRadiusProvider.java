/*
 * Provides, when invoked, a small corner-radius dimension read safely from app resources;
 * CategoryNavigator wraps the shared instance in a lazy, so the lookup runs only once.
 */
package unnamed;

import com.hihonor.servicecore.utils.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusProvider extends Lambda implements Function0 {
    public static final CornerRadiusProvider INSTANCE = new CornerRadiusProvider();

    public CornerRadiusProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ResourceUtils.INSTANCE.getDimensionSafely(AppContext.getAppContext(),
                com.hihonor.servicecenter.R.dimen.magic_corner_radius_xsmal);
    }
}

/*
 * A zero-argument lambda that returns the large corner radius, in pixels, for the layout's
 * context.
 */
package unnamed;

import com.hihonor.servicecardcenter.cardfactory.R;
import com.hihonor.servicecardcenter.cardfactory.widget.MetaBgLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LargeCornerRadiusProvider extends Lambda implements Function0 {
    public final MetaBgLayout layout;

    public LargeCornerRadiusProvider(MetaBgLayout metaBgLayout) {
        super(0);
        this.layout = metaBgLayout;
    }

    @Override
    public final Object invoke() {
        // The dimension is looked up on each call and truncated to whole pixels before it is
        // widened to a Float.
        return Float.valueOf((float) this.layout.getContext().getResources().getDimensionPixelOffset(R.dimen.magic_corner_radius_large));
    }
}

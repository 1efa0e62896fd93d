/*
 * Configures image load options for pictures with rounded top corners, using a radius taken from
 * the given context's resources.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopCornerLoadConfigurator extends Lambda implements Function1 {
    public final Context context;

    public TopCornerLoadConfigurator(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options options = (ImageLoader.Options) obj;
        // The receiver of the load block must be non-null, or this throws.
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.setUseCorner(true);
        // Only the top corners are rounded, which suits an image that sits above other content.
        options.setCornerMode(ImageLoadOptions2.CornerMode.TOP);
        // The dimension resource is read in pixels on every call, so the context must still be
        // valid when the load runs.
        options.setCornerRadius(this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));
        options.setShowAnimation(true); // GUESS: animate is Options.showAnimation
        // The memory cache is skipped for this load.
        options.setSkipMemoryCache(true);
        return Unit.INSTANCE;
    }
}

/*
 * Options block for an image load. It rounds corners using the magic_corner_radius_mediums
 * dimension from the captured context, enables cross-fade and skips the memory cache. It changes
 * the options passed in and returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MagicCornerConfigurer extends Lambda implements Function1 {
    public final Context context;

    public MagicCornerConfigurer(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "$this$load");
        imageLoadOptions2.setRoundCorners(true);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        imageLoadOptions2.setCornerRadius(this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));
        imageLoadOptions2.setCrossFade(true);
        imageLoadOptions2.setSkipMemoryCache(true);
        return Unit.INSTANCE;
    }
}

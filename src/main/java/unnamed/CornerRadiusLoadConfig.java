/*
 * One-argument function that configures ImageLoader options. It turns on rounded corners with a
 * pixel radius read from a dimension resource of the given context, skips the memory cache,
 * disables animation and returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusLoadConfig extends Lambda implements Function1 {
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options imageLoadOptions = (ImageLoader.Options) obj;
        imageLoadOptions.setUseRoundedCorners(true); // GUESS: roundedCorners is Options.useRoundedCorners
        imageLoadOptions.setCornerRadius(context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));
        imageLoadOptions.setSkipMemoryCache(true);
        imageLoadOptions.setDontAnimate(true);
        return Unit.INSTANCE;
    }

    public CornerRadiusLoadConfig(Context context) {
        // Arity 1 matches the single Options argument that invoke casts.
        super(1);
        this.context = context;
    }
}

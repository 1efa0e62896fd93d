/*
 * Applies one fixed image-loading style to an ImageLoader.Options receiver, for use as a Kotlin
 * load-configuration lambda: rounded corners sized from a resource, one shape drawable as both
 * error and placeholder image, center crop and cross-fade.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastAppImageLoader extends Lambda implements Function1 {
    public final Context context;

    public FastAppImageLoader(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object options) {
        ImageLoader.Options load = (ImageLoader.Options) options;
        // The cast runs before this check, so a non-Options argument fails with ClassCastException
        // and a null one fails here.
        Intrinsics.checkNotNullParameter(load, "$this$load");
        load.setRoundCorners(true);
        // The radius is read through the context given at construction each time the lambda runs,
        // converted to whole pixels.
        load.setCornerRadius(this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_small));
        load.setErrorHolder(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        load.setPlaceholder(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        load.setCenterCrop(true);
        load.setCrossFade(true);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Image-load settings: rounded corners with a cross-fade and caching.
 */
public final class CornerImageConfig2 extends Lambda implements Function1 {
    public final Context context;

    public CornerImageConfig2(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 imageLoadOptions2 = (ImageLoadOptions2) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "$this$load");
        imageLoadOptions2.roundCorners = true;
        // The radius is read from resources in pixels for the current density.
        imageLoadOptions2.cornerRadius = this.context.getResources()
                .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);
        // Error and placeholder use the same shape, so a failed load looks like a load still in
        // progress.
        imageLoadOptions2.setErrorResId(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        imageLoadOptions2.setPlaceholderResId(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        imageLoadOptions2.crossFade = true;
        imageLoadOptions2.useCache = true;
        return Unit.INSTANCE;
    }
}

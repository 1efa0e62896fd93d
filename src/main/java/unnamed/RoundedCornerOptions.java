package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Image options with rounded corners sized from the theme dimension, center crop and no animation.
 */
public final class RoundedCornerOptions extends Lambda implements Function1 {
    public final Context $context;

    public RoundedCornerOptions(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ImageLoadOptions2, otherwise a ClassCastException is thrown.
        ImageLoadOptions2 imageLoadOptions2 = (ImageLoadOptions2) obj;
        imageLoadOptions2.roundCorner = true;
        imageLoadOptions2.cornerRadius = this.$context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);
        imageLoadOptions2.centerCrop = true;
        imageLoadOptions2.dontAnimate = true;
        return Unit.INSTANCE;
    }
}

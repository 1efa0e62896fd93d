/*
 * Configures the ImageLoader.Options it receives: rounded corners with a radius read in pixels
 * from the magic_corner_radius_mediums dimension of the context's resources, center cropping and
 * no animation. It then returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoundedCornerOptions extends Lambda implements Function1 {
    public final Context $context;

    public RoundedCornerOptions(Context context) {
        // super(1) gives the Kotlin Lambda base an arity of one argument.
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the options of the ImageLoader load this block is passed to.
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        imageLoadOptions2.setRoundCorners(true);
        imageLoadOptions2.setCornerRadius(this.$context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));
        imageLoadOptions2.setCenterCrop(true);
        imageLoadOptions2.setDontAnimate(true);
        return Unit.INSTANCE;
    }
}

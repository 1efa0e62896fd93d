package unnamed;

import com.hihonor.servicecenter.feature_fastapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Load options for a fast-app image. The top corners are rounded by $cornerRadius, circle crop is
 * also on, and the same background drawable serves as both placeholder and error image.
 */
public final class ImageLoadConfig2 extends Lambda implements Function1 {
    public final int $cornerRadius;

    public ImageLoadConfig2(int i) {
        super(1);
        this.$cornerRadius = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 options = (ImageLoadOptions2) obj;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.roundedCorners = true;
        options.cornerRadius = this.$cornerRadius;
        options.cornerMode = ImageLoadOptions2.CornerMode.TOP;
        options.setErrorResId(R.drawable.shape_fast_app_bg);
        options.setPlaceholderResId(R.drawable.shape_fast_app_bg);
        options.animate = true;
        options.circleCrop = true;
        return Unit.INSTANCE;
    }
}

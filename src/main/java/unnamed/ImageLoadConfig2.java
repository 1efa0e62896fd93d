/*
 * Image-load option block for fast-app images. It turns on rounded corners with the captured
 * radius, applied to the top corners only, and uses shape_fast_app_bg as both placeholder and
 * error image. It also enables the show animation and circle crop.
 */
package unnamed;

import com.hihonor.servicecenter.feature_fastapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfig2 extends Lambda implements Function1 {
    public final int $cornerRadius;

    public ImageLoadConfig2(int i) {
        super(1);
        this.$cornerRadius = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options options = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.setUseRoundedCorners(true); // GUESS: roundedCorners is Options.useRoundedCorners
        options.setCornerRadius(this.$cornerRadius);
        options.setCornerMode(ImageLoadOptions2.CornerMode.TOP);
        options.setErrorHolder(R.drawable.shape_fast_app_bg);
        options.setPlaceholder(R.drawable.shape_fast_app_bg);
        options.setShowAnimation(true); // GUESS: animate is Options.showAnimation
        // Circle crop is set together with the corner options; ImageLoader decides how the two
        // combine.
        options.setCircleCrop(true);
        return Unit.INSTANCE;
    }
}

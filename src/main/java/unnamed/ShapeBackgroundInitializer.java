package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShapeBackgroundInitializer extends Lambda implements Function1 {
    public final int style;

    public ShapeBackgroundInitializer(int i) {
        super(1);
        this.style = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 imageLoadOptions2 = (ImageLoadOptions2) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "");
        imageLoadOptions2.centerCrop = true;
        imageLoadOptions2.style = this.style;
        imageLoadOptions2.setErrorResId(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        imageLoadOptions2.setPlaceholderResId(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        imageLoadOptions2.skipMemoryCache = true;
        imageLoadOptions2.crossFade = true;
        return Unit.INSTANCE;
    }
}

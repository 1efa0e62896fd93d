/*
 * Data-binding adapter that loads a URL into an HwImageView with rounded corners, center crop and
 * cross-fade, taking the corner radius from a dimension resource.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageBindingAdapters2 {

    /**
     * requireAll false lets either attribute be missing, in which case url arrives as null or
     * radiusRes as 0.
     */
    @BindingAdapter(requireAll = false, value = {"imageURL", "roundRadiusRes"})
    public static final void loadImageWithRadius(HwImageView imageView, String url, int radiusRes) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        
        int radiusPx = 0;
        // An unknown id throws, for example the 0 passed when roundRadiusRes is unset. The
        // exception is caught and the radius stays at 0 px.
        try {
            radiusPx = imageView.getContext().getResources().getDimensionPixelSize(radiusRes);
        } catch (Exception e) {
            // Handle the case where the resource is not found
        }

        // Copied into an effectively final local so the local class below can capture it.
        final int finalRadiusPx = radiusPx;

        final class RoundCornerOptions extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ImageLoader.Options options = (ImageLoader.Options) o;
                Intrinsics.checkNotNullParameter(options, "$this$load");
                options.setRoundCorners(true);
                options.setCornerRadius(finalRadiusPx);
                options.setCenterCrop(true);
                options.setCrossFade(true);
                return Unit.INSTANCE;
            }

            public RoundCornerOptions() {
                super(1);
            }
        }

        // A null URL is passed on as an empty string instead of null.
        ImageLoader.load(imageView, url != null ? url : "", new RoundCornerOptions());
    }
}

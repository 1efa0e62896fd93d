/*
 * Data binding adapter that loads an image URL into an HwImageView through ImageLoader, applying
 * the placeholder, error drawable, crop and corner options. Every attribute is optional. A null or
 * blank URL skips loading and only shows the error drawable when one is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.BindingAdapter;

import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBindingAdapters {
    @BindingAdapter(requireAll = false, value = {"url", "error", "placeholder", "circleCrop", "roundedCorners", "roundRadius"})
    public static final void bindImage(HwImageView imageView, String url, Drawable error, Drawable placeholder, boolean circleCrop, boolean roundedCorners, float roundRadius) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        boolean definedExternally = url == null || kotlin.text.StringsKt.isBlank(url);
        if (!definedExternally) {
            // ImageLoader invokes this lambda on its Options; it copies the captured binding
            // values into those options.
            final class ImageLoadRequestConfigurer extends Lambda implements Function1 {
                @Override
                public Object invoke(Object object) {
                    ImageLoader.Options options2 = (ImageLoader.Options) object;
                    Intrinsics.checkNotNullParameter(options2, "$this$load");
                    options2.setPlaceholder(placeholder);
                    options2.setErrorHolder(error);
                    options2.setCircleCrop(circleCrop);
                    options2.setRoundCorners(roundedCorners);
                    // The radius is truncated to an int, so 7.9 becomes 7.
                    options2.setCornerRadius((int) roundRadius);
                    return Unit.INSTANCE;
                }

                ImageLoadRequestConfigurer() {
                    super(1);
                }
            }

            ImageLoader.load(imageView, url, new ImageLoadRequestConfigurer());
            return;
        }
        // With no URL and no error drawable, the view keeps whatever image it already has.
        if (error != null) {
            imageView.setImageDrawable(error);
        }
    }
}

/*
 * A Kotlin function object that sets ImageLoader options for a search-result icon. It sets rounded
 * corners with the small corner radius, and the same fast-app background shape as both placeholder
 * and error image. It also skips the memory cache and turns on cross-fade.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppSearchResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigurer extends Lambda implements Function1 {
    public final ItemFastAppSearchResultBinding binding;

    public ImageLoadConfigurer(ItemFastAppSearchResultBinding itemFastAppSearchResultBinding) {
        super(1);
        this.binding = itemFastAppSearchResultBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handed to ImageLoader.load as its options block.
        ImageLoader.Options options = (ImageLoader.Options) obj;
        options.setUseCorner(true);
        // The radius is resolved in pixels through the binding root's context, so it follows that
        // view's resources.
        options.setCornerRadius(this.binding.getRoot().getContext().getResources()
                .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_small));
        options.setErrorHolder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        options.setPlaceholder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        options.setSkipMemoryCache(true);
        options.setCrossFade(true);
        // Returns Unit, as a Function1 standing in for a Kotlin block must.
        return Unit.INSTANCE;
    }
}

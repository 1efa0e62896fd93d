package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new GameFeaturedCategoryAdapter. The same fragment serves as both the diff-callback
 * argument and the adapter's second argument.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final FastServiceShelfFragment fragment;

    public ViewModelFactoryLambda(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.fragment = fastServiceShelfFragment;
    }

    @Override
    public final Object invoke() {
        return new GameFeaturedCategoryAdapter(CategoryFitDiffCallback.INSTANCE, this.fragment);
    }
}

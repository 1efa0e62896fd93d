/*
 * Stateless Function0 singleton that builds a new BannerManager on every invoke. Lambda(0) records
 * an arity of zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object invoke() {
        BannerManager viewModel = new BannerManager();
        return viewModel;
    }

    public ViewModelFactory() {
        super(0);
    }
}

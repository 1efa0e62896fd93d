/*
 * A zero-argument Kotlin function object whose invoke returns the result of
 * CategoryServiceRepositoryImp.Companion.getInstance(); INSTANCE lets callers reuse one provider.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.data.CategoryServiceRepositoryImp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryRepositoryProvider extends Lambda implements Function0 {

    public static final CategoryRepositoryProvider INSTANCE = new CategoryRepositoryProvider();

    public CategoryRepositoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CategoryServiceRepositoryImp.Companion.getInstance();
    }
}

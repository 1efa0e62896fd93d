package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.data.CategoryServiceRepositoryImp;

public final class CategoryRepositoryProvider extends bw3 implements bf2 {

    public static final CategoryRepositoryProvider INSTANCE = new CategoryRepositoryProvider();

    public CategoryRepositoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CategoryServiceRepositoryImp.Companion.getInstance();
    }
}

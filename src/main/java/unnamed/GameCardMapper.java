/*
 * Three-argument lambda that maps a category and a game model to a GameUniformItem, which also
 * carries the DataSource2 given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import kotlin.jvm.internal.Lambda;

public final class GameCardMapper extends Lambda implements Function3 {
    public final DataSource2 owner;

    public GameCardMapper(DataSource2 cardCategoryAs) {
        super(3);
        this.owner = cardCategoryAs;
    }

    @Override
    public final Object invoke(Object category, Object uniformModel, Object index) {
        Category category2 = (Category) category;
        GameUniformModel model = (GameUniformModel) uniformModel;
        ((Number) index).intValue();
        return new GameUniformItem(model, this.owner, category2);
    }
}

package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Accessibility set-up of one category row: the row reads out the category name and says whether
 * it is the selected row.
 */
public final class CategoryClickAction extends Lambda implements Function0 {
    public final Category category;
    public final CategoryAdapter adapter;
    public final ExposureLinearLayout layout;

    public CategoryClickAction(Category category, CategoryAdapter adapter, ExposureLinearLayout layout) {
        super(0);
        this.category = category;
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        if (this.layout != null) {
            String name = this.category.getCategoryName();
            this.layout.setContentDescription(name == null ? "" : name);
            this.layout.setSelected(this.adapter.getCurrentList().indexOf(this.category) == this.adapter.selectedPosition);
        }
        return Unit.INSTANCE;
    }
}

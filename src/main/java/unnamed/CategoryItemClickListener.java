/*
 * Click handler for one item of a vertical video list, bound to a holder, a category, an item and
 * an index when it is created. On a tap it hands these, with the clicked view's context, to the
 * holder's navigator, so it always reports the values bound at creation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final VerticalVideoViewHolder holder;
    public final CategoryBeanObj categoryBean;
    public final UniformModel item;
    public final int position;

    public CategoryItemClickListener(VerticalVideoViewHolder verticalVideoViewHolder, CategoryBeanObj categoryBeanObj, UniformModel uniformModel, int i) {
        this.holder = verticalVideoViewHolder;
        this.categoryBean = categoryBeanObj;
        this.item = uniformModel;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VerticalVideoViewHolder this$0 = this.holder;
        CategoryBeanObj categoryBean = this.categoryBean;
        UniformModel item = this.item;
        int position = this.position;
        // The holder and the item must be non-null or the click throws; the category bean is not
        // checked and may reach the navigator as null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        CategoryNavigator verticalVideoUseCase = this$0.useCase;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The item index is passed one-based, so index 0 arrives as 1, alongside the holder's own
        // position field and a false flag.
        verticalVideoUseCase.onItemClick(context, categoryBean, item, position + 1, this$0.position, false);
    }
}

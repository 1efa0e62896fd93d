/*
 * Click listener for an item shown in a VerticalVideoViewHolder. On click it forwards the view's
 * context, the item's category, its model, its one-based position and the holder's own position to
 * the holder's CategoryNavigator, with a true flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceOpenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VerticalVideoViewHolder owner = this.owner;
        CategoryBeanObj categoryBean = this.categoryBean;
        UniformModel model = this.model;
        int position = this.position;
        // A null owner or model throws before navigation, while a null category passes through.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(model, "$item");
        CategoryNavigator useCase = owner.useCase;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // position is zero-based here and is sent one-based; for example, 0 becomes 1.
        useCase.onItemClick(context, categoryBean, model, position + 1, owner.position, true);
    }
    public final VerticalVideoViewHolder owner;
    public final CategoryBeanObj categoryBean;
    public final UniformModel model;
    public final int position;

    public ServiceOpenClickListener(VerticalVideoViewHolder owner, CategoryBeanObj categoryBean, UniformModel model, int position) {
        this.owner = owner;
        this.categoryBean = categoryBean;
        this.model = model;
        this.position = position;
    }
}

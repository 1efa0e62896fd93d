/*
 * Long-click handler that forwards the captured parent view, category, model and position to the
 * holder's use case. The holder's logo image is passed as the view that was pressed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryLongClickListener implements View.OnLongClickListener {
    public final VerticalVideoViewHolder holder;
    public final ViewGroup parentView;
    public final CategoryBeanObj category;
    public final UniformModel model;
    public final int position;

    /**
     * All values are captured when the listener is created, so the click uses those values even if
     * the holder is later rebound.
     */
    public CategoryLongClickListener(VerticalVideoViewHolder verticalVideoViewHolder, ViewGroup viewGroup, CategoryBeanObj categoryBeanObj, UniformModel uniformModel, int i) {
        this.holder = verticalVideoViewHolder;
        this.parentView = viewGroup;
        this.category = categoryBeanObj;
        this.model = uniformModel;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        VerticalVideoViewHolder verticalVideoViewHolder = this.holder;
        ViewGroup viewGroup = this.parentView;
        CategoryBeanObj categoryBeanObj = this.category;
        UniformModel uniformModel = this.model;
        int i = this.position;
        // Only holder, parent view and model are null-checked; category is passed on without a
        // check.
        Intrinsics.checkNotNullParameter(verticalVideoViewHolder, "");
        Intrinsics.checkNotNullParameter(viewGroup, "$parentView");
        Intrinsics.checkNotNullParameter(uniformModel, "");
        CategoryNavigator verticalVideoUseCase = verticalVideoViewHolder.useCase;
        HwImageView hwImageView = verticalVideoViewHolder.binding.ivLogo;
        Intrinsics.checkNotNullExpressionValue(hwImageView, "binding.ivLogo");
        // The position is shifted by one, so a position of 0 reaches onLongClick as 1.
        verticalVideoUseCase.onLongClick(hwImageView, viewGroup, categoryBeanObj, uniformModel, i + 1);
        // Returning true marks the long click as consumed, so the view does not also fire a normal
        // click.
        return true;
    }
}

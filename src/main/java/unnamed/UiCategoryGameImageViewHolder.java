package unnamed;
// The commonui game image holder (the shelf big-picture row), formerly GameImageViewHolder.2.java: the name GameImageViewHolder is taken by smallgame's holder.

import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameImageItemBinding;

/**
 * The position is fixed at creation and is not updated if the item later moves.
 */
public final class UiCategoryGameImageViewHolder extends ServiceViewHolder {

    public final CommonUiCategoryGameImageItemBinding binding;
    public final int position;

    public final UiServiceActionHandler listener;

    public final UnifiedUIInfo uiInfo;

    public UiCategoryGameImageViewHolder(CommonUiCategoryGameImageItemBinding commonUiCategoryGameImageItemBinding, int i, UiServiceActionHandler uiServiceActionHandler, UnifiedUIInfo unifiedUIInfo) {
        super(commonUiCategoryGameImageItemBinding.getRoot());
        this.binding = commonUiCategoryGameImageItemBinding;
        this.position = i;
        this.listener = uiServiceActionHandler;
        this.uiInfo = unifiedUIInfo;
        // The exposure value is set once here and is the same for every holder.
        commonUiCategoryGameImageItemBinding.rootContainer.setExposurePercent(1);
    }
}

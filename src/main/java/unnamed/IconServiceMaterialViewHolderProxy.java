/*
 * Supplies view holders for the material-style icon service floor inside a RecyclerView, extending
 * the base holder proxy. createViewHolder gets the floor's binding, either from
 * RecommendCategoryFragment's shared layout registry or by fresh inflation. It prepares the
 * binding's inner horizontal list with setupRecyclerView and wraps the binding in a
 * MaterialViewHolder. findShelfHolder and onViewRecycled then accept only holders of that type,
 * and they read views and list state from the stored binding.
 */
package unnamed;

import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutMaterialHorBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class IconServiceMaterialViewHolderProxy extends IconServiceBaseHolderProxy {
    public IconServiceMaterialViewHolderProxy(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        super(fragmentActivity, viewGroup);
    }

    /**
     * Gathers the shelf container, category container, name label, more label and inner list into
     * a ShelfHolder, and returns null for any other holder type. Each view is null-checked first,
     * so a binding that lacks one throws instead of producing a partial holder.
     */
    @Override
    public final IconServiceBaseHolderProxy.ShelfHolder findShelfHolder(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!(holder instanceof MaterialViewHolder)) {
            return null;
        }
        MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
        ConstraintLayout shelfContainer = materialViewHolder.binding.shelfContainer;
        Intrinsics.checkNotNullExpressionValue(shelfContainer, "holder.binding.shelfContainer");
        ExposureLinearLayout categoryContainer = materialViewHolder.binding.categoryContainer;
        Intrinsics.checkNotNullExpressionValue(categoryContainer, "holder.binding.categoryContainer");
        HwTextView tvCategoryName = materialViewHolder.binding.tvCategoryName;
        Intrinsics.checkNotNullExpressionValue(tvCategoryName, "holder.binding.tvCategoryName");
        HwTextView tvMore = materialViewHolder.binding.tvMore;
        Intrinsics.checkNotNullExpressionValue(tvMore, "holder.binding.tvMore");
        SlideSnapRecycleView recyclerView = materialViewHolder.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.binding.recyclerView");
        return new IconServiceBaseHolderProxy.ShelfHolder(shelfContainer, categoryContainer, tvCategoryName, tvMore, recyclerView);
    }

    /**
     * Builds a holder whose binding comes from the layout registry on API 24 and above, or from
     * inflation below it. The expression string only feeds the message of the null check.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        IconServiceFloorLayoutMaterialHorBinding materialLayout;
        String expression;
        if (Build.VERSION.SDK_INT >= 24) {
            // on API 24 and above the layout comes from the shared view cache
            Objects.requireNonNull(RecommendCategoryFragment.Companion);
            materialLayout = IconServiceFloorLayoutMaterialHorBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(parent,
                    com.hihonor.servicecenter.feature_mainpage.R.layout.icon_service_floor_layout_material_hor, 2));
            expression = "{\n            IconServic\u2026)\n            )\n        }";
        } else {
            // Inflated with no parent view, so this binding is not attached and takes no layout
            // parameters from a parent.
            Logger.Companion.d("IconServiceViewCache", "getMaterialLayout create new binding");
            materialLayout = IconServiceFloorLayoutMaterialHorBinding.inflate(LayoutInflater.from(parent.getContext()));
            expression = "{\n            Logger.d(T\u2026arent.context))\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(materialLayout, expression);
        SlideSnapRecycleView recyclerView = materialLayout.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Configures the inner horizontal list before the holder is returned, once for each
        // created holder.
        setupRecyclerView(recyclerView);
        return new MaterialViewHolder(materialLayout);
    }

    /**
     * Keeps the binding so later calls can reach the floor's views without looking them up again.
     */
    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        public final IconServiceFloorLayoutMaterialHorBinding binding;

        public MaterialViewHolder(IconServiceFloorLayoutMaterialHorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns the inner list's saved instance state when a material holder is recycled, and null
     * for any other holder. What is done with the Parcelable is left to the caller.
     */
    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Logger.Companion.d("IconServiceMaterialViewHolderProxy", "onViewRecycled");
        if (!(holder instanceof MaterialViewHolder)) {
            return null;
        }
        MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
        return materialViewHolder.binding.recyclerView.onSaveInstanceState();
    }
}

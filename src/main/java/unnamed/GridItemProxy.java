/*
 * Supplies grid-style icon service floor rows to a RecyclerView: it creates view holders around a
 * generated view binding, hands the binding's shelf views to the base class, and saves the inner
 * horizontal list's state when a row is recycled. Every holder it builds is a BindingViewHolder,
 * and the lookup and recycle methods act only on that type, returning null for any other holder.
 */
package unnamed;

import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutGridBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemProxy extends IconServiceBaseHolderProxy {

    /**
     * Keeps the binding so later calls reach the row's child views without looking them up again.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final IconServiceFloorLayoutGridBinding binding;

        public BindingViewHolder(IconServiceFloorLayoutGridBinding iconServiceFloorLayoutGridBinding) {
            super(iconServiceFloorLayoutGridBinding.getRoot());
            this.binding = iconServiceFloorLayoutGridBinding;
        }
    }

    @Override
    public final IconServiceBaseHolderProxy.ShelfHolder findShelfHolder(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
            ConstraintLayout constraintLayout = bindingViewHolder.binding.shelfContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "holder.binding.shelfContainer");
            ExposureLinearLayout exposureLinearLayout = bindingViewHolder.binding.categoryContainer;
            Intrinsics.checkNotNullExpressionValue(exposureLinearLayout, "holder.binding.categoryContainer");
            HwTextView hwTextView = bindingViewHolder.binding.tvCategoryName;
            Intrinsics.checkNotNullExpressionValue(hwTextView, "holder.binding.tvCategoryName");
            HwTextView hwTextView2 = bindingViewHolder.binding.tvMore;
            Intrinsics.checkNotNullExpressionValue(hwTextView2, "holder.binding.tvMore");
            SlideSnapRecycleView slideSnapRecycleView = bindingViewHolder.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(slideSnapRecycleView, "holder.binding.recyclerView");
            return new IconServiceBaseHolderProxy.ShelfHolder(constraintLayout, exposureLinearLayout, hwTextView, hwTextView2, slideSnapRecycleView);
        }
        return null;
    }

    /**
     * The view type argument is not read; every call yields the same grid layout.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        IconServiceFloorLayoutGridBinding iconServiceFloorLayoutGridBinding;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // On API 24 and later the root view comes from the layout registry held on
        // RecommendCategoryFragment; below that a fresh copy of the layout is inflated.
        if (Build.VERSION.SDK_INT >= 24) {
            // This only checks that the companion object is non-null; the registry itself is a
            // static field.
            Objects.requireNonNull(RecommendCategoryFragment.Companion);
            iconServiceFloorLayoutGridBinding = IconServiceFloorLayoutGridBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(viewGroup, R.layout.icon_service_floor_layout_grid, 2));
            Intrinsics.checkNotNullExpressionValue(iconServiceFloorLayoutGridBinding, "{\n            IconServic…)\n            )\n        }");
        } else {
            Logger.Companion.d("IconServiceViewCache", "getListLayout create new list layout binding.");
            // Inflated without a parent, so the new root is not attached here; the RecyclerView
            // attaches the holder's view later.
            iconServiceFloorLayoutGridBinding = IconServiceFloorLayoutGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            Intrinsics.checkNotNullExpressionValue(iconServiceFloorLayoutGridBinding, "{\n            Logger.d(T…arent.context))\n        }");
        }
        SlideSnapRecycleView slideSnapRecycleView = iconServiceFloorLayoutGridBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(slideSnapRecycleView, "binding.recyclerView");
        // The inner list is configured once per holder at creation, so a holder reused for another
        // position keeps that setup.
        setupRecyclerView(slideSnapRecycleView);
        return new BindingViewHolder(iconServiceFloorLayoutGridBinding);
    }

    /**
     * Returns the inner list's saved state, such as its scroll position, for the caller to keep;
     * null when the holder is not a BindingViewHolder.
     */
    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Logger.Companion.d("IconServiceGridItemViewHolderProxy", "onViewRecycled");
        if (viewHolder instanceof BindingViewHolder) {
            return ((BindingViewHolder) viewHolder).binding.recyclerView.onSaveInstanceState();
        }
        return null;
    }

    public GridItemProxy(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        super(fragmentActivity, viewGroup);
    }
}

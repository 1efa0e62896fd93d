/*
 * Supplies the shelf-style list row to the icon-service holder proxy. It builds view holders from
 * the floor list layout, gives the proxy a bundle of that row's views, and saves the inner list's
 * state when a row is recycled. createViewHolder wraps each binding in BindingViewHolder. The
 * other two methods recognise rows only through that wrapper type, so holders built any other way
 * get null from both.
 */
package unnamed;

import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.IconServiceFloorLayoutListBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class IconServiceShelfProxy extends IconServiceBaseHolderProxy {
    public IconServiceShelfProxy(FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        super(fragmentActivity, viewGroup);
    }

    /**
     * Keeps the generated binding with the holder so later calls reach the row's child views
     * without looking them up again.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final IconServiceFloorLayoutListBinding binding;

        public BindingViewHolder(IconServiceFloorLayoutListBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * Collects the row's container, category strip, title, 'more' label and inner list into a
     * ShelfHolder. Each view is checked for null first, so a binding missing one of them throws
     * instead of returning a partial holder.
     */
    @Override
    public final IconServiceBaseHolderProxy.ShelfHolder findShelfHolder(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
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
        // Holders of any other type are not shelf rows and give null.
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        IconServiceFloorLayoutListBinding iconServiceFloorLayoutListBindingBind;
        // On API 24 and later the view comes from the category fragment's layout registry, with
        // the floor list layout and 2 passed to obtainView. Older versions inflate a new binding
        // and log that they did.
        if (Build.VERSION.SDK_INT >= 24) {
            Objects.requireNonNull(RecommendCategoryFragment.Companion);
            iconServiceFloorLayoutListBindingBind = IconServiceFloorLayoutListBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(viewGroup,
                    com.hihonor.servicecenter.feature_mainpage.R.layout.icon_service_floor_layout_list, 2));
            Intrinsics.checkNotNullExpressionValue(iconServiceFloorLayoutListBindingBind, "{\n            IconServic\u2026)\n            )\n        }");
        } else {
            Logger.Companion.d("IconServiceViewCache", "getListLayout create new list layout binding.");
            // Inflated without a parent, so the root gets no layout parameters from viewGroup.
            iconServiceFloorLayoutListBindingBind = IconServiceFloorLayoutListBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            Intrinsics.checkNotNullExpressionValue(iconServiceFloorLayoutListBindingBind, "{\n            Logger.d(T\u2026arent.context))\n        }");
        }
        SlideSnapRecycleView recyclerView = iconServiceFloorLayoutListBindingBind.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The inner list is set up before the holder is returned, so every new row is ready for
        // binding.
        setupRecyclerView(recyclerView);
        return new BindingViewHolder(iconServiceFloorLayoutListBindingBind);
    }

    /**
     * Returns the inner list's saved instance state, which holds its scroll position, so a caller
     * can restore it when the row is bound again.
     */
    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Logger.Companion.d("IconServiceListItemViewHolderProxy", "onViewRecycled");
        if (holder instanceof BindingViewHolder) {
            return ((BindingViewHolder) holder).binding.recyclerView.onSaveInstanceState();
        }
        return null;
    }
}

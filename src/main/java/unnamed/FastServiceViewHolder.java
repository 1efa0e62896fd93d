/*
 * Holds the views of one fast-service list row so an adapter can bind them without repeated
 * lookups. Factory.create inflates the row layout with the parent's layout parameters but without
 * attaching it, and then the constructor looks up eight views by id. Two are kept as plain views,
 * one as the uikit image view, four as the uikit text view and one as the exposure frame layout.
 * Each lookup is checked with Kotlin's Intrinsics, so a layout missing any of these ids throws in
 * the constructor instead of failing later during binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.R$id;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

public final class FastServiceViewHolder extends RecyclerView.ViewHolder {
    /**
     * A single shared factory; it keeps no state, so one instance serves every parent.
     */
    public static final Factory FACTORY = new Factory();
    public final View dividerView;
    public final View descRoot;
    public final HwImageView iconView;
    public final HwTextView nameView;
    public final HwTextView categoryView;
    public final HwTextView briefView;
    /**
     * The open control is cast to a text view, so the layout must declare it with that type or the
     * cast throws.
     */
    public final HwTextView openButton;
    public final ExposureFrameLayout exposureRoot;

    public FastServiceViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R$id.v_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.v_divider)");
        this.dividerView = findViewById;
        View findViewById2 = itemView.findViewById(R$id.ll_desc_root);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ll_desc_root)");
        this.descRoot = findViewById2;
        View findViewById3 = itemView.findViewById(R$id.iv_service_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.iv_service_icon)");
        this.iconView = (HwImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R$id.tv_service_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_service_name)");
        this.nameView = (HwTextView) findViewById4;
        View findViewById5 = itemView.findViewById(R$id.tv_leaf_category_name);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_leaf_category_name)");
        this.categoryView = (HwTextView) findViewById5;
        View findViewById6 = itemView.findViewById(R$id.tv_brief);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_brief)");
        this.briefView = (HwTextView) findViewById6;
        View findViewById7 = itemView.findViewById(R$id.bt_open);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.bt_open)");
        this.openButton = (HwTextView) findViewById7;
        View findViewById8 = itemView.findViewById(R$id.exposure_root);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.exposure_root)");
        this.exposureRoot = (ExposureFrameLayout) findViewById8;
    }

    public static final class Factory {
        public final FastServiceViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Not attaching to the parent leaves that to the RecyclerView, while the parent still
            // supplies the layout parameters.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ui_item_fast_service_default, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
            return new FastServiceViewHolder(inflate);
        }
    }
}

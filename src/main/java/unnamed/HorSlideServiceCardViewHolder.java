/*
 * Caches the child views of one RecyclerView item so binding code can reach them without repeated
 * lookups. The constructor looks up each view by id in the item view once, checks that the result
 * is non-null and casts it to its widget type. A layout missing any of these ids fails in the
 * constructor with that id named in the message, and a view of another widget type fails the cast.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.R$id;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

public final class HorSlideServiceCardViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final View dividerView;
    public final View descRoot;
    public final HwImageView iconView;
    public final HwTextView nameView;
    public final HwTextView categoryView;
    public final HwTextView briefView;
    public final HwTextView openButton;
    public final ExposureFrameLayout exposureRoot;
    public final HwImageView sortIconView;
    public final HwTextView sortTextView;

    /**
     * The item view must contain all ten ids; the lookups run in field order, so the first missing
     * id is the one reported.
     */
    public HorSlideServiceCardViewHolder(View view) {
        super(view);
        View divider = view.findViewById(R$id.v_divider);
        Intrinsics.checkNotNullExpressionValue(divider, "itemView.findViewById(R.id.v_divider)");
        this.dividerView = divider;
        View desc = view.findViewById(R$id.ll_desc_root);
        Intrinsics.checkNotNullExpressionValue(desc, "itemView.findViewById(R.id.ll_desc_root)");
        this.descRoot = desc;
        View icon = view.findViewById(R$id.iv_service_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "itemView.findViewById(R.id.iv_service_icon)");
        // Casts throw ClassCastException when the layout uses a different widget class for this
        // id; dividerView and descRoot stay plain View and accept any view.
        this.iconView = (HwImageView) icon;
        View name = view.findViewById(R$id.tv_service_name);
        Intrinsics.checkNotNullExpressionValue(name, "itemView.findViewById(R.id.tv_service_name)");
        this.nameView = (HwTextView) name;
        View category = view.findViewById(R$id.tv_leaf_category_name);
        Intrinsics.checkNotNullExpressionValue(category, "itemView.findViewById(R.id.tv_leaf_category_name)");
        this.categoryView = (HwTextView) category;
        View brief = view.findViewById(R$id.tv_brief);
        Intrinsics.checkNotNullExpressionValue(brief, "itemView.findViewById(R.id.tv_brief)");
        this.briefView = (HwTextView) brief;
        View open = view.findViewById(R$id.bt_open);
        Intrinsics.checkNotNullExpressionValue(open, "itemView.findViewById(R.id.bt_open)");
        this.openButton = (HwTextView) open;
        View exposure = view.findViewById(R$id.exposure_root);
        Intrinsics.checkNotNullExpressionValue(exposure, "itemView.findViewById(R.id.exposure_root)");
        this.exposureRoot = (ExposureFrameLayout) exposure;
        View sortIcon = view.findViewById(R$id.iv_sort);
        Intrinsics.checkNotNullExpressionValue(sortIcon, "itemView.findViewById(R.id.iv_sort)");
        this.sortIconView = (HwImageView) sortIcon;
        View sortText = view.findViewById(R$id.tv_sort);
        Intrinsics.checkNotNullExpressionValue(sortText, "itemView.findViewById(R.id.tv_sort)");
        this.sortTextView = (HwTextView) sortText;
    }

    /**
     * Holds no members; the static companion field adds no behavior to the holder.
     */
    public static final class Companion {}
}

package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Views of one icon row (item_kk_single_list) of KKIconServiceAdapter, shared by its fast-app and
 * mini-game holders. fontStyle is the module's colour style and categoryName its module name.
 */
public abstract class IconRowHolder extends RecyclerView.ViewHolder {
    public final PageInfo2 pageInfo;
    public final String floor;
    public final String fontStyle;
    public final String categoryName;
    public final HwTextView nameView;
    public final HwTextView categoryView;
    public final HwTextView briefView;
    public final View dividerView;
    public final View divider;
    public final HwButton openButton;
    public final HwImageView iconView;
    public final LinearLayout contentView;
    public final ExposureFrameLayout exposureLayout;

    protected IconRowHolder(View itemView, PageInfo2 pageInfo, String floor, String fontStyle, String categoryName) {
        super(itemView);
        this.pageInfo = pageInfo;
        this.floor = floor;
        this.fontStyle = fontStyle;
        this.categoryName = categoryName;
        this.nameView = itemView.findViewById(R.id.tv_service_name);
        this.categoryView = itemView.findViewById(R.id.tv_leaf_category_name);
        this.briefView = itemView.findViewById(R.id.tv_brandName_brief);
        this.dividerView = itemView.findViewById(R.id.v_divider);
        this.divider = this.dividerView;
        this.openButton = itemView.findViewById(R.id.bt_open);
        this.iconView = itemView.findViewById(R.id.iv_service_icon);
        this.contentView = itemView.findViewById(R.id.ll_desc_root);
        this.exposureLayout = itemView.findViewById(R.id.exposure_layout);
    }

    /** Opens the row's service. */
    public abstract void open(UniformModel model);
}

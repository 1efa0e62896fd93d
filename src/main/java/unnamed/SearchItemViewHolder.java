/*
 * View holder for one row of the all-services search list. The constructor looks up the row's
 * layout, text, icon, divider and ExposureFrameLayout root once, so binding code can reuse these
 * references.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_all_service.R;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout itemLayout;
    public HwTextView textView;
    public HwImageView iconView;
    public View dividerView;
    public ExposureFrameLayout rootView;

    public SearchItemViewHolder(View itemView) {
        super(itemView);
        // Each lookup is cast to its widget class, so a view of another class under that id throws
        // ClassCastException, while a missing id leaves the field null.
        View findViewById = itemView.findViewById(R.id.all_service_search_item);
        this.itemLayout = (ConstraintLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_search_item_normal);
        this.textView = (HwTextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.iv_search_item_normal);
        this.iconView = (HwImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.div_search_item_normal);
        // The divider is kept as a plain View, so any view class works for that id.
        this.dividerView = findViewById4;
        View findViewById5 = itemView.findViewById(R.id.all_service_root_view);
        this.rootView = (ExposureFrameLayout) findViewById5;
    }
}

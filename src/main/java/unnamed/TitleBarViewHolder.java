/*
 * Binds the title and "more" text views of a card section header and keeps the horizontal padding
 * of its exposure layout in step with the card mode. The constructor reads default start and end
 * padding from resources and applies them through updatePadding. updatePadding stores the values
 * and adds a mode-dependent extra before setting relative padding. Callers then set the title, the
 * more text and its click handler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.widget.R$id;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBarViewHolder {
    public final ExposureLinearLayout exposureLayout;
    public int startPadding;
    public final TextView subTitleNameView;
    public int endPadding;
    public final TextView moreText;
    /**
     * Read only by updatePadding, so changing it takes effect at the next updatePadding call.
     */
    public boolean moreEnabled = true;

    public TitleBarViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "parentView");
        View findViewById = view.findViewById(R$id.tv_widget_sub_title_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "parentView.findViewById(\u2026tv_widget_sub_title_name)");
        this.subTitleNameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R$id.tv_widget_sub_title_more);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "parentView.findViewById(\u2026tv_widget_sub_title_more)");
        this.moreText = (TextView) findViewById2;
        this.startPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_max_start);
        this.endPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_max_end);
        this.exposureLayout = (ExposureLinearLayout) view.findViewById(R$id.title_exposure_root);
        // The exposure layout must already be looked up here, because updatePadding reads it
        // through getExposureLayout, which rejects null.
        updatePadding(this.startPadding, this.endPadding);
    }

    public final ExposureLinearLayout getExposureLayout() {
        ExposureLinearLayout exposureLinearLayout = this.exposureLayout;
        Intrinsics.checkNotNullExpressionValue(exposureLinearLayout, "exposureLayout");
        return exposureLinearLayout;
    }

    public final void updatePadding(int i, int i2) {
        int dpToPx = SystemUtils2.dpToPx((Integer) 8);
        // The extra spacing is 8dp only when more is enabled and card mode three is active, and 0
        // otherwise.
        int dpToPx2 = this.moreEnabled && HiboardUtils.INSTANCE.isCardModeThree() ? SystemUtils2.dpToPx((Integer) 8) : 0;
        this.startPadding = i;
        this.endPadding = i2;
        ExposureLinearLayout exposureLayout2 = getExposureLayout();
        // Top and bottom padding are kept. With 8dp equal to p pixels, start s and end e become
        // s+p and e in mode three with more enabled, and s and e-p otherwise.
        exposureLayout2.setPaddingRelative(this.startPadding + dpToPx2, exposureLayout2.getPaddingTop(), (this.endPadding + dpToPx2) - dpToPx, exposureLayout2.getPaddingBottom());
    }

    public final void setTitle(String str) {
        this.subTitleNameView.setText(str);
    }

    public final void setOnMoreClickListener(Function1<? super View, Unit> function1) {
        // Null clears the listener. Otherwise the function is wrapped in ClickAction2 with the int
        // 3.
        if (function1 == null) {
            this.moreText.setOnClickListener(null);
            return;
        }
        this.moreText.setOnClickListener(new ClickAction2(function1, 3));
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public final void setMoreText(int resId) {
        this.moreText.setText(resId);
    }
}

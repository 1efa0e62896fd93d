/*
 * Handles a long press on a horizontal big-picture item. It gets the ViewHolder from the view tag
 * and takes the bottom logo image from either an image holder or a video holder. It then looks up
 * the service at the holder's adapter position and passes that service and the logo to the
 * adapter's exposureHelper through handleClick. Every path returns true, so the long press always
 * counts as consumed. Failures are only logged.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 类描述 item 长按事件处理
 */
public final class HorizontalBigPicLongClickListener implements View.OnLongClickListener {
    public final HorizontalBigPicAdapter adapter;

    public HorizontalBigPicLongClickListener(HorizontalBigPicAdapter adapter) {
        this.adapter = adapter;
    }

    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Logger.Companion.d("HorizontalBigPicItemAdapter", "" + "handle item longClickListener");
        Object tag = view.getTag();
        // The view's tag is expected to hold its ViewHolder. A missing tag, or a tag of another
        // type, becomes null and takes the failure branch below.
        if (tag instanceof RecyclerView.ViewHolder) {
            viewHolder = (RecyclerView.ViewHolder) tag;
        } else {
            viewHolder = null;
        }
        if (viewHolder == null) {
            Logger.Companion.e("HorizontalBigPicItemAdapter", "" + "handle OnLongClickListener failure," + "tag convert viewHolder failure");
            return true;
        }
        CommonUiGameVideoBottomBinding bottomBinding;
        if (viewHolder instanceof UiCategoryGameImageViewHolder) {
            bottomBinding = ((UiCategoryGameImageViewHolder) viewHolder).binding.wxGameBottomContainer;
        } else if (!(viewHolder instanceof UiCategoryGameVideoViewHolder)) {
            return true;
        } else {
            bottomBinding = ((UiCategoryGameVideoViewHolder) viewHolder).binding.wxGameBottomContainer;
        }
        HwImageView imageView = bottomBinding.ivLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "when (vh) {\n            \u2026stener true\n            }");
        Integer valueOf = Integer.valueOf(viewHolder.getAbsoluteAdapterPosition());
        Integer num = null;
        // getAbsoluteAdapterPosition returns -1 when the holder has no position. That case maps to
        // null and ends in the position failure log.
        if (valueOf.intValue() != -1) {
            num = valueOf;
        }
        if (num != null) {
            int intValue = num.intValue();
            // getOrNull returns null for an out-of-range index, such as 5 in a list of 3, instead
            // of throwing.
            UiService.ShelfService shelfService = (UiService.ShelfService) CollectionsKt.getOrNull(this.adapter.services, intValue);
            if (shelfService != null) {
                UiServiceActionHandler uiServiceActionHandler = this.adapter.exposureHelper;
                Boolean bool = null;
                if (uiServiceActionHandler != null) {
                    bool = uiServiceActionHandler.handleClick(shelfService, imageView);
                }
                // A null result, whether from a missing handler or from handleClick, falls through
                // to the element failure log. The Boolean's value is never used.
                if (bool != null) {
                    bool.booleanValue();
                    return true;
                }
            }
            Logger.Companion.e("HorizontalBigPicItemAdapter", "" + "handle OnLongClickListener failure," + "Failed to get element");
            return true;
        }
        Logger.Companion.e("HorizontalBigPicItemAdapter", "" + "handle OnLongClickListener failure," + "getViewHolder position failure");
        return true;
    }
}

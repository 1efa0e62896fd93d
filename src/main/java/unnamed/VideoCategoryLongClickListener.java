/*
 * Long-click listener for one service tile in a category video list. It logs the click with a
 * 1-based position. When the service maps to a uniform model, it hands the tile's logo image, the
 * adapter's root view, the shelf category and that model to the navigator taken from the item
 * event listener's adapter. It returns true in every case, consuming the long press even when
 * nothing is forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryServiceKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCategoryLongClickListener implements View.OnLongClickListener {
    public final CategoryVideoAdapter adapter;
    public final CategoryVideoAdapter.VideoViewHolder holder;
    public final int position;
    public final CategoryService service;

    public VideoCategoryLongClickListener(CategoryVideoAdapter categoryVideoAdapter, CategoryService categoryService, CategoryVideoAdapter.VideoViewHolder videoViewHolder, int i) {
        this.adapter = categoryVideoAdapter;
        this.service = categoryService;
        this.holder = videoViewHolder;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        CategoryVideoAdapter categoryVideoAdapter = this.adapter;
        CategoryService categoryService = this.service;
        CategoryVideoAdapter.VideoViewHolder videoViewHolder = this.holder;
        // position is the 0-based adapter position; servicePosition adds 1, so the first tile
        // reports 1.
        int i = this.position;
        Intrinsics.checkNotNullParameter(categoryVideoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoViewHolder, "$holder");
        CategoryItemProxy itemEventListener = categoryVideoAdapter.getItemEventListener();
        Intrinsics.checkNotNullExpressionValue(categoryService, "model");
        HwImageView hwImageView = videoViewHolder.getBinding().ivLogo;
        Intrinsics.checkNotNullExpressionValue(hwImageView, "holder.binding.ivLogo");
        int servicePosition = i + 1;
        // Throws NullPointerException if no item event listener is set, before anything is logged.
        Objects.requireNonNull(itemEventListener);
        Logger.Companion.d("WxYYBVideoTypeProxy ->", "service long click. " + servicePosition);
        UniformModel uniformModel = CategoryServiceKt.getUniformModel(categoryService);
        if (uniformModel != null) {
            // The navigator, root view and shelf come from the listener's own adapter, not
            // necessarily the adapter captured here.
            CategoryVideoAdapter proxyAdapter = itemEventListener.adapter;
            CategoryNavigator handler = proxyAdapter.getProxyHelper();
            ViewGroup container = proxyAdapter.rootView;
            HomeShelfModel shelfModel = proxyAdapter.shelfModel;
            // A missing shelf model passes a null category rather than skipping the call.
            handler.onLongClick(hwImageView, container, shelfModel != null ? shelfModel.getCategory() : null, uniformModel, servicePosition);
        }
        return true;
    }
}

/*
 * Runnable that loads a list item's header picture into its image view and then passes that view's
 * width and height to the adapter's spacing callback. Corner rounding is chosen by device type.
 * The image loader's success and error hooks both go to reportLoaded, which tells the adapter's
 * empty-state callback whether the picture loaded.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemRecommendHeaderPicContentBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListModel;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KKSingleListHeaderPicLoader implements Runnable {
    public final KkItemRecommendHeaderPicContentBinding binding;
    public final KKSingleListModel.HeaderPicture picture;
    public final KKSingleListAdapter adapter;

    public KKSingleListHeaderPicLoader(KkItemRecommendHeaderPicContentBinding kkItemRecommendHeaderPicContentBinding, KKSingleListModel.HeaderPicture headerPicture, KKSingleListAdapter kKSingleListAdapter) {
        this.binding = kkItemRecommendHeaderPicContentBinding;
        this.picture = headerPicture;
        this.adapter = kKSingleListAdapter;
    }

    @Override
    public final void run() {
        KkItemRecommendHeaderPicContentBinding kkItemRecommendHeaderPicContentBinding = this.binding;
        KKSingleListModel.HeaderPicture headerPicture = this.picture;
        KKSingleListAdapter kKSingleListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(kkItemRecommendHeaderPicContentBinding, "$it");
        // Only the binding and the adapter are null-checked; a null header picture is allowed and
        // handled below.
        Intrinsics.checkNotNullParameter(kKSingleListAdapter, "this$0");
        // Rounded top corners only on tablets / foldables
        int cornerRadius = DeviceUtils.INSTANCE.isOpenTahitiOrPad()
                ? kkItemRecommendHeaderPicContentBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_mediums)
                : 0;
        // cornerRadius is computed once before the try block so the loader options lambda can
        // capture it.
        try {
            HwImageView hwImageView = kkItemRecommendHeaderPicContentBinding.ivHeaderPic;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "it.ivHeaderPic");
            // A missing picture object or a null URL becomes an empty string, so loadImage always
            // receives a non-null URL.
            String pic = headerPicture != null ? headerPicture.getPic() : null;
            if (pic == null) {
                pic = "";
            }
            ImageLoader.loadImage(hwImageView, pic, options -> {
                // Rounding is switched on only when the radius is above 0, so on a phone the
                // radius is 0 and rounding stays off even though top-only corners are still set.
                options.setRoundCorners(cornerRadius > 0);
                options.setCornerRadius(cornerRadius);
                options.setTopCornersOnly(true);
                // Tells the adapter's listener whether the picture loaded.
                options.setOnSuccess(() -> reportLoaded(kKSingleListAdapter, true));
                options.setOnError(() -> reportLoaded(kKSingleListAdapter, false));
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            Logger.Companion.d("KKSingleListAdapter", "header pic load failure msg = " + e.getMessage());
        }
        // The size is read right after the load is started, so it reflects the view's current
        // layout; Android reports 0 for a view that has not been laid out yet.
        int width = kkItemRecommendHeaderPicContentBinding.ivHeaderPic.getWidth();
        int height = kkItemRecommendHeaderPicContentBinding.ivHeaderPic.getHeight();
        // The spacing callback is optional; when the adapter has none, the size is simply not
        // reported.
        Function2<? super Integer, ? super Integer, Unit> function2 = kKSingleListAdapter.getSpacingCallback();
        if (function2 != null) {
            function2.invoke(width, height);
        }
    }

    /**
     * Returns Unit so it can be the body of the loader's Kotlin-typed hooks; success passes true
     * and error passes false, and nothing happens if no empty-state callback is set.
     */
    private static Unit reportLoaded(KKSingleListAdapter adapter, boolean loaded) {
        Function1<? super Boolean, Unit> callback = adapter.getEmptyStateCallback();
        if (callback != null) {
            callback.invoke(loaded);
        }
        return Unit.INSTANCE;
    }
}

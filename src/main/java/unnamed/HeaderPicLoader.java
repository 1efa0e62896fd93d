/*
 * Runnable that loads a header cover picture into the binding's image view and reports back to the
 * adapter. When run, it picks a top-corner radius by device type, starts the image load with
 * success and error hooks that feed the adapter's state callback, then reads the view's size and
 * passes it to the adapter's size callback. Exceptions from the load call are logged so the size
 * report still happens.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixHeaderPicBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixModel;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderPicLoader implements Runnable {
    public final ItemKkMixHeaderPicBinding binding;
    public final KKMixModel.HeaderCoverPic headerCoverPic;
    public final KkMixContentAdapter adapter;

    public HeaderPicLoader(ItemKkMixHeaderPicBinding itemKkMixHeaderPicBinding, KKMixModel.HeaderCoverPic headerCoverPic, KkMixContentAdapter kkMixContentAdapter) {
        this.binding = itemKkMixHeaderPicBinding;
        this.headerCoverPic = headerCoverPic;
        this.adapter = kkMixContentAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        ItemKkMixHeaderPicBinding itemKkMixHeaderPicBinding = this.binding;
        KKMixModel.HeaderCoverPic headerCoverPic = this.headerCoverPic;
        KkMixContentAdapter kkMixContentAdapter = this.adapter;
        // Binding and adapter must be non-null; these checks throw at once otherwise.
        Intrinsics.checkNotNullParameter(itemKkMixHeaderPicBinding, "$it");
        Intrinsics.checkNotNullParameter(kkMixContentAdapter, "this$0");
        // Rounded top corners only where isOpenTahitiOrPad is true; on other devices the radius
        // stays 0.
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            i = itemKkMixHeaderPicBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_mediums);
        } else {
            i = 0;
        }
        try {
            HwImageView hwImageView = itemKkMixHeaderPicBinding.ivHeaderPic;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "it.ivHeaderPic");
            // A missing cover or a null URL both fall back to the empty string, so loadImage is
            // still called.
            String str = "";
            if (headerCoverPic != null) {
                String url = headerCoverPic.getUrl();
                if (url != null) {
                    str = url;
                }
            }
            // The last two arguments are the bit masks of the parameters left at their defaults
            // Top corners rounded by i; ImageLoadConfigurator (the load listener) -> the adapter's stateCallback.
            final int radius = i;
            ImageLoader.loadImage(hwImageView, str, options -> {
                options.setRoundCorners(true);
                options.setCornerRadius(radius);
                options.setTopCornersOnly(true);
                options.setOnSuccess(() -> reportLoaded(kkMixContentAdapter, true));
                options.setOnError(() -> reportLoaded(kkMixContentAdapter, false));
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            Logger.Companion.e("KKMixContentAdapter", "header pic load failure msg = " + e.getMessage());
        }
        // Size is read right after loadImage returns; before the view is laid out Android reports
        // 0 for both.
        int width = itemKkMixHeaderPicBinding.ivHeaderPic.getWidth();
        int height = itemKkMixHeaderPicBinding.ivHeaderPic.getHeight();
        Function2<? super Integer, ? super Integer, Unit> function2 = kkMixContentAdapter.getSizeCallback();
        if (function2 != null) {
            function2.invoke(width, height);
        }
        Logger.Companion.d("KKMixContentAdapter", "header pic width = " + width + "  height = " + height);
    }

    /**
     * Forwards the load outcome to the adapter's state callback if one is set; with none set the
     * outcome is dropped.
     */
    private static Unit reportLoaded(KkMixContentAdapter adapter, boolean loaded) {
        Function1<? super Boolean, Unit> callback = adapter.getStateCallback();
        if (callback != null) {
            callback.invoke(loaded);
        }
        return Unit.INSTANCE;
    }
}

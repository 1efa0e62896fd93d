package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixHeaderPicBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixModel;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the header picture, then passes the image view's current width and height to the adapter's
 * size callback.
 */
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
        Intrinsics.checkNotNullParameter(itemKkMixHeaderPicBinding, "$it");
        Intrinsics.checkNotNullParameter(kkMixContentAdapter, "this$0");
        // Only when isOpenTahitiOrPad holds are the top corners rounded; elsewhere radius 0 leaves
        // them square.
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            i = itemKkMixHeaderPicBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_mediums);
        } else {
            i = 0;
        }
        // A load failure is only logged, and the size report below still runs.
        try {
            HwImageView hwImageView = itemKkMixHeaderPicBinding.ivHeaderPic;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "it.ivHeaderPic");
            String str = "";
            // A missing picture or url falls back to the empty string, so load is still called.
            if (headerCoverPic != null) {
                String url = headerCoverPic.getUrl();
                if (url != null) {
                    str = url;
                }
            }
            // The last two arguments are the bit masks of the parameters left at their defaults
            ImageLoader.load(hwImageView, str, null, 0, null, 0, null, null, null, false, false, false, null, true, i,
                    ImageLoadOptions2.CornerMode.TOP, new BaseTransformation[0], new ImageLoadConfigurator(kkMixContentAdapter),
                    -2013265922, 0);
        } catch (Exception e) {
            Logger.Companion.e("KKMixContentAdapter", "header pic load failure msg = " + e.getMessage());
        }
        // The size is read whether or not the load succeeded; before layout Android reports 0 for
        // both.
        int width = itemKkMixHeaderPicBinding.ivHeaderPic.getWidth();
        int height = itemKkMixHeaderPicBinding.ivHeaderPic.getHeight();
        TwoArgFunction function2 = kkMixContentAdapter.sizeCallback;
        // The callback is optional; when it is null the size only reaches the log.
        if (function2 != null) {
            function2.invoke(width, height);
        }
        Logger.Companion.d("KKMixContentAdapter", "header pic width = " + width + "  height = " + height);
    }
}

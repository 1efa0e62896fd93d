/*
 * Turns list-item exposure events from the banner detail activity into tracking or logging. When
 * an exposure ends and the item implements ExposureToMapInterface, it sends a tracking event built
 * from the item's own map, together with the activity's spId and spName. Every other start or end
 * is only written to the debug log.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface;

public final class BannerExposureListener implements ExposureBinder<Object> {
    public final BannerDetailActivity activity;

    public BannerExposureListener(BannerDetailActivity bannerDetailActivity) {
        this.activity = bannerDetailActivity;
    }

    @Override
    public final void bindExposure(Object bindExposureData, String label, int position, boolean isStart, String extra, Integer value) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        boolean z2 = bindExposureData instanceof ExposureToMapInterface;
        BannerDetailActivity bannerDetailActivity = this.activity;
        // An end event for an item that cannot build a map is not tracked and falls through to the
        // end log below.
        if (z2 && !isStart) {
            TrackManagerImpl.INSTANCE.trackEvent(0, "", ((ExposureToMapInterface) bindExposureData).toMap(0, "", "banner_detail", bannerDetailActivity.spId, bannerDetailActivity.spName, "4"));
        } else if (isStart) {
            LogUtils.Companion.d("Exposure_tg banner_detail_activity recycleview exposure start->%s", String.valueOf(bindExposureData));
        } else {
            LogUtils.Companion.d("Exposure_tg banner_detail_activity recycleview exposure end->%s", String.valueOf(bindExposureData));
        }
    }
}

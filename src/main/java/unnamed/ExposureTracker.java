/*
 * Reports exposure of list items. A category-title item gets its duration added and is reported at
 * once under a fixed event ID. An ebook-card item is reported from a coroutine. Any other item
 * type, and any child item, is ignored.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 曝光事件监听
 */
public final class ExposureTracker implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object bindExposureData, String trackItemType,
                                     int position, boolean isParentChild, String exposureDuration,
                                     Integer childPosition) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        // A payload that is not a LinkedHashMap is dropped without a report. The cast does not
        // check the key or value types.
        if (isParentChild) return;
        final LinkedHashMap<String, String> trackParams;
        if (bindExposureData instanceof LinkedHashMap)
            trackParams = (LinkedHashMap<String, String>) bindExposureData;
        else
            trackParams = null;
        if (trackParams == null) return;
        if("track_item_type_category_title".equals(trackItemType)) {
            // The caller's map is changed in place, and a null duration is stored as an empty
            // string.
            trackParams.put("exposure_duration", exposureDuration == null ? "" : exposureDuration);
            EBookTrackUtils.INSTANCE.trackReport("880601123", trackParams);
        } else if("track_item_type_ebook_card".equals(trackItemType)) {
            // The coroutine is launched in the tracker singleton's scope with default start, so
            // this method can return before the card report runs.
            BuildersKt.launch(EBookTrackUtils.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportCardTrackCoroutine(trackParams,
                    null));
        }
    }
}

/*
 * Turns a count event on a card into an asynchronous tracking report. putCount ignores its
 * arguments and builds card tracking parameters from the stored model and from the holder's page
 * info, track info, source name and list position. It then launches the report in the
 * KKServiceTrackUtils coroutine scope. getData and getParams return null.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TrackClickListener implements EventParams {

    public final UniformModel data;
    public final ShadowOwner holder;

    public TrackClickListener(UniformModel uniformModel, ShadowOwner shadowOwner) {
        this.data = uniformModel;
        this.holder = shadowOwner;
    }

    @Override
    public final Object getData() {
        return null;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final void putCount(String str, Integer num) {
        KKServiceTrackUtils kKServiceTrackUtils = KKServiceTrackUtils.INSTANCE;
        // The holder's position is made one-based, so the first row reports 1.
        LinkedHashMap<String, String> trackParams = kKServiceTrackUtils.buildCardTrackParams(this.data, this.holder.pageInfo, 0, this.holder.getAbsoluteAdapterPosition() + 1, this.holder.trackInfo, this.holder.sourceName);
        // launch returns at once, and the report runs later in the KKServiceTrackUtils scope with
        // default start.
        BuildersKt.launch(kKServiceTrackUtils, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KKServiceTrackUtils.ReportIconItemTrackEvent(trackParams, null));
    }
}

/*
 * A Handler callback for the vertical videos screen. On its auto-play message, it asks the
 * activity's auto-play helper to start playback in the more-services list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit.VerticalVideosActivity;
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayHandlerCallback implements Handler.Callback {
    public final VerticalVideosActivity activity;

    public VideoPlayHandlerCallback(VerticalVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        AutoPlayHelperV2 autoPlayHelperV2;
        VerticalVideosActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        // Only what == 4096 triggers auto-play. msg.obj is used only in the log, as the source of
        // the request.
        if (message.what == 4096) {
            Logger.Companion.i("VerticalVideosActivity", "auto play from " + message.obj);
            autoPlayHelperV2 = activity.autoPlayHelper;
            if (autoPlayHelperV2 == null) {
                // An unset helper throws UninitializedPropertyAccessException instead of skipping
                // playback.
                Intrinsics.throwUninitializedPropertyAccessException("autoPlayerHelper");
                throw null;
            }
            RecyclerView rvMoreServices = activity.getBinding().rvMoreServices;
            Intrinsics.checkNotNullExpressionValue(rvMoreServices, "binding.rvMoreServices");
            autoPlayHelperV2.autoPlay(rvMoreServices);
        }
        // Returns true for every message, so the Handler's own handleMessage never runs for any of
        // them.
        return true;
    }

}

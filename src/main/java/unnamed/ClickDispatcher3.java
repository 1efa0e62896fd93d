/*
 * Serves several click targets with one listener, chosen by an integer type code. Code 0 goes to a
 * download button, 1 to a video view holder, 2 to a web activity, and every other code to a player
 * view's play control. For the web activity it records connectivity, reports event "8" and then
 * tries to open the stored URL. target must be of the class that matches its code, or the cast in
 * onClick throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.picturetextad.holder.VideoViewHolder;
import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecore.utils.NetworkUtils;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HnDownloadButton.invokeOnClick((HnDownloadButton) target, view);
                return;
            case 1:
                VideoViewHolder.onViewClick((VideoViewHolder) target, view);
                return;
            case 2:
                {
                    WebActivity activity = (WebActivity) target;
                    // Connectivity is written into reportInfo before the report so the event
                    // carries the current network state.
                    activity.reportInfo.networkConnected = NetworkUtils.INSTANCE.isNetworkConnected(activity);
                    EventReporter.report(activity.reportInfo, "8");
                    String url = activity.reportInfo.url;
                    // With no URL only the report is sent and nothing is opened.
                    if (url != null) {
                        StartUrlActivityAction action = new StartUrlActivityAction(url, activity);
                        // A failure to launch the URL is logged and swallowed, so the click never
                        // throws from here.
                        try {
                            action.invoke();
                        } catch (Exception e) {
                            LogUtils4.Companion.error(e, "toDoActionSafely->%s->", "startUrlActivitySafely");
                        }
                    }
                    return;
                }
            // Any code other than 0, 1 or 2 lands here, so a wrong code with a non-PlayerView
            // target fails with ClassCastException.
            default:
                PlayerView.onPlayControlClick((PlayerView) target, view);
        }
    }
}

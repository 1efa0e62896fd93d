/*
 * Adapter that serves three unrelated callback interfaces with one stored target, cast differently
 * for each callback. disConnect hands it to WebVideoActivity.g, invoke sends its
 * playbackParameters to a Player.Listener, and onItemClick forwards to ProblemListActivity.c. Each
 * cast throws ClassCastException unless the target has the type that callback expects.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.player.HnWebPlayerView;
import com.hihonor.adsdk.base.widget.web.WebVideoActivity;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.listener.OnItemClickListener;
import com.hihonor.android.support.ui.ProblemListActivity;
import com.google.android.exoplayer2.Player;

public final class ClickDispatcher8 implements ListenerSet.Event, HnWebPlayerView.a, OnItemClickListener {
    public final Object target;
    public ClickDispatcher8(Object target) {
        this.target = target;
    }

    @Override
    public final void disConnect() {
        WebVideoActivity.g((WebVideoActivity) this.target);
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackState playbackState = (PlaybackState) this.target;
        ((Player.Listener) listener).onPlaybackParametersChanged(playbackState.playbackParameters);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ProblemListActivity.c((ProblemListActivity) this.target, baseQuickAdapter, view, i);
    }
}

/*
 * Adapts a single target object to two callback roles. As a listener event, it reads the loading
 * flag from a PlaybackState target and reports it to a Player.Listener. As a pending-call
 * callback, it hands the received status to a ResultCallback target. The target must be of the
 * type the used role casts to, or a ClassCastException is thrown.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.huawei.appgallery.agd.api.ResultCallback;
import com.huawei.appgallery.coreservice.api.PendingCall;
import com.huawei.appmarket.framework.coreservice.Status;

public final class LoadingCallbackAdapter implements ListenerSet.Event, PendingCall.Callback {
    public final Object target;

    public LoadingCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackState playbackState = (PlaybackState) this.target;
        Player.Listener playerEventListener = (Player.Listener) listener;
        // Both the older and the newer loading callbacks receive the same flag, so a listener that
        // implements either one is notified.
        playerEventListener.onLoadingChanged(playbackState.isLoading);
        playerEventListener.onIsLoadingChanged(playbackState.isLoading);
    }

    @Override
    public final void onReceiveStatus(Status status) {
        ((ResultCallback) this.target).onResult(status);
    }
}

package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver BroadcastStateObserver registers: hands each broadcast on to its observer.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final BroadcastStateObserver observer;

    public StateReceiver(BroadcastStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.observer.onReceive(context, intent);
    }
}

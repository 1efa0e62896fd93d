/*
 * Runs one action on a target object, chosen by an integer kind and cast to the type that kind
 * expects. Kind 1 creates an event from a PlayerEventDispatcher and sends it with code 1028, along
 * with a listener built around that same event. It then releases the dispatcher's listeners. Kinds
 * 0 and 2 to 4 each make one call. Any value outside 0 to 4 goes to SupportStartActivity.
 */
package unnamed;

import com.hihonor.android.support.ui.SupportStartActivity;

public final class RunnableDispatcher implements Runnable {

    /**
     * A value without its own case, such as 7, takes the default branch and casts target to
     * SupportStartActivity.
     */
    public final int kind;

    public final Object target;

    public RunnableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DelayedTask) this.target).execute();
                break;
            case 1:
                PlayerEventDispatcher dispatcher = (PlayerEventDispatcher) this.target;
                Releasable.Event event = dispatcher.createEvent();
                dispatcher.sendEvent(event, 1028, new ScrollViewFastScrollListener(event, 1));
                // Listeners are released only after sendEvent, so they still receive event 1028
                // first.
                dispatcher.listeners.release();
                break;
            case 2:
                com.google.android.exoplayer2.source.rtsp.f.a((com.google.android.exoplayer2.source.rtsp.f) this.target);
                break;
            case 3:
                com.hihonor.adsdk.base.m.b.c.b.a((com.hihonor.adsdk.base.m.b.c.b) this.target);
                break;
            case 4:
                com.hihonor.adsdk.video.j.a.q((com.hihonor.adsdk.video.j.a) this.target);
                break;
            default:
                SupportStartActivity.c((SupportStartActivity) this.target);
                break;
        }
    }
}

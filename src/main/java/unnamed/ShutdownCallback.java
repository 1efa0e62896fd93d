package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ShutdownCallback implements ListenerSet.Event {
    public final sc.a RenderView;
    public final boolean attachContent;

    @Override
    public final void invoke(Object o) {
        ((sc) o).I();
    }

    public ShutdownCallback(sc.a callback, boolean b) {
        this.RenderView = callback;
        this.attachContent = b;
    }
}

/*
 * Adapter for two callback interfaces. hnadsa passes its three arguments, with the stored target
 * and dismiss listener, to the static a method. invoke stops a Releasable and then releases it.
 */
package unnamed;

import android.widget.PopupWindow;

public final class AdCallbackAdapter implements ListenerGroup.Event, com.hihonor.adsdk.base.g.c.b.e {
    public final Object target;
    public final Object dismissListener;

    public AdCallbackAdapter(Object target, Object dismissListener) {
        this.target = target;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void hnadsa(int i, long j, int i2) {
        com.hihonor.adsdk.base.g.a.a((com.hihonor.adsdk.base.g.a) this.target,
                (PopupWindow.OnDismissListener) this.dismissListener, i, j, i2);
    }

    @Override
    public final void invoke(Object obj) {
        Releasable releasable = (Releasable) obj;
        // stop always runs before release, and an argument that is not a Releasable fails the cast
        // before either call.
        releasable.stop();
        releasable.release();
    }
}

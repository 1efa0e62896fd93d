/*
 * Serves two callback roles. As a ListenerSet event callback it calls releaseAll on the Releasable
 * it receives. Its a() forwards manager, cast to a0, and key, cast to String, to a0.f.
 */
package unnamed;

public final class ReportCallback implements ListenerSet.EventCallback, com.hihonor.hianalytics.hnha.b3 {
    public final Object manager;
    public final Object key;

    public ReportCallback(Object manager, Object key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object a() {
        // Both casts throw ClassCastException if the constructor was given other types.
        return com.hihonor.hianalytics.hnha.a0.f((com.hihonor.hianalytics.hnha.a0) manager, (String) key);
    }

    @Override
    public final void invoke(Object releasable) {
        ((Releasable) releasable).releaseAll();
    }
}

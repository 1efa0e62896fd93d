/*
 * Event callback that releases each listener it is given; invoke never reads the stored scope,
 * source or settings. Each listener must be Releasable, or the cast throws.
 */
package unnamed;

public final class LoadCallback implements ListenerHub.EventCallback {
    public final Releasable.Scope scope;
    public final LoadSource source;
    public final LoadSettings settings;

    public LoadCallback(Releasable.Scope scope, LoadSource source, LoadSettings settings) {
        this.scope = scope;
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final void invoke(Object listener) {
        ((Releasable) listener).release();
    }
}

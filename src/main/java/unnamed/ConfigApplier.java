/*
 * An event callback for ListenerSet that runs a fixed sequence of three initialization
 * notifications on each Releasable listener it receives.
 */
package unnamed;

public final class ConfigApplier implements ListenerSet.EventCallback {
    public final Releasable.Listener callbacks;
    public final String tag;
    public final long startTime;
    public final long timeout;

    public ConfigApplier(Releasable.Listener callbacks, String tag, long startTime, long timeout) {
        this.callbacks = callbacks;
        this.tag = tag;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    /**
     * The callback runs once per listener, and each listener receives onInitialized, then
     * onInitializedTimed, then onInitializationDone, always in that order.
     */
    public final void invoke(Object obj) {
        Releasable listener = (Releasable) obj;
        listener.onInitialized();
        listener.onInitializedTimed();
        listener.onInitializationDone();
    }
}

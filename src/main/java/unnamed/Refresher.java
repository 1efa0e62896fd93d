/*
 * Forwards refresh() to notifyChanged() on the target of its event source.
 */
package unnamed;

public final class Refresher {

    public final EventSource<?> source;

    public Refresher(EventSource<?> eventSource) {
        this.source = eventSource;
    }

    public final void refresh() {
        this.source.target.notifyChanged();
    }
}

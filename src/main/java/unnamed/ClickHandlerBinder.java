/*
 * Holds connection callbacks for use as a service connection callback, and adds no behaviour of
 * its own.
 */
package unnamed;

public final class ClickHandlerBinder implements ServiceConnection2.Callback {
    public final ConnectionCallbacks2 binder;

    public ClickHandlerBinder(ConnectionCallbacks2 binder) {
        this.binder = binder;
    }
}

/*
 * Connection callback that keeps the presenter it was built with and declares no methods of its
 * own.
 */
package unnamed;

public final class PresenterCallback implements ServiceConnection2.Callback {
    public final ConnectionPresenter presenter;

    public PresenterCallback(ConnectionPresenter connectionPresenter) {
        this.presenter = connectionPresenter;
    }
}

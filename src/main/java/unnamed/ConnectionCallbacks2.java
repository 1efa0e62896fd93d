/*
 * Callbacks for a connection being established or suspended; suspension carries an int.
 */
package unnamed;

public interface ConnectionCallbacks2 {
    void onConnected();

    void onConnectionSuspended(int i);
}

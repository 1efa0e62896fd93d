/*
 * Pairs a ConnectionResult with an int reason code; the constructor rejects a null result with a
 * NullPointerException carrying the message "null reference".
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailure {
    public final ConnectionResult connectionResult;
    public final int reason;

    public ConnectionFailure(ConnectionResult connectionResult, int reason) {
        this.connectionResult = (ConnectionResult) Objects.requireNonNull(connectionResult, "null reference");
        this.reason = reason;
    }
}

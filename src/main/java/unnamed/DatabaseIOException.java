/*
 * Wraps a platform SQLException as its cause so database failures surface as IOException.
 */
package unnamed;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseIOException extends IOException {
    public DatabaseIOException(SQLException cause) {
        super(cause);
    }
}

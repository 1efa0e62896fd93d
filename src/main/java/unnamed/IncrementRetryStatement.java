/*
 * Holds a shared SQL statement that adds one to retry_times for the hos_monitor_link rows with a
 * given timeStamp.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IncrementRetryStatement extends SharedSQLiteStatement {
    public IncrementRetryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE hos_monitor_link SET retry_times = retry_times + 1 WHERE timeStamp = ?";
    }
}

/*
 * Holds a shared, reusable SQL statement that deletes the hos_monitor_link rows whose timeStamp
 * equals one bound value.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByTimeStampStatement extends SharedSQLiteStatement {
    public DeleteByTimeStampStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM hos_monitor_link WHERE timeStamp = ?";
    }
}

/*
 * Holds a shared, reusable SQL statement that deletes every row of the hos_monitor_link table when
 * executed.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMonitorLinksStatement extends SharedSQLiteStatement {
    public DeleteAllMonitorLinksStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM hos_monitor_link";
    }
}

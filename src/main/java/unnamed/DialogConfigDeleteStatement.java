/*
 * Supplies Room with a reusable statement that removes every row of launcher_dialog_config, run by
 * the DAO's deleteAll.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DialogConfigDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM launcher_dialog_config";
    }

    public DialogConfigDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

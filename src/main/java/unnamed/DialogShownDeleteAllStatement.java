/*
 * Reusable statement that deletes every row of launcher_dialog_shown; callers acquire it and
 * release it after use.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DialogShownDeleteAllStatement extends SharedSQLiteStatement {
    public DialogShownDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM launcher_dialog_shown";
    }
}

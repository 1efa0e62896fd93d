/*
 * Room shared statement that clears the whole home_shelf_model table; Room reuses the compiled
 * statement between acquire and release.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteShelfStatement extends SharedSQLiteStatement {
    public DeleteShelfStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM home_shelf_model";
    }
}

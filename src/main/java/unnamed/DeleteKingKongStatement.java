/*
 * Room shared statement that removes every row from home_kingkong_model; there is no WHERE clause.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteKingKongStatement extends SharedSQLiteStatement {
    public DeleteKingKongStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM home_kingkong_model";
    }
}

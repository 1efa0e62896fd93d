/*
 * Reusable Room statement that deletes old frequency_control_behavior rows by insert time.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldStatement extends SharedSQLiteStatement {
    public DeleteOldStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With <= the cutoff is inclusive: a cutoff of 1000 also removes a row stamped exactly
        // 1000.
        return "DELETE FROM frequency_control_behavior where insertTime <= ?";
    }
}

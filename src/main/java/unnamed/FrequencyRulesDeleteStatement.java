/*
 * Supplies the SQL for the shared statement that deletes frequency_control_rules rows by
 * frequencyCtrlId; the caller binds the single placeholder before execution.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FrequencyRulesDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM frequency_control_rules where frequencyCtrlId = ?";
    }

    public FrequencyRulesDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

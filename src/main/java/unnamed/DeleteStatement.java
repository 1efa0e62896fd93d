/*
 * Shared Room statement deleting frequency_control_record rows whose frequencyCtrlId equals its
 * one bound argument; deleteData acquires, binds and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public DeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM frequency_control_record where frequencyCtrlId = ?";
    }
}

/*
 * Supplies a reusable Room statement that deletes every event_report row whose timeStamp equals
 * the single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteEventReportByTimeStampStatement extends SharedSQLiteStatement {
    public DeleteEventReportByTimeStampStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM event_report where timeStamp = ?";
    }
}

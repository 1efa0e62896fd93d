/*
 * Shared Room statement setting reportResult to the first bound value on rows whose
 * frequencyCtrlId equals the second; updateReportResult binds 1 or 0, then the id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReportResultStatement extends SharedSQLiteStatement {
    public UpdateReportResultStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Update frequency_control_record Set reportResult = (?) Where frequencyCtrlId = ?";
    }
}

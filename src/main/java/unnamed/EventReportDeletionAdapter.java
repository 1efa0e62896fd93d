/*
 * Room deletion adapter for event reports that binds only each entity's timeStamp. Deleting an
 * entity therefore removes every event_report row with that timestamp, whatever its other columns
 * hold.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public class EventReportDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventReportEntity> {
    public EventReportDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `event_report` WHERE `timeStamp` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement2, EventReportEntity eventReportEntity) {
        sqlStatement2.bindLong(1, eventReportEntity.getTimeStamp());
    }
}

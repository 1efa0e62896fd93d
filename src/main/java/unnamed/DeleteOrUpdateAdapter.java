/*
 * Deletes MonitoringLinkEntity rows from hos_monitor_link by matching each entity's timeStamp, so
 * the other fields of the entity play no part in choosing the row.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity;

public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `hos_monitor_link` WHERE `timeStamp` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MonitoringLinkEntity entity = (MonitoringLinkEntity) value;
        statement.bindLong(1, entity.getTimeStamp());
    }
}

/*
 * Writes a MonitoringLinkEntity into hos_monitor_link, and replaces an existing row instead of
 * failing when the new row conflicts with it on a unique key.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity;

public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `hos_monitor_link` (`timeStamp`,`linkUrl`,`retry_times`,`net_param`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MonitoringLinkEntity entity = (MonitoringLinkEntity) value;
        statement.bindLong(1, entity.getTimeStamp());
        String linkUrl = entity.getLinkUrl();
        if (linkUrl == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, linkUrl);
        }
        statement.bindLong(3, entity.getRetryTimes());
        String netParam = entity.getNetParam();
        if (netParam == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, netParam);
        }
    }
}

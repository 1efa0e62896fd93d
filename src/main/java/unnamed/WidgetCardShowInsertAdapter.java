/*
 * Room insertion adapter that writes one WidgetCardShowEntity into widget_card_show_info,
 * replacing any row that conflicts on a unique key. bind maps the entity's four fields to the four
 * placeholders in column order, binding NULL for a missing widget id or provider name.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardShowEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WidgetCardShowInsertAdapter extends EntityInsertionAdapter<WidgetCardShowEntity> {

    public WidgetCardShowInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `widget_card_show_info` (`widgetId`,`lastNotifyTimestamp`,`currentNotifyTimes`,`widgetProviderName`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WidgetCardShowEntity entity) {
        String widgetId = entity.getWidgetId();
        if (widgetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, widgetId);
        }

        statement.bindLong(2, entity.getLastNotifyTimestamp());
        // currentNotifyTimes is widened to long because integer values are bound through bindLong.
        statement.bindLong(3, (long) entity.getCurrentNotifyTimes());
        String widgetProviderName = entity.getWidgetProviderName();
        if (widgetProviderName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, widgetProviderName);
        }
    }
}

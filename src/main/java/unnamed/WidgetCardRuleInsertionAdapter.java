/*
 * Binds a WidgetCardRuleEntity to Room's insert statement for widget_card_rule_info, where a row
 * with a matching key replaces the existing one.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WidgetCardRuleInsertionAdapter extends EntityInsertionAdapter {
    public WidgetCardRuleInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        WidgetCardRuleEntity entity = (WidgetCardRuleEntity) item;
        // Placeholders are 1-based and follow the column order in createQuery: ruleId, pkgName,
        // fingerPrint, className, mediaRuleList.
        statement.bindLong(1, entity.getRuleId());
        // Each null string field is bound as SQL NULL rather than passed to bindString.
        if (entity.getPkgName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getPkgName());
        }
        if (entity.getFingerPrint() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getFingerPrint());
        }
        if (entity.getClassName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getClassName());
        }
        if (entity.getMediaRuleList() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getMediaRuleList());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `widget_card_rule_info` (`ruleId`,`pkgName`,`fingerPrint`,`className`,`mediaRuleList`) VALUES (?,?,?,?,?)";
    }
}

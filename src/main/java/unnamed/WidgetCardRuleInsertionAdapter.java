package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binding indices 1 to 5 must follow the column order in createQuery.
 */
public final class WidgetCardRuleInsertionAdapter extends EntityInsertionAdapter {
    public WidgetCardRuleInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        WidgetCardRuleEntity entity = (WidgetCardRuleEntity) item;
        statement.bindLong(1, entity.ruleId);
        // Null string fields are bound as SQL NULL rather than skipped, so every placeholder
        // always gets a value.
        if (entity.pkgName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.pkgName);
        }
        if (entity.fingerPrint == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.fingerPrint);
        }
        if (entity.className == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.className);
        }
        if (entity.mediaRuleList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.mediaRuleList);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites an existing row on a key conflict instead of failing the insert.
        return "INSERT OR REPLACE INTO `widget_card_rule_info` (`ruleId`,`pkgName`,`fingerPrint`,`className`,`mediaRuleList`) VALUES (?,?,?,?,?)";
    }
}

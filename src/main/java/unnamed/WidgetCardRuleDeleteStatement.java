/*
 * Supplies Room with a reusable, parameter-free statement that deletes every row of
 * widget_card_rule_info.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WidgetCardRuleDeleteStatement extends SharedSQLiteStatement {
    public WidgetCardRuleDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM widget_card_rule_info";
    }
}

/*
 * Room shared statement that deletes the widget_card_show_info rows whose widgetId equals its
 * single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByWidgetIdStatement extends SharedSQLiteStatement {

    public DeleteByWidgetIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM widget_card_show_info WHERE widgetId = ?";
    }
}

/*
 * A database migration step that adds a TEXT column named payload_encoding to the events table,
 * sent through the SQLite instrumentation helper. Like any SQLite ALTER TABLE ADD COLUMN, it fails
 * if the column already exists, so it must run once per database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.List;

public final class EventsPayloadEncodingMigration implements EventMigrations.Migration {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final EventsPayloadEncodingMigration instance = new EventsPayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase db) {
        List<EventMigrations.Migration> list = EventMigrations.migrations;
        String sql = "ALTER TABLE events ADD COLUMN payload_encoding TEXT";
        // Any non-null database passes this check, so the statement goes through the
        // instrumentation wrapper.
        if (db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }
}
